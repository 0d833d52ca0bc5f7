/*
 * Gives typed, non-null references to the views of the fragment_service layout. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required child by ID
 * under that root and passes four included layouts to their own binding types' bind methods. Only
 * after all of that does it call the private constructor, and because it throws before
 * construction when any child is missing, every public field of a returned instance refers to a
 * view found under the root.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a binding rather than a View: bind found the included view and passed it to
   * ItemSuccessScreenGreetingBinding.bind, so callers work with that binding object instead of the
   * bare view.
   */
  @NonNull
  public final ItemSuccessScreenGreetingBinding includeGreetingCard;

  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final LinearLayout llServiceItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTextTitle3;

  /**
   * Private, so instances come only from bind after every argument has been found; each reference
   * is stored as given and the final fields are never reassigned.
   */
  private FragmentServiceBinding(@NonNull FrameLayout rootView,
      @NonNull ItemSuccessScreenGreetingBinding includeGreetingCard,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llDataView, @NonNull LinearLayout llServiceItem,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvServices,
      @NonNull TextView tvService, @NonNull TextView tvTextTitle3) {
    this.rootView = rootView;
    this.includeGreetingCard = includeGreetingCard;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.llDataView = llDataView;
    this.llServiceItem = llServiceItem;
    this.nestedScrollView = nestedScrollView;
    this.rvServices = rvServices;
    this.tvService = tvService;
    this.tvTextTitle3 = tvTextTitle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. A non-null parent only supplies the root's layout params, and
    // inflating with attachment would return the parent instead of the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and each stores its ID before searching, so the first absent view
    // decides the message. If rvServices were absent, the seven earlier lookups succeed, id holds
    // R.id.rvServices, and tvService and tvTextTitle3 are never searched.
    missingId: {
      id = R.id.includeGreetingCard;
      View includeGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (includeGreetingCard == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then given to their own binding's bind; this
      // runs before the remaining lookups, so the result is simply dropped if a later view is
      // missing.
      ItemSuccessScreenGreetingBinding binding_includeGreetingCard = ItemSuccessScreenGreetingBinding.bind(includeGreetingCard);

      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
      ItemApiFailuresViewBinding binding_itemApiFailureView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binding_itemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llDataView;
      // findChildViewById is generic, so assigning to LinearLayout casts the result; a view with
      // this ID but another class throws ClassCastException here instead of breaking out.
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      id = R.id.llServiceItem;
      LinearLayout llServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (llServiceItem == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTextTitle3;
      TextView tvTextTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root itself must be a FrameLayout or this
      // cast throws ClassCastException.
      return new FragmentServiceBinding((FrameLayout) rootView, binding_includeGreetingCard,
          binding_itemApiFailureView, binding_itemNodata, binding_layoutLoader, llDataView,
          llServiceItem, nestedScrollView, rvServices, tvService, tvTextTitle3);
    }
    // Converts the numeric ID to its package:type/entry resource name so the message names the
    // view, for example ending in id/rvServices instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
