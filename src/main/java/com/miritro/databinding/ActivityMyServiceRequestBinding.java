/*
 * Gives typed access to the views of the service request screen layout. Either inflate overload
 * builds the layout and hands its root to bind, or bind can be called on a root inflated
 * elsewhere. bind looks up twelve required children by id in a fixed order and wraps the four
 * included layouts in their own binding classes. It constructs an instance only after every lookup
 * succeeds, so all public fields of a returned instance are non-null. On the first failed lookup
 * it throws a NullPointerException naming that id instead.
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

/**
 * Only bind can create an instance, since the constructor is private and the class is final;
 * fields are final and set once.
 */
public final class ActivityMyServiceRequestBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataView;

  @NonNull
  public final ImageView imgOne;

  /**
   * This field and the next two, along with toolbar, hold bindings of included layouts, so their
   * own children are reached through those bindings.
   */
  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llButtonMakeServiceRequest;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlNoMembership;

  @NonNull
  public final RecyclerView rvItemStautsTab;

  @NonNull
  public final RecyclerView rvMyServiceRequest;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNodata;

  /**
   * Stores its arguments unchecked, relying on bind to have rejected every null lookup first.
   */
  private ActivityMyServiceRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataView, @NonNull ImageView imgOne,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llButtonMakeServiceRequest, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlNoMembership, @NonNull RecyclerView rvItemStautsTab,
      @NonNull RecyclerView rvMyServiceRequest, @NonNull ItemAppToolbarBinding toolbar,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.imgOne = imgOne;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.llButtonMakeServiceRequest = llButtonMakeServiceRequest;
    this.nestedScrollView = nestedScrollView;
    this.rlNoMembership = rlNoMembership;
    this.rvItemStautsTab = rvItemStautsTab;
    this.rvMyServiceRequest = rvMyServiceRequest;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; placing
    // getRoot() in a window or container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflation build layout params for that parent
    // while root stays this layout's own root; if attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_my_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyServiceRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // The first lookup to fail ends the block: with dataView and imgOne found but
      // itemApiFailureView missing, id holds R.id.itemApiFailureView at the break, and no later id
      // is checked.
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
      // Each included layout is located by its include id, then its own binding's bind is called
      // before the next lookup.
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
      ItemLoaderBinding binblayoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llButtonMakeServiceRequest;
      LinearLayout llButtonMakeServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (llButtonMakeServiceRequest == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlNoMembership;
      RelativeLayout rlNoMembership = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMembership == null) {
        break missingId;
      }

      id = R.id.rvItemStautsTab;
      RecyclerView rvItemStautsTab = ViewBindings.findChildViewById(rootView, id);
      if (rvItemStautsTab == null) {
        break missingId;
      }

      id = R.id.rvMyServiceRequest;
      RecyclerView rvMyServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvMyServiceRequest == null) {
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

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMyServiceRequestBinding((LinearLayout) rootView, dataView, imgOne,
          binditemApiFailureView, binditemNodata, binblayoutLoader, llButtonMakeServiceRequest,
          nestedScrollView, rlNoMembership, rvItemStautsTab, rvMyServiceRequest, bindtoolbar,
          tvNodata);
    }
    // Only reached through a break, so id is the missing view's id, turned into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
