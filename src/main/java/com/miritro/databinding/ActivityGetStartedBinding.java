/*
 * Resolves three views from an inflated activity_get_started tree: the two LinearLayout entry
 * buttons and the terms TextView. Both inflate overloads end in bind. bind checks the views in
 * declaration order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Binding for activity_get_started: the terms line and the two ways in, by phone or as a guest.
 */
public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llButtonAsGuest;

  @NonNull
  public final LinearLayout llButtonContinuePhone;

  @NonNull
  public final TextView tvTerms;

  private ActivityGetStartedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llButtonAsGuest, @NonNull LinearLayout llButtonContinuePhone,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.llButtonAsGuest = llButtonAsGuest;
    this.llButtonContinuePhone = llButtonContinuePhone;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; with attachToParent true and a null parent, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.llButtonAsGuest;
      LinearLayout llButtonAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (llButtonAsGuest == null) {
        break missingId;
      }

      id = R.id.llButtonContinuePhone;
      LinearLayout llButtonContinuePhone = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContinuePhone == null) {
        break missingId;
      }

      // This ID is snake case, R.id.tv_terms, while the field is the camel-case tvTerms.
      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is another type.
      return new ActivityGetStartedBinding((RelativeLayout) rootView, llButtonAsGuest,
          llButtonContinuePhone, tvTerms);
    }
    // Reached only through a break; with llButtonContinuePhone absent, the message ends in
    // id/llButtonContinuePhone, and tv_terms is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
