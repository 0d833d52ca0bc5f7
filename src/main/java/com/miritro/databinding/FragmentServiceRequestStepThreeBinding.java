/*
 * Gives typed references to the three views of the fragment_service_request_step_three layout: a
 * Button, an ImageView and a TextView. bind looks each one up under the inflated root in order and
 * either constructs the binding or throws, naming the first missing ID. The inflate overloads only
 * inflate the layout and delegate to bind.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentServiceRequestStepThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final TextView tvRequestNumber;

  private FragmentServiceRequestStepThreeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView gifView, @NonNull TextView tvRequestNumber) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.gifView = gifView;
    this.tvRequestNumber = tvRequestNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRequestStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRequestStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would hand back the parent instead of this layout's root, so the
    // parent only lends layout params here and is attached to below when requested.
    View root = inflater.inflate(R.layout.fragment_service_request_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRequestStepThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If gifView were absent, btContinue is found first, id ends at R.id.gifView, and
    // tvRequestNumber is never looked up.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.gifView;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.tvRequestNumber;
      TextView tvRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a FrameLayout for this cast
      // to pass.
      return new FragmentServiceRequestStepThreeBinding((FrameLayout) rootView, btContinue, gifView,
          tvRequestNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
