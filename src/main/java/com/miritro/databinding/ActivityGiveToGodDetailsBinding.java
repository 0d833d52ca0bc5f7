/*
 * Wraps an inflated activity_give_to_god_details tree: a LinearLayout root holding a FrameLayout
 * and the toolbar include. The include is exposed as its own ItemAppToolbarBinding. inflate hands
 * the root to bind, which fails with a NullPointerException naming the first ID it cannot find.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Binds R.layout.activity_give_to_god_details: the toolbar include above the fragmentContainer the
 * giving steps are replaced into.
 */
public final class ActivityGiveToGodDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A typed reference only; this binding neither fills nor clears the container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  private ActivityGiveToGodDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveToGodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveToGodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_give_to_god_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveToGodDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The toolbar is searched only after fragmentContainer is found, so if both are absent the
      // message names fragmentContainer.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root goes to ItemAppToolbarBinding.bind, so callers reach the toolbar's
      // inner views through this.toolbar.
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the edit-membership,
      // full-screen and get-started bindings; any other top element throws ClassCastException.
      return new ActivityGiveToGodDetailsBinding((LinearLayout) rootView, fragmentContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
