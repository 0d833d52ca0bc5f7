/*
 * Binds item_overall_result_spiritual, a LinearLayout root holding a chart library's PieChart and
 * two TextViews. inflate builds the tree and calls bind. bind resolves the chart and then both
 * text views by id, and builds the holder only when all three exist. Any absent view stops binding
 * with a NullPointerException naming the first missing id, so callers can rely on every field
 * being non-null.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ItemOverallResultSpiritualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind returns this PieChart as an unchecked generic result. The layout must
   * declare this id on that class, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final PieChart piechartPerformanceStatus;

  @NonNull
  public final TextView tvOverallResult;

  @NonNull
  public final TextView tvTitle;

  private ItemOverallResultSpiritualBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart piechartPerformanceStatus, @NonNull TextView tvOverallResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.piechartPerformanceStatus = piechartPerformanceStatus;
    this.tvOverallResult = tvOverallResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverallResultSpiritualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverallResultSpiritualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Calling with attachToParent true and a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_overall_result_spiritual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverallResultSpiritualBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.piechartPerformanceStatus;
      PieChart piechartPerformanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (piechartPerformanceStatus == null) {
        break missingId;
      }

      id = R.id.tvOverallResult;
      TextView tvOverallResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallResult == null) {
        break missingId;
      }

      // tvTitle is looked up last, so it is reported missing only when the chart and
      // tvOverallResult were both found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all three lookups succeed.
      return new ItemOverallResultSpiritualBinding((LinearLayout) rootView,
          piechartPerformanceStatus, tvOverallResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
