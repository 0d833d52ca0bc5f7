/*
 * Gives typed access to the nineteen child views of the item_my_service_request layout, whose root
 * is a RelativeLayout. The one-argument inflate delegates to the three-argument one. That method
 * inflates the layout, adds it to parent only when asked, and passes the root to bind. bind finds
 * every child by id in a fixed order, including the title labels and the rlBirthday, rlLandmark
 * and rlNameAge containers, and stops at the first one absent. Otherwise the private constructor
 * stores all of them, and getRoot returns the root.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Instances come only from bind, so each field of a returned binding refers to a view found under
 * the bound root.
 */
public final class ItemMyServiceRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by cast, not by id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityStateTitle;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlLandmark;

  @NonNull
  public final RelativeLayout rlNameAge;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleBirthday;

  @NonNull
  public final TextView titlename;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvDateTimeRequest;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvRecieverName;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvfour;

  /**
   * Takes the views in the same order bind finds them. It stores them without checking and relies
   * on bind's null tests.
   */
  private ItemMyServiceRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityStateTitle, @NonNull ImageView imageStatus,
      @NonNull ImageView imageView, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlLandmark, @NonNull RelativeLayout rlNameAge,
      @NonNull TextView titleAddress, @NonNull TextView titleBirthday, @NonNull TextView titlename,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthDate, @NonNull TextView tvCityState,
      @NonNull TextView tvDateTimeRequest, @NonNull TextView tvLandmark,
      @NonNull TextView tvRecieverName, @NonNull TextView tvRequestId, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvfour) {
    this.rootView = rootView;
    this.cityStateTitle = cityStateTitle;
    this.imageStatus = imageStatus;
    this.imageView = imageView;
    this.rlBirthday = rlBirthday;
    this.rlLandmark = rlLandmark;
    this.rlNameAge = rlNameAge;
    this.titleAddress = titleAddress;
    this.titleBirthday = titleBirthday;
    this.titlename = titlename;
    this.tvAddress = tvAddress;
    this.tvBirthDate = tvBirthDate;
    this.tvCityState = tvCityState;
    this.tvDateTimeRequest = tvDateTimeRequest;
    this.tvLandmark = tvLandmark;
    this.tvRecieverName = tvRecieverName;
    this.tvRequestId = tvRequestId;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvfour = tvfour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * caller must attach the view itself.
   */
  @NonNull
  public static ItemMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater with attachToRoot false, so it only guides the root's
    // layout parameters; the view is added separately below.
    View root = inflater.inflate(R.layout.item_my_service_request, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so on a missing child the root stays attached to
    // parent while the exception propagates.
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing child, or with ClassCastException at the
   * final return if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ItemMyServiceRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every one of the nineteen lookups is required. If, say, only tvLandmark is absent, the
    // thirteen lookups before it succeed and id becomes R.id.tvLandmark. The null test then breaks
    // out, and the later lookups never run.
    missingId: {
      id = R.id.cityStateTitle;
      TextView cityStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityStateTitle == null) {
        break missingId;
      }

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

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlLandmark;
      RelativeLayout rlLandmark = ViewBindings.findChildViewById(rootView, id);
      if (rlLandmark == null) {
        break missingId;
      }

      id = R.id.rlNameAge;
      RelativeLayout rlNameAge = ViewBindings.findChildViewById(rootView, id);
      if (rlNameAge == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.titleBirthday;
      TextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      id = R.id.titlename;
      TextView titlename = ViewBindings.findChildViewById(rootView, id);
      if (titlename == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvCityState;
      TextView tvCityState = ViewBindings.findChildViewById(rootView, id);
      if (tvCityState == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRequest;
      TextView tvDateTimeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRequest == null) {
        break missingId;
      }

      id = R.id.tvLandmark;
      TextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tvRecieverName;
      TextView tvRecieverName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecieverName == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all nineteen views exist and construction can proceed.
      id = R.id.tvfour;
      TextView tvfour = ViewBindings.findChildViewById(rootView, id);
      if (tvfour == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed.
      return new ItemMyServiceRequestBinding((RelativeLayout) rootView, cityStateTitle, imageStatus,
          imageView, rlBirthday, rlLandmark, rlNameAge, titleAddress, titleBirthday, titlename,
          tvAddress, tvBirthDate, tvCityState, tvDateTimeRequest, tvLandmark, tvRecieverName,
          tvRequestId, tvStatus, tvTitle, tvfour);
    }
    // id is the one set just before the failed lookup. getResourceName renders it as
    // package:id/name, so in the case above the message would end with id/tvLandmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
