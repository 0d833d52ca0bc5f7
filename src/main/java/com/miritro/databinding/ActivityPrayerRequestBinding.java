/*
 * Holds typed references to the views of the activity_prayer_request layout, so callers reach each
 * widget without repeated id lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind finds each required child by id and wraps the toolbar, loader, no-data and
 * API-failure sub-layouts in their own binding objects. It then passes everything to the private
 * constructor. When bind returns, every public field is set and final; if any view is absent it
 * throws instead of returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityPrayerRequestBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataView;

  @NonNull
  public final ImageView imgOne;

  /**
   * Holds a binding object for an included sub-layout rather than a raw view; its own fields reach
   * that sub-layout's children.
   */
  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llButtonMakePrayerRequest;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rlNoMembership;

  @NonNull
  public final RecyclerView rvItemStautsTab;

  @NonNull
  public final RecyclerView rvMyPrayerRequest;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private ActivityPrayerRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataView, @NonNull ImageView imgOne,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llButtonMakePrayerRequest, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rlNoMembership, @NonNull RecyclerView rvItemStautsTab,
      @NonNull RecyclerView rvMyPrayerRequest, @NonNull ItemAppToolbarBinding toolbar,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.imgOne = imgOne;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.llButtonMakePrayerRequest = llButtonMakePrayerRequest;
    this.nestedScrollView = nestedScrollView;
    this.rlNoMembership = rlNoMembership;
    this.rvItemStautsTab = rvItemStautsTab;
    this.rvMyPrayerRequest = rvMyPrayerRequest;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityPrayerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is false, so the inflater can build layout params from
    // the parent without adding the view. Attaching is left to the check below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_prayer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // first. For example, with both imgOne and tvNodata missing it reports imgOne.
      id = R.id.dataView;
      RelativeLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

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
      // The included layout is found as a plain View first and then handed to its own binding
      // class, which resolves that sub-layout's children.
      ItemApiFailuresViewBinding binditemApiFailureView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binditemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binglayoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llButtonMakePrayerRequest;
      LinearLayout llButtonMakePrayerRequest = ViewBindings.findChildViewById(rootView, id);
      if (llButtonMakePrayerRequest == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlNoMembership;
      LinearLayout rlNoMembership = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMembership == null) {
        break missingId;
      }

      id = R.id.rvItemStautsTab;
      RecyclerView rvItemStautsTab = ViewBindings.findChildViewById(rootView, id);
      if (rvItemStautsTab == null) {
        break missingId;
      }

      id = R.id.rvMyPrayerRequest;
      RecyclerView rvMyPrayerRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPrayerRequest == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityPrayerRequestBinding((LinearLayout) rootView, dataView, imgOne,
          binditemApiFailureView, binditemNodata, binglayoutLoader, llButtonMakePrayerRequest,
          nestedScrollView, rlNoMembership, rvItemStautsTab, rvMyPrayerRequest, bindtoolbar,
          tvNodata);
    }
    // Reached only through a break, with id still holding the missing view's id; getResourceName
    // turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
