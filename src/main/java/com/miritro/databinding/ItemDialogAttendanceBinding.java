/*
 * Binds the item_dialog_attendance layout: one button, one LinearLayout and two text views, all
 * under a RelativeLayout root. Both inflate overloads end in bind, which checks each id in field
 * order. bind returns a binding only when all four views exist and otherwise throws, naming the
 * first missing one.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemDialogAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final LinearLayout llNoDataAvailable;

  @NonNull
  public final TextView tvHeadingOne;

  @NonNull
  public final TextView tvHeadingTwo;

  /**
   * Reached only from bind once all four lookups have returned non-null views, which is what backs
   * the NonNull fields.
   */
  private ItemDialogAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btClose, @NonNull LinearLayout llNoDataAvailable,
      @NonNull TextView tvHeadingOne, @NonNull TextView tvHeadingTwo) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.llNoDataAvailable = llNoDataAvailable;
    this.tvHeadingOne = tvHeadingOne;
    this.tvHeadingTwo = tvHeadingTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached; when attachToParent is
    // true the root is added explicitly, so a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.item_dialog_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if btClose and llNoDataAvailable are found but tvHeadingOne is not, the break
    // leaves id as R.id.tvHeadingOne and tvHeadingTwo is never looked up.
    missingId: {
      id = R.id.btClose;
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.llNoDataAvailable;
      LinearLayout llNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.tvHeadingOne;
      TextView tvHeadingOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingOne == null) {
        break missingId;
      }

      id = R.id.tvHeadingTwo;
      TextView tvHeadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTwo == null) {
        break missingId;
      }

      // Casting the root here means bind accepts any View but fails with ClassCastException unless
      // it is a RelativeLayout.
      return new ItemDialogAttendanceBinding((RelativeLayout) rootView, btClose, llNoDataAvailable,
          tvHeadingOne, tvHeadingTwo);
    }
    // getResourceName turns the failing id into its full resource name for the message; if the id
    // is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
