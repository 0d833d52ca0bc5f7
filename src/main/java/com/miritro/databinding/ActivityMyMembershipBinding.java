/*
 * Gives typed access to the views of the membership screen layout. inflate builds the layout and
 * forwards its root to bind, which finds eight required children by id in a fixed order, wraps the
 * four included layouts in their own bindings, and builds an instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find, and
 * no partial binding is returned.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Instances come only from bind, and every field is final and non-null once built.
 */
public final class ActivityMyMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  /**
   * This field and the next two are bindings of included layouts, as is toolbar, so their inner
   * views are reached through them.
   */
  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemMembershipCardBinding itemMembershipCard;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llButtonApplyForMMship;

  @NonNull
  public final RelativeLayout rlNoMembership;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityMyMembershipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemMembershipCardBinding itemMembershipCard,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull LinearLayout llButtonApplyForMMship,
      @NonNull RelativeLayout rlNoMembership, @NonNull ItemAppToolbarBinding toolbar,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.itemApiFailureView = itemApiFailureView;
    this.itemMembershipCard = itemMembershipCard;
    this.layoutLoader = layoutLoader;
    this.llButtonApplyForMMship = llButtonApplyForMMship;
    this.rlNoMembership = rlNoMembership;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-fitting layout params
    // while root still refers to the layout's own root; attachment, if asked for, happens on the
    // next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMembershipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so if imgOne is present but
      // itemApiFailureView is absent, the error names itemApiFailureView and later ids are never
      // checked.
      id = R.id.imgOne;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
      ItemApiFailuresViewBinding binditemApiFailureView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemMembershipCard;
      View itemMembershipCard = ViewBindings.findChildViewById(rootView, id);
      if (itemMembershipCard == null) {
        break missingId;
      }
      ItemMembershipCardBinding binditemMembershipCard = ItemMembershipCardBinding.bind(itemMembershipCard);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binblayoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llButtonApplyForMMship;
      LinearLayout llButtonApplyForMMship = ViewBindings.findChildViewById(rootView, id);
      if (llButtonApplyForMMship == null) {
        break missingId;
      }

      id = R.id.rlNoMembership;
      RelativeLayout rlNoMembership = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMembership == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding bindtoolbar = ItemAppToolbarBinding.bind(toolbar);

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it throws ClassCastException if
      // rootView is any other type.
      return new ActivityMyMembershipBinding((LinearLayout) rootView, imgOne, binditemApiFailureView,
          binditemMembershipCard, binblayoutLoader, llButtonApplyForMMship, rlNoMembership,
          bindtoolbar, tvNodata);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
