/*
 * Binds the activity_todays_promises layout to four typed fields: a RecyclerView and bindings for
 * three included layouts. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each child in a fixed order and builds the object only when all four are present.
 * Otherwise it throws an exception naming the first id it could not find.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityTodaysPromisesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object for an included layout, not a View; the included layout's views are reached
   * through it. layoutLoader and toolbar follow the same pattern.
   */
  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView rvPromisesList;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  private ActivityTodaysPromisesBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull RecyclerView rvPromisesList, @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.rvPromisesList = rvPromisesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaysPromisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaysPromisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind later casts.
    // Attaching is done separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_todays_promises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaysPromisesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, with id still set to the failed lookup.
    // For example, if itemNodata and layoutLoader are found but rvPromisesList is not, the message
    // names R.id.rvPromisesList.
    missingId: {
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

      id = R.id.rvPromisesList;
      RecyclerView rvPromisesList = ViewBindings.findChildViewById(rootView, id);
      if (rvPromisesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityTodaysPromisesBinding((RelativeLayout) rootView, binding_itemNodata,
          binding_layoutLoader, rvPromisesList, binding_toolbar);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
