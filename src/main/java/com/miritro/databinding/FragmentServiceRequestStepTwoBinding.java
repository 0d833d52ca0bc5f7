/*
 * Gives typed references to the 28 required views of the fragment_service_request_step_two layout.
 * These are EditText fields, three AppCompatSpinners, ImageViews, LinearLayouts, RelativeLayouts
 * and TextViews, plus two included layouts held as their own bindings. The inflate overloads
 * inflate the layout and pass the root to bind, which searches for each child by ID in a fixed
 * order and binds the two included layouts as it reaches them. It calls the private constructor
 * only when nothing is missing; any absent view stops the search and raises an exception naming
 * that ID, so no instance holds a null field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentServiceRequestStepTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * R.id.btProceed is also looked up by FragmentServiceRequestStepOneBinding; lookups are scoped
   * to the root passed to bind, so each screen gets its own button.
   */
  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etReceiverAge;

  @NonNull
  public final EditText etReceiverName;

  /**
   * The three spinner fields come from snake_case IDs such as id_spinner_for_city; error messages
   * use those resource names, not the field names.
   */
  @NonNull
  public final AppCompatSpinner idSpinnerForCity;

  @NonNull
  public final AppCompatSpinner idSpinnerForState;

  @NonNull
  public final AppCompatSpinner idSpinnerForWhom;

  @NonNull
  public final ImageView imageCalenderBirthDate;

  @NonNull
  public final ImageView imgCalenderDate;

  @NonNull
  public final ImageView imgCityArrow;

  @NonNull
  public final ImageView imgForWhomArrow;

  @NonNull
  public final ImageView imgStateArrow;

  /**
   * Binding of the included step layout, the same ItemStepChange1Binding type used on step one,
   * stored instead of the bare included view.
   */
  @NonNull
  public final ItemStepChange1Binding itemStepView;

  /**
   * Binding of the included loader layout, of the same ItemLoaderBinding type that
   * FragmentServiceBinding holds.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llBirthdayView;

  @NonNull
  public final LinearLayout llReceiverView;

  @NonNull
  public final LinearLayout llSpinnerCity;

  @NonNull
  public final LinearLayout llSpinnerPrayer;

  @NonNull
  public final LinearLayout llSpinnerState;

  @NonNull
  public final RelativeLayout rlCalender;

  @NonNull
  public final RelativeLayout rlCalenderBirthday;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCityView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryNotes;

  /**
   * Plain View type, so whatever view carries R.id.view is accepted without a class check.
   */
  @NonNull
  public final View view;

  /**
   * Private and reached only from bind, after all 28 lookups have succeeded; it stores each
   * argument as given, with the root as the first of 29 parameters.
   */
  private FragmentServiceRequestStepTwoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btProceed, @NonNull EditText etAddress, @NonNull EditText etLandmark,
      @NonNull EditText etPincode, @NonNull EditText etReceiverAge, @NonNull EditText etReceiverName,
      @NonNull AppCompatSpinner idSpinnerForCity, @NonNull AppCompatSpinner idSpinnerForState,
      @NonNull AppCompatSpinner idSpinnerForWhom, @NonNull ImageView imageCalenderBirthDate,
      @NonNull ImageView imgCalenderDate, @NonNull ImageView imgCityArrow,
      @NonNull ImageView imgForWhomArrow, @NonNull ImageView imgStateArrow,
      @NonNull ItemStepChange1Binding itemStepView, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llBirthdayView, @NonNull LinearLayout llReceiverView,
      @NonNull LinearLayout llSpinnerCity, @NonNull LinearLayout llSpinnerPrayer,
      @NonNull LinearLayout llSpinnerState, @NonNull RelativeLayout rlCalender,
      @NonNull RelativeLayout rlCalenderBirthday, @NonNull TextView tvBirthDate,
      @NonNull TextView tvCityView, @NonNull TextView tvDate, @NonNull TextView tvDeliveryNotes,
      @NonNull View view) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.etAddress = etAddress;
    this.etLandmark = etLandmark;
    this.etPincode = etPincode;
    this.etReceiverAge = etReceiverAge;
    this.etReceiverName = etReceiverName;
    this.idSpinnerForCity = idSpinnerForCity;
    this.idSpinnerForState = idSpinnerForState;
    this.idSpinnerForWhom = idSpinnerForWhom;
    this.imageCalenderBirthDate = imageCalenderBirthDate;
    this.imgCalenderDate = imgCalenderDate;
    this.imgCityArrow = imgCityArrow;
    this.imgForWhomArrow = imgForWhomArrow;
    this.imgStateArrow = imgStateArrow;
    this.itemStepView = itemStepView;
    this.layoutLoader = layoutLoader;
    this.llBirthdayView = llBirthdayView;
    this.llReceiverView = llReceiverView;
    this.llSpinnerCity = llSpinnerCity;
    this.llSpinnerPrayer = llSpinnerPrayer;
    this.llSpinnerState = llSpinnerState;
    this.rlCalender = rlCalender;
    this.rlCalenderBirthday = rlCalenderBirthday;
    this.tvBirthDate = tvBirthDate;
    this.tvCityView = tvCityView;
    this.tvDate = tvDate;
    this.tvDeliveryNotes = tvDeliveryNotes;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRequestStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRequestStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given, because inflating with attachment returns the
    // parent rather than this layout's root. The parent still supplies layout params, and
    // attachment happens below only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_request_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRequestStepTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes its ID to id before searching, so when the search breaks out, id names the
    // view that was absent. With tvDate missing, the first 25 lookups succeed, id is left at
    // R.id.tvDate, and tvDeliveryNotes and view are never searched; if several views are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.btProceed;
      // findChildViewById is generic, so this assignment casts to Button; a view with this ID of
      // another class throws ClassCastException instead of reaching the missing-view path.
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      EditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etReceiverAge;
      EditText etReceiverAge = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverAge == null) {
        break missingId;
      }

      id = R.id.etReceiverName;
      EditText etReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.id_spinner_for_city;
      AppCompatSpinner idSpinnerForCity = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerForCity == null) {
        break missingId;
      }

      id = R.id.id_spinner_for_state;
      AppCompatSpinner idSpinnerForState = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerForState == null) {
        break missingId;
      }

      id = R.id.id_spinner_for_whom;
      AppCompatSpinner idSpinnerForWhom = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerForWhom == null) {
        break missingId;
      }

      id = R.id.imageCalenderBirthDate;
      ImageView imageCalenderBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (imageCalenderBirthDate == null) {
        break missingId;
      }

      id = R.id.imgCalenderDate;
      ImageView imgCalenderDate = ViewBindings.findChildViewById(rootView, id);
      if (imgCalenderDate == null) {
        break missingId;
      }

      id = R.id.imgCityArrow;
      ImageView imgCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCityArrow == null) {
        break missingId;
      }

      id = R.id.imgForWhomArrow;
      ImageView imgForWhomArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgForWhomArrow == null) {
        break missingId;
      }

      id = R.id.imgStateArrow;
      ImageView imgStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStateArrow == null) {
        break missingId;
      }

      id = R.id.itemStepView;
      View itemStepView = ViewBindings.findChildViewById(rootView, id);
      if (itemStepView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found and before the later lookups,
      // so its result is thrown away if a later view is missing.
      ItemStepChange1Binding binding_itemStepView = ItemStepChange1Binding.bind(itemStepView);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Same pattern for the loader include: found as a plain View, then handed to
      // ItemLoaderBinding.bind.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llBirthdayView;
      LinearLayout llBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayView == null) {
        break missingId;
      }

      id = R.id.llReceiverView;
      LinearLayout llReceiverView = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverView == null) {
        break missingId;
      }

      id = R.id.llSpinnerCity;
      LinearLayout llSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerCity == null) {
        break missingId;
      }

      id = R.id.llSpinnerPrayer;
      LinearLayout llSpinnerPrayer = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerPrayer == null) {
        break missingId;
      }

      id = R.id.llSpinnerState;
      LinearLayout llSpinnerState = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerState == null) {
        break missingId;
      }

      id = R.id.rlCalender;
      RelativeLayout rlCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlCalender == null) {
        break missingId;
      }

      id = R.id.rlCalenderBirthday;
      RelativeLayout rlCalenderBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlCalenderBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvCityView;
      TextView tvCityView = ViewBindings.findChildViewById(rootView, id);
      if (tvCityView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNotes;
      TextView tvDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNotes == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all 28 views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type, so
      // swapping two of them would still compile but bind the wrong views. The root cast requires
      // the layout's top view to be a FrameLayout.
      return new FragmentServiceRequestStepTwoBinding((FrameLayout) rootView, btProceed, etAddress,
          etLandmark, etPincode, etReceiverAge, etReceiverName, idSpinnerForCity, idSpinnerForState,
          idSpinnerForWhom, imageCalenderBirthDate, imgCalenderDate, imgCityArrow, imgForWhomArrow,
          imgStateArrow, binding_itemStepView, binding_layoutLoader, llBirthdayView, llReceiverView,
          llSpinnerCity, llSpinnerPrayer, llSpinnerState, rlCalender, rlCalenderBirthday,
          tvBirthDate, tvCityView, tvDate, tvDeliveryNotes, view);
    }
    // getResourceName turns the saved ID into its package:type/entry name, so the message reads as
    // Missing required view with ID: followed by a name ending in, for example, id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so the failure appears at binding time, not at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
