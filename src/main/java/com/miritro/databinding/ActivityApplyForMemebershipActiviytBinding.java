/*
 * Binds the activity_apply_for_memebership_activiyt layout under a LinearLayout root. inflate
 * feeds the inflated root into bind, which resolves eight children in a fixed order. Four of those
 * children are included layouts, covering the failure view, the no-data view, the loader and the
 * toolbar, and each is wrapped in its own binding type as soon as it is found. A missing child
 * aborts at that point with a NullPointerException naming its id. Only a fully resolved set
 * reaches the private constructor, so getRoot and all public fields are non-null on any returned
 * instance.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * The failure, no-data, loader and content views are all held together here, which lets the caller
 * switch between them without further lookups.
 */
public final class ActivityApplyForMemebershipActiviytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlSeeBenefits;

  @NonNull
  public final RecyclerView rvApplyMembership;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  private ActivityApplyForMemebershipActiviytBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataView, @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlSeeBenefits,
      @NonNull RecyclerView rvApplyMembership, @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.nestedScrollView = nestedScrollView;
    this.rlSeeBenefits = rlSeeBenefits;
    this.rvApplyMembership = rvApplyMembership;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForMemebershipActiviytBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForMemebershipActiviytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, since the explicit addView
    // below handles that. Passing both would add the view twice.
    View root = inflater.inflate(R.layout.activity_apply_for_memebership_activiyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForMemebershipActiviytBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order: dataView, itemApiFailureView, itemNodata, layoutLoader,
    // nestedScrollView, rlSeeBenefits, rvApplyMembership, toolbar. The first one found missing
    // decides the error message.
    missingId: {
      id = R.id.dataView;
      LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
      // Binding happens before the later lookups, so this nested bind runs even if a view checked
      // further down is missing and bind ends up throwing.
      ItemApiFailuresViewBinding binding_itemApiFailureView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      // The no-data include is wrapped the same way, and it is looked up only after the failure
      // view has been found and bound.
      ItemNoDataAvailableBinding binding_itemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader include follows the same find-then-wrap pattern, which gives it typed access to
      // its own children.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlSeeBenefits;
      RelativeLayout rlSeeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeBenefits == null) {
        break missingId;
      }

      id = R.id.rvApplyMembership;
      RecyclerView rvApplyMembership = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyMembership == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      // Reached only when all eight lookups have returned non-null. The root must be a
      // LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityApplyForMemebershipActiviytBinding((LinearLayout) rootView, dataView,
          binding_itemApiFailureView, binding_itemNodata, binding_layoutLoader, nestedScrollView,
          rlSeeBenefits, rvApplyMembership, binding_toolbar);
    }
    // For example, if nestedScrollView and toolbar are both absent, the id still holds
    // R.id.nestedScrollView, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
