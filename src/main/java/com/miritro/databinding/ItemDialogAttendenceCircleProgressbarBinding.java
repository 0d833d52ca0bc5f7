/*
 * Binds the twelve child views of the item_dialog_attendence_circle_progressbar layout to typed
 * fields. These include a Lottie animation view and a pie chart alongside plain buttons, images,
 * layouts and text views. inflate builds the tree and passes its root to bind, which looks up
 * every child by id in field order. bind builds the binding only when all twelve are present and
 * otherwise throws, naming the first id that was absent. The root itself has to be a
 * RelativeLayout, and getRoot hands it back.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miritro.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ItemDialogAttendenceCircleProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final ImageView imgEmog;

  @NonNull
  public final LinearLayout llLayoutChart;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayout lldataView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final PieChart piechartPerformanceStatus;

  @NonNull
  public final TextView tvCounterAttendanceProgress;

  @NonNull
  public final TextView tvCtmText;

  @NonNull
  public final TextView tvHeadingStatus;

  @NonNull
  public final TextView tvHeadingThree;

  @NonNull
  public final TextView tvHeadingtwo;

  /**
   * Private and called from bind only after all twelve lookups succeed, so none of the stored
   * views can be null.
   */
  private ItemDialogAttendenceCircleProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btClose, @NonNull ImageView imgEmog,
      @NonNull LinearLayout llLayoutChart, @NonNull LinearLayout llTopView,
      @NonNull LinearLayout lldataView, @NonNull LottieAnimationView lottieAnimation,
      @NonNull PieChart piechartPerformanceStatus, @NonNull TextView tvCounterAttendanceProgress,
      @NonNull TextView tvCtmText, @NonNull TextView tvHeadingStatus,
      @NonNull TextView tvHeadingThree, @NonNull TextView tvHeadingtwo) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.imgEmog = imgEmog;
    this.llLayoutChart = llLayoutChart;
    this.llTopView = llTopView;
    this.lldataView = lldataView;
    this.lottieAnimation = lottieAnimation;
    this.piechartPerformanceStatus = piechartPerformanceStatus;
    this.tvCounterAttendanceProgress = tvCounterAttendanceProgress;
    this.tvCtmText = tvCtmText;
    this.tvHeadingStatus = tvHeadingStatus;
    this.tvHeadingThree = tvHeadingThree;
    this.tvHeadingtwo = tvHeadingtwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAttendenceCircleProgressbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAttendenceCircleProgressbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false yields layout params matching that
    // parent without adding the view. The explicit addView below does the attaching only on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_dialog_attendence_circle_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAttendenceCircleProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is reported.
    // For example, if both imgEmog and tvCtmText are missing, the break after the imgEmog lookup
    // skips the remaining ten and the exception names imgEmog.
    missingId: {
      id = R.id.btClose;
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.imgEmog;
      ImageView imgEmog = ViewBindings.findChildViewById(rootView, id);
      if (imgEmog == null) {
        break missingId;
      }

      id = R.id.llLayoutChart;
      LinearLayout llLayoutChart = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutChart == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.lldataView;
      LinearLayout lldataView = ViewBindings.findChildViewById(rootView, id);
      if (lldataView == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      // findChildViewById returns whatever type the receiving variable has. If the view under this
      // id is not a LottieAnimationView, the implicit cast throws ClassCastException rather than
      // taking the missing-view path below.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.piechartPerformanceStatus;
      // The same typing rule applies here: the view under this id must be a PieChart or the
      // assignment fails with ClassCastException, not the missing-view exception.
      PieChart piechartPerformanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (piechartPerformanceStatus == null) {
        break missingId;
      }

      id = R.id.tvCounterAttendanceProgress;
      TextView tvCounterAttendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterAttendanceProgress == null) {
        break missingId;
      }

      id = R.id.tvCtmText;
      TextView tvCtmText = ViewBindings.findChildViewById(rootView, id);
      if (tvCtmText == null) {
        break missingId;
      }

      id = R.id.tvHeadingStatus;
      TextView tvHeadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingStatus == null) {
        break missingId;
      }

      id = R.id.tvHeadingThree;
      TextView tvHeadingThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingThree == null) {
        break missingId;
      }

      id = R.id.tvHeadingtwo;
      TextView tvHeadingtwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingtwo == null) {
        break missingId;
      }

      // The root is cast last, after all child lookups, so a root that is not a RelativeLayout is
      // only detected once every child has been found.
      return new ItemDialogAttendenceCircleProgressbarBinding((RelativeLayout) rootView, btClose,
          imgEmog, llLayoutChart, llTopView, lldataView, lottieAnimation, piechartPerformanceStatus,
          tvCounterAttendanceProgress, tvCtmText, tvHeadingStatus, tvHeadingThree, tvHeadingtwo);
    }
    // The message carries the full resource name that getResourceName derives from the id left by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
