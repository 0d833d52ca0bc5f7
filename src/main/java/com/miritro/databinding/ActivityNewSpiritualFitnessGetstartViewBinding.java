/*
 * Gives typed, direct access to the views of the activity_new_spiritual_fitness_getstart_view
 * layout, so callers do not need repeated id lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each required child in a fixed order and wraps the four
 * included layouts in their own binding classes. It calls the private constructor only when all
 * eight are found, so an instance never holds an absent view. Fields are final and set once, and
 * getRoot returns the RelativeLayout that the rest hang from.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityNewSpiritualFitnessGetstartViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to RelativeLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Holds the binding of an included layout rather than a raw View. Its inner views are reached
   * through this object, and its root through includeMainDashBoard.getRoot().
   */
  @NonNull
  public final ItemNewSpiritualGraphDataViewBinding includeMainDashBoard;

  @NonNull
  public final ItemNoDataAvailableBinding includeNoInternet;

  @NonNull
  public final ItemNoCommitmentBinding includedNewUser;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llGenerateReport;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView tvGenerateReport;

  private ActivityNewSpiritualFitnessGetstartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ItemNewSpiritualGraphDataViewBinding includeMainDashBoard,
      @NonNull ItemNoDataAvailableBinding includeNoInternet,
      @NonNull ItemNoCommitmentBinding includedNewUser, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llGenerateReport, @NonNull RelativeLayout toolbar,
      @NonNull ImageView tvGenerateReport) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.includeMainDashBoard = includeMainDashBoard;
    this.includeNoInternet = includeNoInternet;
    this.includedNewUser = includedNewUser;
    this.layoutLoader = layoutLoader;
    this.llGenerateReport = llGenerateReport;
    this.toolbar = toolbar;
    this.tvGenerateReport = tvGenerateReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSpiritualFitnessGetstartViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters.
   * Attaching happens afterwards through addView, so attachToParent may be true only with a
   * non-null parent.
   */
  @NonNull
  public static ActivityNewSpiritualFitnessGetstartViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_spiritual_fitness_getstart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSpiritualFitnessGetstartViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // After a break, id still holds the last lookup tried, so the error names the first absent
    // view in this order, from imageBack through tvGenerateReport.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.includeMainDashBoard;
      View includeMainDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (includeMainDashBoard == null) {
        break missingId;
      }
      // The included view is bound right after its null check. If an included layout lacks its own
      // required children, that nested bind throws before any later id here is checked.
      ItemNewSpiritualGraphDataViewBinding binding_includeMainDashBoard = ItemNewSpiritualGraphDataViewBinding.bind(includeMainDashBoard);

      id = R.id.includeNoInternet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binding_includeNoInternet = ItemNoDataAvailableBinding.bind(includeNoInternet);

      id = R.id.includedNewUser;
      View includedNewUser = ViewBindings.findChildViewById(rootView, id);
      if (includedNewUser == null) {
        break missingId;
      }
      ItemNoCommitmentBinding binding_includedNewUser = ItemNoCommitmentBinding.bind(includedNewUser);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llGenerateReport;
      LinearLayout llGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (llGenerateReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGenerateReport;
      ImageView tvGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateReport == null) {
        break missingId;
      }

      return new ActivityNewSpiritualFitnessGetstartViewBinding((RelativeLayout) rootView, imageBack,
          binding_includeMainDashBoard, binding_includeNoInternet, binding_includedNewUser,
          binding_layoutLoader, llGenerateReport, toolbar, tvGenerateReport);
    }
    // This is reached only through a break, because the success path returns inside the block.
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
