/*
 * Binds the item_attendance_details_two layout, a RelativeLayout root with twelve child views: one
 * ImageView, four LinearLayouts, a nested RelativeLayout, five TextViews and one plain View. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks each child up in declared
 * order and either builds the instance with all twelve views or throws with the resource name of
 * the first id it could not find. After construction the fields never change, and getRoot returns
 * the same RelativeLayout that bind received.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemAttendanceDetailsTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCircleTick;

  @NonNull
  public final LinearLayout llDateView;

  @NonNull
  public final LinearLayout llViewAbent;

  @NonNull
  public final LinearLayout llViewPresent;

  @NonNull
  public final LinearLayout lldataLayout;

  @NonNull
  public final RelativeLayout rlDateView;

  @NonNull
  public final TextView tvAttendanceStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvMonthYearDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStraighLine;

  /**
   * The constructor is private and stores the arguments unchanged. It relies on bind having
   * rejected any null view before it is called.
   */
  private ItemAttendanceDetailsTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCircleTick, @NonNull LinearLayout llDateView,
      @NonNull LinearLayout llViewAbent, @NonNull LinearLayout llViewPresent,
      @NonNull LinearLayout lldataLayout, @NonNull RelativeLayout rlDateView,
      @NonNull TextView tvAttendanceStatus, @NonNull TextView tvDate, @NonNull TextView tvMonthYear,
      @NonNull TextView tvMonthYearDate, @NonNull TextView tvTime, @NonNull View viewStraighLine) {
    this.rootView = rootView;
    this.imgCircleTick = imgCircleTick;
    this.llDateView = llDateView;
    this.llViewAbent = llViewAbent;
    this.llViewPresent = llViewPresent;
    this.lldataLayout = lldataLayout;
    this.rlDateView = rlDateView;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvDate = tvDate;
    this.tvMonthYear = tvMonthYear;
    this.tvMonthYearDate = tvMonthYearDate;
    this.tvTime = tvTime;
    this.viewStraighLine = viewStraighLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but never attached by the inflater.
    // Attaching is done by the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attendance_details_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceDetailsTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. With twelve checks, a layout lacking both lldataLayout, the
    // fifth, and tvTime, the eleventh, reports only lldataLayout, because id still holds that
    // value when the block is left.
    missingId: {
      id = R.id.imgCircleTick;
      ImageView imgCircleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleTick == null) {
        break missingId;
      }

      id = R.id.llDateView;
      LinearLayout llDateView = ViewBindings.findChildViewById(rootView, id);
      if (llDateView == null) {
        break missingId;
      }

      id = R.id.llViewAbent;
      LinearLayout llViewAbent = ViewBindings.findChildViewById(rootView, id);
      if (llViewAbent == null) {
        break missingId;
      }

      id = R.id.llViewPresent;
      LinearLayout llViewPresent = ViewBindings.findChildViewById(rootView, id);
      if (llViewPresent == null) {
        break missingId;
      }

      // lldataLayout and llDateView are separate ids and separate lookups, so each must exist in
      // the layout on its own.
      id = R.id.lldataLayout;
      LinearLayout lldataLayout = ViewBindings.findChildViewById(rootView, id);
      if (lldataLayout == null) {
        break missingId;
      }

      id = R.id.rlDateView;
      RelativeLayout rlDateView = ViewBindings.findChildViewById(rootView, id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.tvAttendanceStatus;
      TextView tvAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvMonthYearDate;
      TextView tvMonthYearDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYearDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // viewStraighLine is found as a plain View, so any view type with this id satisfies the
      // lookup.
      id = R.id.viewStraighLine;
      View viewStraighLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStraighLine == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The root cast throws
      // ClassCastException if bind was given a view that is not a RelativeLayout.
      return new ItemAttendanceDetailsTwoBinding((RelativeLayout) rootView, imgCircleTick,
          llDateView, llViewAbent, llViewPresent, lldataLayout, rlDateView, tvAttendanceStatus,
          tvDate, tvMonthYear, tvMonthYearDate, tvTime, viewStraighLine);
    }
    // Reached only through a break. The message carries the full resource name of whichever id the
    // block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
