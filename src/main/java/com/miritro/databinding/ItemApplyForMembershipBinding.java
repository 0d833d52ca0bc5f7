/*
 * Binds the RelativeLayout root of item_apply_for_membership and ten of its child views to public
 * final fields: a CardView, two ImageViews, two LinearLayouts, a nested RelativeLayout and four
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind resolves each child
 * by id in a fixed order, and the first id it cannot find is reported through an exception. The
 * constructor runs only when all ten lookups succeed, so a returned instance never holds a null
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemApplyForMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageChurch;

  @NonNull
  public final ImageView imageMap;

  @NonNull
  public final LinearLayout llButtonGiveToTemple;

  @NonNull
  public final LinearLayout llCountView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvJoinMembership;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewChurchTime;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ItemApplyForMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageChurch, @NonNull ImageView imageMap,
      @NonNull LinearLayout llButtonGiveToTemple, @NonNull LinearLayout llCountView,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvJoinMembership,
      @NonNull TextView tvMemberCount, @NonNull TextView tvTitle,
      @NonNull TextView tvViewChurchTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageChurch = imageChurch;
    this.imageMap = imageMap;
    this.llButtonGiveToTemple = llButtonGiveToTemple;
    this.llCountView = llCountView;
    this.rlOne = rlOne;
    this.tvJoinMembership = tvJoinMembership;
    this.tvMemberCount = tvMemberCount;
    this.tvTitle = tvTitle;
    this.tvViewChurchTime = tvViewChurchTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyForMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the layout's root
    // element. Use the three-argument form when the row will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyForMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for it. Adding to the parent
    // happens afterwards and only on request, and it throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.item_apply_for_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyForMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in declared order. For example, rlOne, the sixth, is only searched for after
    // cardView through llCountView have all been found. A break from any step skips the
    // constructor and goes to the throw below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageChurch;
      ImageView imageChurch = ViewBindings.findChildViewById(rootView, id);
      if (imageChurch == null) {
        break missingId;
      }

      id = R.id.imageMap;
      ImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.llButtonGiveToTemple;
      LinearLayout llButtonGiveToTemple = ViewBindings.findChildViewById(rootView, id);
      if (llButtonGiveToTemple == null) {
        break missingId;
      }

      id = R.id.llCountView;
      LinearLayout llCountView = ViewBindings.findChildViewById(rootView, id);
      if (llCountView == null) {
        break missingId;
      }

      id = R.id.rlOne;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.tvJoinMembership;
      TextView tvJoinMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMembership == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewChurchTime;
      TextView tvViewChurchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChurchTime == null) {
        break missingId;
      }

      // The root is cast without a check, so handing bind a view that is not a RelativeLayout,
      // such as one of its own children, throws ClassCastException here.
      return new ItemApplyForMembershipBinding((RelativeLayout) rootView, cardView, imageChurch,
          imageMap, llButtonGiveToTemple, llCountView, rlOne, tvJoinMembership, tvMemberCount,
          tvTitle, tvViewChurchTime);
    }
    // getResourceName turns the int id kept in id into its package:type/name form, so the message
    // names the view that was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
