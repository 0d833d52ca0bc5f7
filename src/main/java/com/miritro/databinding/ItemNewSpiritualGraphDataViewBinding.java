/*
 * Gives typed references into one spiritual-graph item layout: fourteen child views found by id,
 * plus the root, which also serves as rlDataView. The layout holds three buttons, a Lottie
 * animation, a pie chart, two RecyclerViews, a NestedScrollView, three text views and three linear
 * containers. The inflate overloads build the layout and hand the root to bind. bind resolves the
 * children one by one and gives up at the first id it cannot find, reporting that id by name. Once
 * built, the instance only exposes the views. Callers configure the chart, lists and animation
 * themselves.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miritro.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ItemNewSpiritualGraphDataViewBinding implements ViewBinding {
  /**
   * Root of the item and the value returned by getRoot. It is the same object as rlDataView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBackToProgram;

  @NonNull
  public final Button btDownlaodReceipt;

  @NonNull
  public final Button btHelp;

  @NonNull
  public final LinearLayout llBottomChartView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llGetMotivated;

  /**
   * Typed as LottieAnimationView, so callers can drive the animation through this field without
   * casting.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A PieChart from the charting library. Its data and styling are set by whoever holds the
   * binding.
   */
  @NonNull
  public final PieChart piechartPerformanceStatus;

  /**
   * Not found as a child: bind takes it from the root view itself, so it can never be missing and
   * always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlDataView;

  @NonNull
  public final RecyclerView rvGetMotivated;

  @NonNull
  public final RecyclerView rvGetTotalResult;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only reached from bind, once all fourteen lookups have returned non-null views.
   */
  private ItemNewSpiritualGraphDataViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBackToProgram, @NonNull Button btDownlaodReceipt, @NonNull Button btHelp,
      @NonNull LinearLayout llBottomChartView, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llGetMotivated, @NonNull LottieAnimationView lottieView,
      @NonNull PieChart piechartPerformanceStatus, @NonNull RelativeLayout rlDataView,
      @NonNull RecyclerView rvGetMotivated, @NonNull RecyclerView rvGetTotalResult,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvHeading,
      @NonNull TextView tvHeadingTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBackToProgram = btBackToProgram;
    this.btDownlaodReceipt = btDownlaodReceipt;
    this.btHelp = btHelp;
    this.llBottomChartView = llBottomChartView;
    this.llBottomView = llBottomView;
    this.llGetMotivated = llGetMotivated;
    this.lottieView = lottieView;
    this.piechartPerformanceStatus = piechartPerformanceStatus;
    this.rlDataView = rlDataView;
    this.rvGetMotivated = rvGetMotivated;
    this.rvGetTotalResult = rvGetTotalResult;
    this.scrollView = scrollView;
    this.tvHeading = tvHeading;
    this.tvHeadingTwo = tvHeadingTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSpiritualGraphDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSpiritualGraphDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated, and attaching is forced off
    // here. The flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.item_new_spiritual_graph_data_view, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSpiritualGraphDataViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the id of the lookup that just ran.
    missingId: {
      id = R.id.btBackToProgram;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. That null is what triggers the break.
      Button btBackToProgram = ViewBindings.findChildViewById(rootView, id);
      if (btBackToProgram == null) {
        break missingId;
      }

      id = R.id.btDownlaodReceipt;
      Button btDownlaodReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btDownlaodReceipt == null) {
        break missingId;
      }

      id = R.id.btHelp;
      Button btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.llBottomChartView;
      LinearLayout llBottomChartView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomChartView == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llGetMotivated;
      LinearLayout llGetMotivated = ViewBindings.findChildViewById(rootView, id);
      if (llGetMotivated == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.piechartPerformanceStatus;
      PieChart piechartPerformanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (piechartPerformanceStatus == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or id update is needed here. Only the cast can
      // fail, with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlDataView = (RelativeLayout) rootView;

      id = R.id.rvGetMotivated;
      RecyclerView rvGetMotivated = ViewBindings.findChildViewById(rootView, id);
      if (rvGetMotivated == null) {
        break missingId;
      }

      id = R.id.rvGetTotalResult;
      RecyclerView rvGetTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (rvGetTotalResult == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvHeadingTwo;
      TextView tvHeadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as rlDataView.
      return new ItemNewSpiritualGraphDataViewBinding((RelativeLayout) rootView, btBackToProgram,
          btDownlaodReceipt, btHelp, llBottomChartView, llBottomView, llGetMotivated, lottieView,
          piechartPerformanceStatus, rlDataView, rvGetMotivated, rvGetTotalResult, scrollView,
          tvHeading, tvHeadingTwo, tvTitle);
    }
    // Because lookups run in field order, the name reported is the first missing one. For example,
    // if both btHelp and tvTitle are absent, only btHelp is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
