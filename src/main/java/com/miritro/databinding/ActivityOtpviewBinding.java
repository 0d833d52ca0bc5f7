/*
 * Gives typed access to the activity_otpview layout: the verify button, the back and edit icons,
 * the OtpTextView input, the timer, resend and invalid-OTP containers, and the included loader.
 * inflate builds the tree, and bind resolves each of the thirteen child ids in a fixed order. Only
 * the loader include is wrapped in its own binding, before bind calls the private constructor. The
 * first id not found stops bind with a NullPointerException naming it, so every constructed
 * instance carries all its views.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityOtpviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageEdit;

  /**
   * Binding for the included loader layout, not the raw view; the loader's inner views are reached
   * through it.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llInvalidOtpView;

  @NonNull
  public final LinearLayout llOtpNotReceivedView;

  @NonNull
  public final LinearLayout llResendOtp;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * The field is otpView but the layout id is otp_view. bind maps between the two, so renaming the
   * id in the layout means changing the R.id reference in bind, not this field.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvResendOtpOne;

  @NonNull
  public final TextView tvResendOtpTwo;

  @NonNull
  public final TextView tvTimer;

  private ActivityOtpviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btVerify,
      @NonNull ImageView imageBack, @NonNull ImageView imageEdit,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull LinearLayout llInvalidOtpView,
      @NonNull LinearLayout llOtpNotReceivedView, @NonNull LinearLayout llResendOtp,
      @NonNull LinearLayout llTimer, @NonNull OtpTextView otpView,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvResendOtpOne,
      @NonNull TextView tvResendOtpTwo, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.imageBack = imageBack;
    this.imageEdit = imageEdit;
    this.layoutLoader = layoutLoader;
    this.llInvalidOtpView = llInvalidOtpView;
    this.llOtpNotReceivedView = llOtpNotReceivedView;
    this.llResendOtp = llResendOtp;
    this.llTimer = llTimer;
    this.otpView = otpView;
    this.tvMobileNumber = tvMobileNumber;
    this.tvResendOtpOne = tvResendOtpOne;
    this.tvResendOtpTwo = tvResendOtpTwo;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only provides layout parameters. When attachToParent is
    // true, addView attaches the root afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_otpview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id keeps the lookup last tried. For example, a layout missing both llTimer and tvTimer
    // reports llTimer, because it is checked before tvTimer.
    missingId: {
      id = R.id.btVerify;
      Button btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader is bound at once, so missing views inside the loader layout throw from
      // ItemLoaderBinding.bind before llInvalidOtpView and the ids after it are checked.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llInvalidOtpView;
      LinearLayout llInvalidOtpView = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidOtpView == null) {
        break missingId;
      }

      id = R.id.llOtpNotReceivedView;
      LinearLayout llOtpNotReceivedView = ViewBindings.findChildViewById(rootView, id);
      if (llOtpNotReceivedView == null) {
        break missingId;
      }

      id = R.id.llResendOtp;
      LinearLayout llResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (llResendOtp == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvResendOtpOne;
      TextView tvResendOtpOne = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpOne == null) {
        break missingId;
      }

      id = R.id.tvResendOtpTwo;
      TextView tvResendOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpTwo == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeds. A root of
      // another type fails with ClassCastException even when all children exist.
      return new ActivityOtpviewBinding((RelativeLayout) rootView, btVerify, imageBack, imageEdit,
          binding_layoutLoader, llInvalidOtpView, llOtpNotReceivedView, llResendOtp, llTimer,
          otpView, tvMobileNumber, tvResendOtpOne, tvResendOtpTwo, tvTimer);
    }
    // Reached only after a break; turns the stored numeric id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
