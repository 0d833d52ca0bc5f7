/*
 * Gives typed access to the views of the activity_prayer_request_success layout: two buttons, two
 * images, two relative layouts and three text views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each of the nine children by id and hands them to the
 * private constructor only if none is missing; otherwise it throws with the missing view's
 * resource name. The root here is a ConstraintLayout, and getRoot returns it.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityPrayerRequestSuccessBinding implements ViewBinding {
  /**
   * Private top view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAllowNotification;

  @NonNull
  public final Button btBackToHome;

  /**
   * Held as an ordinary ImageView; this binding sets no content or animation on it.
   */
  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationEnable;

  @NonNull
  public final TextView tvAllowNotificaton;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so the only path to an instance is bind after all nine lookups have succeeded.
   */
  private ActivityPrayerRequestSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAllowNotification, @NonNull Button btBackToHome, @NonNull ImageView gifView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationEnable, @NonNull TextView tvAllowNotificaton,
      @NonNull TextView tvContactNo, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btAllowNotification = btAllowNotification;
    this.btBackToHome = btBackToHome;
    this.gifView = gifView;
    this.imageBack = imageBack;
    this.rlBack = rlBack;
    this.rlNotificationEnable = rlNotificationEnable;
    this.tvAllowNotificaton = tvAllowNotificaton;
    this.tvContactNo = tvContactNo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is done separately below so
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_prayer_request_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerRequestSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // btAllowNotification is checked first, so a layout missing both it and tvDescription
      // reports btAllowNotification.
      id = R.id.btAllowNotification;
      Button btAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (btAllowNotification == null) {
        break missingId;
      }

      id = R.id.btBackToHome;
      Button btBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackToHome == null) {
        break missingId;
      }

      id = R.id.gifView;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlNotificationEnable;
      RelativeLayout rlNotificationEnable = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationEnable == null) {
        break missingId;
      }

      // The id and field keep the spelling tvAllowNotificaton, so any code or layout referring to
      // this view must use that same spelling.
      id = R.id.tvAllowNotificaton;
      TextView tvAllowNotificaton = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotificaton == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      TextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type fails here with ClassCastException rather than the missing-view exception.
      return new ActivityPrayerRequestSuccessBinding((ConstraintLayout) rootView,
          btAllowNotification, btBackToHome, gifView, imageBack, rlBack, rlNotificationEnable,
          tvAllowNotificaton, tvContactNo, tvDescription);
    }
    // Only reached after a break, when id holds the first view not found; getResourceName converts
    // it to a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
