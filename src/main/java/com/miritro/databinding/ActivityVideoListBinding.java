/*
 * Binds the activity_video_list layout to five typed fields: a NestedScrollView, a RecyclerView
 * and three included-layout bindings. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each child in order and returns a binding only when all five exist.
 * Otherwise it throws an exception that names the first missing id.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityVideoListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot, cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included-layout binding; itemNodata, layoutLoader and toolbar each hold a binding object
   * rather than a View.
   */
  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  private ActivityVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvVideoList,
      @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.nestedScrollView = nestedScrollView;
    this.rvVideoList = rvVideoList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the result is the layout root, not the
    // parent. With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to that lookup. For example, a layout
    // lacking nestedScrollView but having the two earlier children reports R.id.nestedScrollView.
    missingId: {
      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      // Stores the wrapping binding for the included view in place of the raw View.
      ItemNoDataAvailableBinding binding_itemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      // All five lookups have succeeded here. A root that is not a RelativeLayout causes a
      // ClassCastException.
      return new ActivityVideoListBinding((RelativeLayout) rootView, binding_itemNodata,
          binding_layoutLoader, nestedScrollView, rvVideoList, binding_toolbar);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
