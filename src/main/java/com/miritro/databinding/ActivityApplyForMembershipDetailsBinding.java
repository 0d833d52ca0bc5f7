/*
 * Binds the activity_apply_for_membership_details layout, whose LinearLayout root holds a
 * FrameLayout container and an included toolbar. inflate inflates the layout and hands the root to
 * bind, which checks both ids in order. bind wraps the toolbar in an ItemAppToolbarBinding and
 * builds the instance only if both are present, otherwise it throws a NullPointerException naming
 * the first absent id.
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

public final class ActivityApplyForMembershipDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerApplyMembership;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  private ActivityApplyForMembershipDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerApplyMembership,
      @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainerApplyMembership = fragmentContainerApplyMembership;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. An attachToParent of true
    // with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_apply_for_membership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForMembershipDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The container is looked up first, so if both views are missing the error names
    // fragmentContainerApplyMembership.
    missingId: {
      id = R.id.fragmentContainerApplyMembership;
      FrameLayout fragmentContainerApplyMembership = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerApplyMembership == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is found as a plain View and then bound to its
      // own type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      // The cast requires the view passed to bind to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityApplyForMembershipDetailsBinding((LinearLayout) rootView,
          fragmentContainerApplyMembership, binding_toolbar);
    }
    // The id still holds the failed lookup, so the message gives its full resource name instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
