/*
 * Gives typed access to a bottom sheet layout holding a phone-number field, a country flag and
 * code, a close image and a continue button. The inflate methods build the tree from
 * R.layout.item_signup_bottom_sheet_dialog and pass its root to bind. bind casts the root, then
 * looks up five children in order and throws on the first one that is missing.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemSignupBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView. bind takes it from the root instead of
   * searching for it, so this field and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout bottomSheetDialog;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView imageCountryFlag;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCountryCode;

  private ItemSignupBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetDialog, @NonNull Button btContinue,
      @NonNull EditText etPhoneNumber, @NonNull ImageView imageCountryFlag,
      @NonNull ImageView imgClose, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.btContinue = btContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.imageCountryFlag = imageCountryFlag;
    this.imgClose = imgClose;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignupBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignupBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than the parent. The root is
    // added below only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_signup_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignupBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The root itself serves as this view, so it can never be reported missing. If the root is
      // not a FrameLayout, this cast throws ClassCastException before any child is searched.
      FrameLayout bottomSheetDialog = (FrameLayout) rootView;

      // Five children are checked in this order, and the first absent one ends the block as the
      // only id reported.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageCountryFlag;
      ImageView imageCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageCountryFlag == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      return new ItemSignupBottomSheetDialogBinding((FrameLayout) rootView, bottomSheetDialog,
          btContinue, etPhoneNumber, imageCountryFlag, imgClose, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the five children can reach this line; a root of the wrong class has already failed at
    // the cast above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
