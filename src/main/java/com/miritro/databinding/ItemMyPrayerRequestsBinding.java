/*
 * Gives typed access to the sixteen child views of the item_my_prayer_requests layout, which is
 * rooted at a RelativeLayout. The one-argument inflate delegates to the three-argument one. That
 * method inflates the layout, attaches it to parent only on request, and passes the root to bind.
 * bind looks each child up by id in a fixed order and abandons the whole binding at the first
 * absent view. Otherwise it gives every view to the private constructor, which only stores them.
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

/**
 * Only bind can create an instance, so a binding never exists with some fields found and others
 * missing.
 */
public final class ItemMyPrayerRequestsBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot; it is not one of the looked-up
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llCalvaryResponseView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCalvaryResponse;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPrayerFor;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  private ItemMyPrayerRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageStatus, @NonNull ImageView imageView,
      @NonNull LinearLayout llCalvaryResponseView, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvCalvaryResponse, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescription, @NonNull TextView tvLanguage, @NonNull TextView tvOne,
      @NonNull TextView tvPrayerFor, @NonNull TextView tvRequestId, @NonNull TextView tvStatus,
      @NonNull TextView tvThree, @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.imageView = imageView;
    this.llCalvaryResponseView = llCalvaryResponseView;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvCalvaryResponse = tvCalvaryResponse;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvLanguage = tvLanguage;
    this.tvOne = tvOne;
    this.tvPrayerFor = tvPrayerFor;
    this.tvRequestId = tvRequestId;
    this.tvStatus = tvStatus;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against a container, and
   * the view stays detached.
   */
  @NonNull
  public static ItemMyPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only informs the root's layout parameters, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_prayer_requests, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing child leaves the root already inside parent when bind
    // throws.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Otherwise the cast in the final return throws
   * ClassCastException, but only after all sixteen lookups succeed.
   */
  @NonNull
  public static ItemMyPrayerRequestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in written order, and only the first failure is reported. If tvOne and tvTwo are
    // both absent, the lookup for tvOne comes first, so the break leaves id at R.id.tvOne. tvTwo
    // then goes unreported until tvOne exists.
    missingId: {
      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llCalvaryResponseView;
      LinearLayout llCalvaryResponseView = ViewBindings.findChildViewById(rootView, id);
      if (llCalvaryResponseView == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCalvaryResponse;
      TextView tvCalvaryResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvCalvaryResponse == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPrayerFor;
      TextView tvPrayerFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerFor == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ItemMyPrayerRequestsBinding((RelativeLayout) rootView, imageStatus, imageView,
          llCalvaryResponseView, rlAddress, tvAddress, tvCalvaryResponse, tvDateTime, tvDescription,
          tvLanguage, tvOne, tvPrayerFor, tvRequestId, tvStatus, tvThree, tvTitle, tvTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view; in the case above it ends in id/tvOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
