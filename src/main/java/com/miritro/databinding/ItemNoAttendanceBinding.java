/*
 * Binds a small no-attendance item layout to a learn button, a help text view and its root, which
 * also fills rlNoAttendance. inflate builds the layout and calls bind. bind does two child lookups
 * and throws naming the first id it cannot find.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemNoAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a Button child of the root.
   */
  @NonNull
  public final Button btLearn;

  /**
   * The root itself, assigned by bind from a cast, so it is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlNoAttendance;

  @NonNull
  public final TextView tvNeedHelp;

  private ItemNoAttendanceBinding(@NonNull RelativeLayout rootView, @NonNull Button btLearn,
      @NonNull RelativeLayout rlNoAttendance, @NonNull TextView tvNeedHelp) {
    this.rootView = rootView;
    this.btLearn = btLearn;
    this.rlNoAttendance = rlNoAttendance;
    this.tvNeedHelp = tvNeedHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_attendance, parent, false);
    // If true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btLearn;
      Button btLearn = ViewBindings.findChildViewById(rootView, id);
      if (btLearn == null) {
        break missingId;
      }

      // Needs no lookup because the root carries this view. A non-RelativeLayout root fails here
      // with ClassCastException.
      RelativeLayout rlNoAttendance = (RelativeLayout) rootView;

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      return new ItemNoAttendanceBinding((RelativeLayout) rootView, btLearn, rlNoAttendance,
          tvNeedHelp);
    }
    // Only two lookups can fail, so the message names either btLearn or tvNeedHelp. btLearn is
    // named if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
