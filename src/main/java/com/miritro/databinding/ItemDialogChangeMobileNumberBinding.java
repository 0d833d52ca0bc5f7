/*
 * Binds the item_dialog_change_mobile_number layout's seven child views, including an EditText,
 * two images, an error container and two text views, under a RelativeLayout root. inflate turns
 * the layout into views and passes the root to bind. bind looks up each child by id in the order
 * the fields are declared and builds the binding only if every lookup succeeds. The first absent
 * id ends the lookups and becomes part of the exception message.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemDialogChangeMobileNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imageCountryFlag;

  @NonNull
  public final ImageView imgCloseIcon;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Only bind calls this, after all seven views were found, so the public fields are non-null and
   * fixed once the binding exists.
   */
  private ItemDialogChangeMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull EditText etMobileNumber,
      @NonNull ImageView imageCountryFlag, @NonNull ImageView imgCloseIcon,
      @NonNull LinearLayout llErrorView, @NonNull TextView tvCountryCode,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etMobileNumber = etMobileNumber;
    this.imageCountryFlag = imageCountryFlag;
    this.imgCloseIcon = imgCloseIcon;
    this.llErrorView = llErrorView;
    this.tvCountryCode = tvCountryCode;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching layout params; attaching happens below when
    // attachToParent is true, and a null parent at that point makes addView throw.
    View root = inflater.inflate(R.layout.item_dialog_change_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChangeMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Once a lookup misses, the break skips every later one. For example, with btContinue,
    // etMobileNumber and imageCountryFlag present but imgCloseIcon absent, id ends as
    // R.id.imgCloseIcon and the remaining three ids are never checked.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      // The found view is cast to EditText by the assignment, so a view of another type under this
      // id throws ClassCastException instead of reaching the missing-view exception.
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageCountryFlag;
      ImageView imageCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageCountryFlag == null) {
        break missingId;
      }

      id = R.id.imgCloseIcon;
      ImageView imgCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.llErrorView;
      LinearLayout llErrorView = ViewBindings.findChildViewById(rootView, id);
      if (llErrorView == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast after all seven
      // children were found.
      return new ItemDialogChangeMobileNumberBinding((RelativeLayout) rootView, btContinue,
          etMobileNumber, imageCountryFlag, imgCloseIcon, llErrorView, tvCountryCode,
          tvErrorMessage);
    }
    // getResourceName expands the failing id into its full resource name for the message and
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
