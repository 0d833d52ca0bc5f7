/*
 * Wraps the inflated activity_service_request layout and gives typed access to its fragment
 * container and its toolbar, which is wrapped in a nested toolbar binding. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by id and builds the
 * binding only if every one is present, otherwise it throws. Callers that already hold the view
 * can call bind directly, and getRoot returns the top-level LinearLayout to hand to the screen.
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

public final class ActivityServiceRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout serviceRequestFrgContainer;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  private ActivityServiceRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout serviceRequestFrgContainer, @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.serviceRequestFrgContainer = serviceRequestFrgContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only so the root gets layout params from it; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.serviceRequestFrgContainer;
      // Checked before the toolbar, so if both views are absent the error names the container.
      FrameLayout serviceRequestFrgContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestFrgContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityServiceRequestBinding((LinearLayout) rootView, serviceRequestFrgContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
