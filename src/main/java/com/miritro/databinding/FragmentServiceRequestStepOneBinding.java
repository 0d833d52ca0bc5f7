/*
 * Gives typed references to the views of the fragment_service_request_step_one layout, among them
 * three EditText fields, an AppCompatSpinner and a Button. The inflate overloads inflate the
 * layout and pass its root to bind. bind searches for ten required children in a fixed order and
 * hands the included step view to ItemStepChange1Binding.bind. It builds the instance only when
 * none is missing; otherwise it throws, naming the first absent ID.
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

public final class FragmentServiceRequestStepOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText etMemberShipId;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatSpinner idSpinnerGender;

  @NonNull
  public final ImageView imgGenderArrow;

  /**
   * Holds the binding of the included step view, the same ItemStepChange1Binding type that
   * FragmentServiceRequestStepTwoBinding holds, rather than the raw included view.
   */
  @NonNull
  public final ItemStepChange1Binding itemStemView;

  @NonNull
  public final LinearLayout llSpinnerGender;

  @NonNull
  public final TextView tvTermsCondition;

  /**
   * Typed as plain View, so no class is required of the view found under R.id.view.
   */
  @NonNull
  public final View view;

  private FragmentServiceRequestStepOneBinding(@NonNull FrameLayout rootView,
      @NonNull Button btProceed, @NonNull EditText etMemberShipId, @NonNull EditText etMobileNumber,
      @NonNull EditText etName, @NonNull AppCompatSpinner idSpinnerGender,
      @NonNull ImageView imgGenderArrow, @NonNull ItemStepChange1Binding itemStemView,
      @NonNull LinearLayout llSpinnerGender, @NonNull TextView tvTermsCondition,
      @NonNull View view) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.etMemberShipId = etMemberShipId;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.idSpinnerGender = idSpinnerGender;
    this.imgGenderArrow = imgGenderArrow;
    this.itemStemView = itemStemView;
    this.llSpinnerGender = llSpinnerGender;
    this.tvTermsCondition = tvTermsCondition;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRequestStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRequestStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching during inflation would return
    // the parent rather than this layout's root, so attaching happens below and bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_service_request_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRequestStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Searches run top to bottom and stop at the first absent view: with etName missing,
    // btProceed, etMemberShipId and etMobileNumber are found, id is left at R.id.etName, and the
    // six later views are not searched.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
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

      // The resource ID is snake_case while the field is camelCase, so a missing spinner is
      // reported by its resource entry name id_spinner_gender, not idSpinnerGender.
      id = R.id.id_spinner_gender;
      AppCompatSpinner idSpinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerGender == null) {
        break missingId;
      }

      id = R.id.imgGenderArrow;
      ImageView imgGenderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgGenderArrow == null) {
        break missingId;
      }

      id = R.id.itemStemView;
      View itemStemView = ViewBindings.findChildViewById(rootView, id);
      if (itemStemView == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the remaining lookups, so this nested
      // binding is discarded if a later view turns out to be missing.
      ItemStepChange1Binding binding_itemStemView = ItemStepChange1Binding.bind(itemStemView);

      id = R.id.llSpinnerGender;
      LinearLayout llSpinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerGender == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root class throws
      // ClassCastException here after all lookups succeeded.
      return new FragmentServiceRequestStepOneBinding((FrameLayout) rootView, btProceed,
          etMemberShipId, etMobileNumber, etName, idSpinnerGender, imgGenderArrow,
          binding_itemStemView, llSpinnerGender, tvTermsCondition, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException whose message ends with the resource
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
