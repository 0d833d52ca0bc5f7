/*
 * Gives typed, final references to the views of R.layout.fragment_apply_membership_user_details:
 * three text fields, a gender spinner with its arrow and container, a date image and text, a
 * button, a divider and one included sub-layout. The inflate methods create the tree and hand it
 * to bind. bind resolves each ID in turn and either builds the instance or throws with the name of
 * the first missing one.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Instances come only from bind, so no field is ever null.
 */
public final class FragmentApplyMembershipUserDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatSpinner idSpinnerGender;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgGenderArrow;

  /**
   * Binding of the included layout at R.id.itemStepView, made by ItemStepChange1Binding.bind.
   */
  @NonNull
  public final ItemStepChange1Binding itemStepView;

  @NonNull
  public final LinearLayout llSpinnerGender;

  @NonNull
  public final TextView tvDOB;

  private FragmentApplyMembershipUserDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btProceed, @NonNull View divider, @NonNull EditText etEmail,
      @NonNull EditText etMobileNumber, @NonNull EditText etName,
      @NonNull AppCompatSpinner idSpinnerGender, @NonNull ImageView imgDate,
      @NonNull ImageView imgGenderArrow, @NonNull ItemStepChange1Binding itemStepView,
      @NonNull LinearLayout llSpinnerGender, @NonNull TextView tvDOB) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.idSpinnerGender = idSpinnerGender;
    this.imgDate = imgDate;
    this.imgGenderArrow = imgGenderArrow;
    this.itemStepView = itemStepView;
    this.llSpinnerGender = llSpinnerGender;
    this.tvDOB = tvDOB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyMembershipUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyMembershipUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params, but attachment
    // waits for addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_apply_membership_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyMembershipUserDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // A null result from any lookup jumps to the throw with id still naming that view; e.g. if
    // etEmail is missing, no later view such as etName is even looked up.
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

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.id_spinner_gender;
      AppCompatSpinner idSpinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerGender == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgGenderArrow;
      ImageView imgGenderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgGenderArrow == null) {
        break missingId;
      }

      id = R.id.itemStepView;
      // Only the include's root is checked here; its inner views are checked by the included
      // type's bind.
      View itemStepView = ViewBindings.findChildViewById(rootView, id);
      if (itemStepView == null) {
        break missingId;
      }
      ItemStepChange1Binding binditemStepView = ItemStepChange1Binding.bind(itemStepView);

      id = R.id.llSpinnerGender;
      LinearLayout llSpinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerGender == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      // The three EditText arguments share a type, so their order must match the constructor's
      // parameters exactly or fields would point at the wrong inputs without a compile error.
      return new FragmentApplyMembershipUserDetailsBinding((FrameLayout) rootView, btProceed,
          divider, etEmail, etMobileNumber, etName, idSpinnerGender, imgDate, imgGenderArrow,
          binditemStepView, llSpinnerGender, tvDOB);
    }
    // Converts the failing ID into its resource name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
