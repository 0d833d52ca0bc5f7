/*
 * Binds the user-details form layout, exposing name, mobile-number and membership-id fields, a
 * proceed button, a divider, a membership-id row and the included step indicator. Unlike the
 * TV-program variant, it has no loader include and uses a plain Button. Inflation goes through
 * either inflate overload into bind, which verifies each id in order before constructing the
 * object.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentUserDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMemberShipId;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  /**
   * The step-indicator include is held as its own binding, created from the view found under the
   * itemStepView id.
   */
  @NonNull
  public final ItemStepChange1Binding itemStepView;

  @NonNull
  public final LinearLayout llMemberShipIdView;

  /**
   * Private: only bind calls it, after every reference has been found.
   */
  private FragmentUserDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button btProceed,
      @NonNull View divider, @NonNull EditText etMemberShipId, @NonNull EditText etMobileNumber,
      @NonNull EditText etName, @NonNull ItemStepChange1Binding itemStepView,
      @NonNull LinearLayout llMemberShipIdView) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.divider = divider;
    this.etMemberShipId = etMemberShipId;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.itemStepView = itemStepView;
    this.llMemberShipIdView = llMemberShipIdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads fragment_user_details unattached, so the returned root is never the parent itself.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; null here causes a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id holding the first absent view's id; for example, if only
    // llMemberShipIdView is missing, all earlier views are found and id ends as
    // R.id.llMemberShipIdView.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etMemberShipId;
      EditText etMemberShipId = ViewBindings.findChildViewById(rootView, id);
      if (etMemberShipId == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.itemStepView;
      View itemStepView = ViewBindings.findChildViewById(rootView, id);
      if (itemStepView == null) {
        break missingId;
      }
      // The included view is converted to its binding before the last lookup, so an exception from
      // that bind precedes the llMemberShipIdView check.
      ItemStepChange1Binding binditemStepView = ItemStepChange1Binding.bind(itemStepView);

      id = R.id.llMemberShipIdView;
      LinearLayout llMemberShipIdView = ViewBindings.findChildViewById(rootView, id);
      if (llMemberShipIdView == null) {
        break missingId;
      }

      // The FrameLayout cast expects the layout's top view to be a FrameLayout; any other type
      // throws ClassCastException.
      return new FragmentUserDetailsBinding((FrameLayout) rootView, btProceed, divider,
          etMemberShipId, etMobileNumber, etName, binditemStepView, llMemberShipIdView);
    }
    // Reached only after a break; the message carries the full resource name of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
