/*
 * Binds the TV-program user-details form, exposing name, mobile-number and membership-id fields, a
 * proceed button, a divider, a membership-id row and two included sub-layouts for the step
 * indicator and loader. The inflate overloads load fragment_tv_program_user_details and pass the
 * result to bind. bind checks the ids in declaration order, reports the first one it cannot find,
 * and otherwise builds the object through the private constructor.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentTvProgramUserDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatButton here, so the layout must place an AppCompatButton or a subclass under
   * this id.
   */
  @NonNull
  public final AppCompatButton btProceed;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMemberShipId;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  /**
   * Binding objects for the two includes, so their inner views are reached through these fields.
   */
  @NonNull
  public final ItemStepChange1Binding itemStepView;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llMemberShipIdView;

  private FragmentTvProgramUserDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btProceed, @NonNull View divider,
      @NonNull EditText etMemberShipId, @NonNull EditText etMobileNumber, @NonNull EditText etName,
      @NonNull ItemStepChange1Binding itemStepView, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llMemberShipIdView) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.divider = divider;
    this.etMemberShipId = etMemberShipId;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.itemStepView = itemStepView;
    this.layoutLoader = layoutLoader;
    this.llMemberShipIdView = llMemberShipIdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvProgramUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvProgramUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then optionally added to parent below, so the returned root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_tv_program_user_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvProgramUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is written into id before its lookup, so the break carries out the id of the first
    // missing view and skips everything after it.
    missingId: {
      id = R.id.btProceed;
      AppCompatButton btProceed = ViewBindings.findChildViewById(rootView, id);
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
      // The nested bind runs immediately after the null check; an exception there escapes before
      // layoutLoader is checked.
      ItemStepChange1Binding binditemStepView = ItemStepChange1Binding.bind(itemStepView);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binditemLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llMemberShipIdView;
      LinearLayout llMemberShipIdView = ViewBindings.findChildViewById(rootView, id);
      if (llMemberShipIdView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's top view has
      // another type.
      return new FragmentTvProgramUserDetailsBinding((FrameLayout) rootView, btProceed, divider,
          etMemberShipId, etMobileNumber, etName, binditemStepView, binditemLoader,
          llMemberShipIdView);
    }
    // Converts the stored id into its full resource name for the exception message, for example
    // one ending in id/etName when etName was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
