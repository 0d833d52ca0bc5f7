/*
 * Binds the item_dialog_check_eligibility layout: a button, an EditText, a close image, a
 * LinearLayout and an error text view under a RelativeLayout root. Both inflate overloads end in
 * bind, which fetches each child by id in field order. bind returns a binding holding all five
 * views or throws, naming the first one it could not find.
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

public final class ItemDialogCheckEligibilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final EditText etMemberShipId;

  @NonNull
  public final ImageView imgCloseIcon;

  @NonNull
  public final LinearLayout llLowAttendanceView;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Called only from bind once all five lookups are non-null, which is what the NonNull fields
   * rely on.
   */
  private ItemDialogCheckEligibilityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull EditText etMemberShipId,
      @NonNull ImageView imgCloseIcon, @NonNull LinearLayout llLowAttendanceView,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etMemberShipId = etMemberShipId;
    this.imgCloseIcon = imgCloseIcon;
    this.llLowAttendanceView = llLowAttendanceView;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCheckEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCheckEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params for that parent;
    // the explicit addView attaches it only when requested and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_dialog_check_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCheckEligibilityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if btContinue is found but etMemberShipId is not, id is left as
    // R.id.etMemberShipId and the later three lookups are skipped.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etMemberShipId;
      // The assignment casts the found view to EditText; a view of a different type under this id
      // throws ClassCastException rather than the missing-view exception.
      EditText etMemberShipId = ViewBindings.findChildViewById(rootView, id);
      if (etMemberShipId == null) {
        break missingId;
      }

      id = R.id.imgCloseIcon;
      ImageView imgCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.llLowAttendanceView;
      LinearLayout llLowAttendanceView = ViewBindings.findChildViewById(rootView, id);
      if (llLowAttendanceView == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // bind takes any View, but this cast needs a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new ItemDialogCheckEligibilityBinding((RelativeLayout) rootView, btContinue,
          etMemberShipId, imgCloseIcon, llLowAttendanceView, tvErrorMessage);
    }
    // The failing id is expanded to its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
