/*
 * Binds the item_attendance_details_one layout: a RelativeLayout root holding an MPAndroidChart
 * PieChart and three TextViews. Both inflate overloads build the tree and hand it to bind. bind
 * checks piechartRvAttendance, tvNegativeWeek, tvPositiveWeek and tvYear in that order, and throws
 * NullPointerException naming the first one absent. Otherwise it returns an instance whose fields
 * stay fixed for its lifetime.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ItemAttendanceDetailsOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart piechartRvAttendance;

  @NonNull
  public final TextView tvNegativeWeek;

  @NonNull
  public final TextView tvPositiveWeek;

  @NonNull
  public final TextView tvYear;

  private ItemAttendanceDetailsOneBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart piechartRvAttendance, @NonNull TextView tvNegativeWeek,
      @NonNull TextView tvPositiveWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.piechartRvAttendance = piechartRvAttendance;
    this.tvNegativeWeek = tvNegativeWeek;
    this.tvPositiveWeek = tvPositiveWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceDetailsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceDetailsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attendance_details_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceDetailsOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The id variable is updated before each lookup, so when a break happens it still holds the id
    // that failed. If only tvYear is missing, the three earlier views are found and the message
    // names tvYear.
    missingId: {
      id = R.id.piechartRvAttendance;
      PieChart piechartRvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (piechartRvAttendance == null) {
        break missingId;
      }

      id = R.id.tvNegativeWeek;
      TextView tvNegativeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeWeek == null) {
        break missingId;
      }

      id = R.id.tvPositiveWeek;
      TextView tvPositiveWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveWeek == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The four found views and the root cast to RelativeLayout go to the private constructor. A
      // root of any other type throws ClassCastException instead.
      return new ItemAttendanceDetailsOneBinding((RelativeLayout) rootView, piechartRvAttendance,
          tvNegativeWeek, tvPositiveWeek, tvYear);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
