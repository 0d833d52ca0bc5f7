/*
 * Binds the item_tvprogram_list layout, whose ConstraintLayout root holds two AppCompatButtons,
 * two ImageViews, a LinearLayout and seven TextViews. Callers inflate the layout through either
 * inflate overload or hand an existing root to bind, and both routes run the same twelve lookups
 * in declaration order. A binding is built only when every lookup succeeds, so all twelve public
 * fields are non-null and stay fixed for the binding's life.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemTvprogramListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSponsorTvProgram;

  @NonNull
  public final AppCompatButton btviewSchedule;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final ImageView imgPeopleLogo;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIconText;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNoPeople;

  @NonNull
  public final TextView tvNoPeopleTitle;

  @NonNull
  public final TextView tvNochannelTitle;

  @NonNull
  public final TextView tvNochannels;

  /**
   * Parameter order matches the lookup order in bind and the argument order at its single call
   * site; many parameters share the TextView type, so swapping two of them would compile and wire
   * the wrong views to the fields.
   */
  private ItemTvprogramListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSponsorTvProgram, @NonNull AppCompatButton btviewSchedule,
      @NonNull ImageView imgChannelLogo, @NonNull ImageView imgPeopleLogo,
      @NonNull LinearLayout llStepOne, @NonNull TextView tvDescription,
      @NonNull TextView tvIconText, @NonNull TextView tvLanguage, @NonNull TextView tvNoPeople,
      @NonNull TextView tvNoPeopleTitle, @NonNull TextView tvNochannelTitle,
      @NonNull TextView tvNochannels) {
    this.rootView = rootView;
    this.btSponsorTvProgram = btSponsorTvProgram;
    this.btviewSchedule = btviewSchedule;
    this.imgChannelLogo = imgChannelLogo;
    this.imgPeopleLogo = imgPeopleLogo;
    this.llStepOne = llStepOne;
    this.tvDescription = tvDescription;
    this.tvIconText = tvIconText;
    this.tvLanguage = tvLanguage;
    this.tvNoPeople = tvNoPeople;
    this.tvNoPeopleTitle = tvNoPeopleTitle;
    this.tvNochannelTitle = tvNochannelTitle;
    this.tvNochannels = tvNochannels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvprogramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent layout params and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvprogramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout params are applied; attaching, if
    // requested, is done by the branch below.
    View root = inflater.inflate(R.layout.item_tvprogram_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvprogramListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Any null result breaks out to the throw, leaving id at the ID just tried; a layout lacking
    // both tvLanguage and tvNochannels reports tvLanguage, since it is checked earlier.
    missingId: {
      id = R.id.btSponsorTvProgram;
      AppCompatButton btSponsorTvProgram = ViewBindings.findChildViewById(rootView, id);
      if (btSponsorTvProgram == null) {
        break missingId;
      }

      id = R.id.btviewSchedule;
      AppCompatButton btviewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btviewSchedule == null) {
        break missingId;
      }

      // Field and ID names differ here: imgChannelLogo is found through the ID img_channel_logo,
      // and the same holds for img_people_logo and ll_step_one below.
      id = R.id.img_channel_logo;
      ImageView imgChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      id = R.id.img_people_logo;
      ImageView imgPeopleLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPeopleLogo == null) {
        break missingId;
      }

      id = R.id.ll_step_one;
      LinearLayout llStepOne = ViewBindings.findChildViewById(rootView, id);
      if (llStepOne == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIconText;
      TextView tvIconText = ViewBindings.findChildViewById(rootView, id);
      if (tvIconText == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNoPeople;
      TextView tvNoPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPeople == null) {
        break missingId;
      }

      id = R.id.tvNoPeopleTitle;
      TextView tvNoPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tvNochannelTitle;
      TextView tvNochannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNochannelTitle == null) {
        break missingId;
      }

      id = R.id.tvNochannels;
      TextView tvNochannels = ViewBindings.findChildViewById(rootView, id);
      if (tvNochannels == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, and it runs only after
      // all twelve children are found.
      return new ItemTvprogramListBinding((ConstraintLayout) rootView, btSponsorTvProgram,
          btviewSchedule, imgChannelLogo, imgPeopleLogo, llStepOne, tvDescription, tvIconText,
          tvLanguage, tvNoPeople, tvNoPeopleTitle, tvNochannelTitle, tvNochannels);
    }
    // getResourceName expands the failing numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
