/*
 * Gives typed, final references to the views of
 * R.layout.fragment_apply_membership_personal_details: a button, an address field, three spinners
 * with their arrow images and row containers, photo views, text views and two included
 * sub-layouts. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * child by ID in a fixed order, then either calls the private constructor or throws, naming the
 * first ID it could not find. An instance holds no other state. Callers read its public fields and
 * place getRoot() on screen.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * The constructor is private and only bind calls it, so every field of an instance refers to a
 * view that was actually found.
 */
public final class FragmentApplyMembershipPersonalDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts it to
   * FrameLayout, so a tree whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final AppCompatSpinner idSpinnerForCity;

  @NonNull
  public final AppCompatSpinner idSpinnerForState;

  @NonNull
  public final AppCompatSpinner idSpinnerTemple;

  @NonNull
  public final ImageView imageRemovePhoto;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ImageView imgCityArrow;

  @NonNull
  public final ImageView imgStateArrow;

  @NonNull
  public final ImageView imgTempleArrow;

  /**
   * Holds the binding of the included layout found under R.id.itemStepView rather than the raw
   * view, so its inner views are reached as itemStepView's own fields.
   */
  @NonNull
  public final ItemStepChange1Binding itemStepView;

  /**
   * Binding of the included layout under R.id.layoutLoader, built by ItemLoaderBinding.bind from
   * the view found at that ID.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llSpinnerCity;

  @NonNull
  public final LinearLayout llSpinnerState;

  @NonNull
  public final LinearLayout llSpinnerTemple;

  @NonNull
  public final LinearLayout llViewUploadPicture;

  @NonNull
  public final RelativeLayout rlUploadedPicView;

  @NonNull
  public final TextView tvCityView;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvViewImage;

  /**
   * Only assigns fields; every lookup and null check has already happened in bind.
   */
  private FragmentApplyMembershipPersonalDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btProceed, @NonNull CardView cardView, @NonNull View divider,
      @NonNull EditText etAddress, @NonNull AppCompatSpinner idSpinnerForCity,
      @NonNull AppCompatSpinner idSpinnerForState, @NonNull AppCompatSpinner idSpinnerTemple,
      @NonNull ImageView imageRemovePhoto, @NonNull ImageView imageUser,
      @NonNull ImageView imgCityArrow, @NonNull ImageView imgStateArrow,
      @NonNull ImageView imgTempleArrow, @NonNull ItemStepChange1Binding itemStepView,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull LinearLayout llSpinnerCity,
      @NonNull LinearLayout llSpinnerState, @NonNull LinearLayout llSpinnerTemple,
      @NonNull LinearLayout llViewUploadPicture, @NonNull RelativeLayout rlUploadedPicView,
      @NonNull TextView tvCityView, @NonNull TextView tvImageName, @NonNull TextView tvTermsCondition,
      @NonNull TextView tvViewImage) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.cardView = cardView;
    this.divider = divider;
    this.etAddress = etAddress;
    this.idSpinnerForCity = idSpinnerForCity;
    this.idSpinnerForState = idSpinnerForState;
    this.idSpinnerTemple = idSpinnerTemple;
    this.imageRemovePhoto = imageRemovePhoto;
    this.imageUser = imageUser;
    this.imgCityArrow = imgCityArrow;
    this.imgStateArrow = imgStateArrow;
    this.imgTempleArrow = imgTempleArrow;
    this.itemStepView = itemStepView;
    this.layoutLoader = layoutLoader;
    this.llSpinnerCity = llSpinnerCity;
    this.llSpinnerState = llSpinnerState;
    this.llSpinnerTemple = llSpinnerTemple;
    this.llViewUploadPicture = llViewUploadPicture;
    this.rlUploadedPicView = rlUploadedPicView;
    this.tvCityView = tvCityView;
    this.tvImageName = tvImageName;
    this.tvTermsCondition = tvTermsCondition;
    this.tvViewImage = tvViewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyMembershipPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyMembershipPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the lines below, so bind always runs on a detached tree.
    View root = inflater.inflate(R.layout.fragment_apply_membership_personal_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyMembershipPersonalDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the failing ID; e.g. if btProceed is found but cardView is not,
    // id is R.id.cardView when the block is left. Only the first missing ID in this order is
    // reported, even if several are absent.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.id_spinner_temple;
      AppCompatSpinner idSpinnerTemple = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerTemple == null) {
        break missingId;
      }

      id = R.id.imageRemovePhoto;
      ImageView imageRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageRemovePhoto == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imgCityArrow;
      ImageView imgCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCityArrow == null) {
        break missingId;
      }

      id = R.id.imgStateArrow;
      ImageView imgStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStateArrow == null) {
        break missingId;
      }

      id = R.id.imgTempleArrow;
      ImageView imgTempleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTempleArrow == null) {
        break missingId;
      }

      // For an included layout only the root of the include is looked up here; its inner views are
      // resolved by the included type's bind, and anything that call throws leaves this method
      // before the later lookups run.
      id = R.id.itemStepView;
      View itemStepView = ViewBindings.findChildViewById(rootView, id);
      if (itemStepView == null) {
        break missingId;
      }
      ItemStepChange1Binding binditemStepView = ItemStepChange1Binding.bind(itemStepView);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binditemLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llSpinnerCity;
      LinearLayout llSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerCity == null) {
        break missingId;
      }

      id = R.id.llSpinnerState;
      LinearLayout llSpinnerState = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerState == null) {
        break missingId;
      }

      id = R.id.llSpinnerTemple;
      LinearLayout llSpinnerTemple = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerTemple == null) {
        break missingId;
      }

      id = R.id.llViewUploadPicture;
      LinearLayout llViewUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (llViewUploadPicture == null) {
        break missingId;
      }

      id = R.id.rlUploadedPicView;
      RelativeLayout rlUploadedPicView = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadedPicView == null) {
        break missingId;
      }

      id = R.id.tvCityView;
      TextView tvCityView = ViewBindings.findChildViewById(rootView, id);
      if (tvCityView == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvViewImage;
      TextView tvViewImage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewImage == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; arguments must follow the constructor's parameter
      // order, and since several share a type (three spinners, five image views, four text views)
      // a swap would still compile.
      return new FragmentApplyMembershipPersonalDetailsBinding((FrameLayout) rootView, btProceed,
          cardView, divider, etAddress, idSpinnerForCity, idSpinnerForState, idSpinnerTemple,
          imageRemovePhoto, imageUser, imgCityArrow, imgStateArrow, imgTempleArrow, binditemStepView,
          binditemLoader, llSpinnerCity, llSpinnerState, llSpinnerTemple, llViewUploadPicture,
          rlUploadedPicView, tvCityView, tvImageName, tvTermsCondition, tvViewImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows a
    // readable ID; the exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
