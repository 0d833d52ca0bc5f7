/*
 * Binds the item_card_myattandance_top_graph layout: a RelativeLayout root holding an
 * MPAndroidChart PieChart and six TextViews. Besides the private root, the root is also exposed
 * publicly as itemGraphCard. Both inflate overloads build the tree and hand it to bind. bind
 * resolves the seven child views in a fixed order, throws NullPointerException naming the first
 * missing id, and otherwise passes the root twice plus the seven children to the constructor.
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

public final class ItemCardMyattandanceTopGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same view object as rootView, so changes made through itemGraphCard apply to the
   * root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemGraphCard;

  @NonNull
  public final PieChart piechartPerformanceStatus;

  @NonNull
  public final TextView tvCtmText;

  @NonNull
  public final TextView tvFreeBenefits;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvNotObidientPercent;

  @NonNull
  public final TextView tvObidientPercent;

  @NonNull
  public final TextView tvPerformance;

  private ItemCardMyattandanceTopGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGraphCard, @NonNull PieChart piechartPerformanceStatus,
      @NonNull TextView tvCtmText, @NonNull TextView tvFreeBenefits,
      @NonNull TextView tvHeadingText, @NonNull TextView tvNotObidientPercent,
      @NonNull TextView tvObidientPercent, @NonNull TextView tvPerformance) {
    this.rootView = rootView;
    this.itemGraphCard = itemGraphCard;
    this.piechartPerformanceStatus = piechartPerformanceStatus;
    this.tvCtmText = tvCtmText;
    this.tvFreeBenefits = tvFreeBenefits;
    this.tvHeadingText = tvHeadingText;
    this.tvNotObidientPercent = tvNotObidientPercent;
    this.tvObidientPercent = tvObidientPercent;
    this.tvPerformance = tvPerformance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMyattandanceTopGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMyattandanceTopGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_myattandance_top_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMyattandanceTopGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root's own view cannot be found by
      // id. It is taken here by casting instead, and that cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      RelativeLayout itemGraphCard = (RelativeLayout) rootView;

      // Lookups start with the chart and then cover the six TextViews in declared order. If
      // tvHeadingText and tvPerformance were both missing, the error would name tvHeadingText,
      // because it is checked first.
      id = R.id.piechartPerformanceStatus;
      PieChart piechartPerformanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (piechartPerformanceStatus == null) {
        break missingId;
      }

      id = R.id.tvCtmText;
      TextView tvCtmText = ViewBindings.findChildViewById(rootView, id);
      if (tvCtmText == null) {
        break missingId;
      }

      id = R.id.tvFreeBenefits;
      TextView tvFreeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBenefits == null) {
        break missingId;
      }

      id = R.id.tvHeadingText;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tvNotObidientPercent;
      TextView tvNotObidientPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotObidientPercent == null) {
        break missingId;
      }

      id = R.id.tvObidientPercent;
      TextView tvObidientPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvObidientPercent == null) {
        break missingId;
      }

      id = R.id.tvPerformance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so itemGraphCard and getRoot
      // return the identical object.
      return new ItemCardMyattandanceTopGraphBinding((RelativeLayout) rootView, itemGraphCard,
          piechartPerformanceStatus, tvCtmText, tvFreeBenefits, tvHeadingText, tvNotObidientPercent,
          tvObidientPercent, tvPerformance);
    }
    // Only a failed child lookup reaches this point, because a bad root type has already thrown at
    // the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
