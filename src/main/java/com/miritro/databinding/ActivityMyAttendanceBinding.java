/*
 * Holds typed references to the views of the attendance screen so callers can reach them without
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind, or a
 * caller can call bind directly on a root inflated elsewhere. bind looks up each required child by
 * id in a fixed order and wraps included sub-layouts in their own binding classes. Only then does
 * it call the private constructor, so every public field of a returned instance is non-null. If
 * any lookup fails, no instance is made and a NullPointerException names the first missing id.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance;
 * all fields are final and set once, making each instance a fixed snapshot of one inflated view
 * tree.
 */
public final class ActivityMyAttendanceBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * This field and the next four hold bindings of included layouts rather than views, so their
   * children are reached through those bindings.
   */
  @NonNull
  public final ItemCardMyattandanceTopGraphBinding itemCardViewGraph;

  @NonNull
  public final ItemNoAttendanceBinding itemNoAttendance;

  @NonNull
  public final ItemNoMembershipAttendanceViewBinding itemNoMembership;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llChartDataView;

  @NonNull
  public final LinearLayout llMonthSelectView;

  @NonNull
  public final LinearLayout llNoAttendanceThisMonth;

  @NonNull
  public final LinearLayout llNoAttendanceThisYear;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvDetailsTwo;

  @NonNull
  public final RecyclerView rvMonthTab;

  @NonNull
  public final RecyclerView rvYearTab;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  /**
   * Only stores its arguments; it does no checks of its own and relies on bind having already
   * rejected any null lookup.
   */
  private ActivityMyAttendanceBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull ItemCardMyattandanceTopGraphBinding itemCardViewGraph,
      @NonNull ItemNoAttendanceBinding itemNoAttendance,
      @NonNull ItemNoMembershipAttendanceViewBinding itemNoMembership,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llChartDataView, @NonNull LinearLayout llMonthSelectView,
      @NonNull LinearLayout llNoAttendanceThisMonth,
      @NonNull LinearLayout llNoAttendanceThisYear, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvDetailsTwo, @NonNull RecyclerView rvMonthTab,
      @NonNull RecyclerView rvYearTab, @NonNull NestedScrollView scrollable,
      @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chart = chart;
    this.itemCardViewGraph = itemCardViewGraph;
    this.itemNoAttendance = itemNoAttendance;
    this.itemNoMembership = itemNoMembership;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.llChartDataView = llChartDataView;
    this.llMonthSelectView = llMonthSelectView;
    this.llNoAttendanceThisMonth = llNoAttendanceThisMonth;
    this.llNoAttendanceThisYear = llNoAttendanceThisYear;
    this.rvDetails = rvDetails;
    this.rvDetailsTwo = rvDetailsTwo;
    this.rvMonthTab = rvMonthTab;
    this.rvYearTab = rvYearTab;
    this.scrollable = scrollable;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached;
   * adding getRoot() to a window or container is left to the caller.
   */
  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params that fit it, but attachToRoot is
    // false so root stays the layout's own root view rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_my_attendance, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has the required ids, whether inflated by inflate or
   * elsewhere.
   */
  @NonNull
  public static ActivityMyAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss: if chart is found but
      // itemCardViewGraph is not, id still holds R.id.itemCardViewGraph when the break runs, and
      // that is the id reported.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.itemCardViewGraph;
      View itemCardViewGraph = ViewBindings.findChildViewById(rootView, id);
      if (itemCardViewGraph == null) {
        break missingId;
      }
      // An included layout is found by its include id and passed to its own binding's bind before
      // the next lookup starts.
      ItemCardMyattandanceTopGraphBinding binditemCardViewGraph = ItemCardMyattandanceTopGraphBinding.bind(itemCardViewGraph);

      id = R.id.itemNoAttendance;
      View itemNoAttendance = ViewBindings.findChildViewById(rootView, id);
      if (itemNoAttendance == null) {
        break missingId;
      }
      ItemNoAttendanceBinding binditemNoAttendance = ItemNoAttendanceBinding.bind(itemNoAttendance);

      id = R.id.itemNoMembership;
      View itemNoMembership = ViewBindings.findChildViewById(rootView, id);
      if (itemNoMembership == null) {
        break missingId;
      }
      ItemNoMembershipAttendanceViewBinding binditemNoMembership = ItemNoMembershipAttendanceViewBinding.bind(itemNoMembership);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binditemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binblayoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llChartDataView;
      LinearLayout llChartDataView = ViewBindings.findChildViewById(rootView, id);
      if (llChartDataView == null) {
        break missingId;
      }

      id = R.id.llMonthSelectView;
      LinearLayout llMonthSelectView = ViewBindings.findChildViewById(rootView, id);
      if (llMonthSelectView == null) {
        break missingId;
      }

      id = R.id.llNoAttendanceThisMonth;
      LinearLayout llNoAttendanceThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoAttendanceThisMonth == null) {
        break missingId;
      }

      id = R.id.llNoAttendanceThisYear;
      LinearLayout llNoAttendanceThisYear = ViewBindings.findChildViewById(rootView, id);
      if (llNoAttendanceThisYear == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvDetailsTwo;
      RecyclerView rvDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsTwo == null) {
        break missingId;
      }

      id = R.id.rvMonthTab;
      RecyclerView rvMonthTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthTab == null) {
        break missingId;
      }

      id = R.id.rvYearTab;
      RecyclerView rvYearTab = ViewBindings.findChildViewById(rootView, id);
      if (rvYearTab == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding bindtoolbar = ItemAppToolbarBinding.bind(toolbar);

      // Reached only when all 16 lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMyAttendanceBinding((RelativeLayout) rootView, chart, binditemCardViewGraph,
          binditemNoAttendance, binditemNoMembership, binditemNodata, binblayoutLoader,
          llChartDataView, llMonthSelectView, llNoAttendanceThisMonth, llNoAttendanceThisYear,
          rvDetails, rvDetailsTwo, rvMonthTab, rvYearTab, scrollable, bindtoolbar);
    }
    // Only reached through a break, so id is the resource id of the missing view; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
