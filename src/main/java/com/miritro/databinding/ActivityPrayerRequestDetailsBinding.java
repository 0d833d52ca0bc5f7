/*
 * Gives typed access to the views of the activity_prayer_request_details layout: a fragment
 * container, a back image, two title texts and a border view. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each of the five children by id and builds an
 * instance only when all are present, throwing otherwise. The root LinearLayout stays private and
 * is returned by getRoot.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityPrayerRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout located by id only; this binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainerPrayerRequest;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvTitleItem;

  @NonNull
  public final TextView tvTitlePage;

  /**
   * Typed as plain View, so bind accepts any widget class carrying this id.
   */
  @NonNull
  public final View viewBorderStroke;

  private ActivityPrayerRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerPrayerRequest, @NonNull ImageView imageBack,
      @NonNull TextView tvTitleItem, @NonNull TextView tvTitlePage, @NonNull View viewBorderStroke) {
    this.rootView = rootView;
    this.fragmentContainerPrayerRequest = fragmentContainerPrayerRequest;
    this.imageBack = imageBack;
    this.tvTitleItem = tvTitleItem;
    this.tvTitlePage = tvTitlePage;
    this.viewBorderStroke = viewBorderStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing getRoot() on screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prayer_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerRequestDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The checks run in field order, so a layout lacking both imageBack and viewBorderStroke
      // reports imageBack.
      id = R.id.fragmentContainerPrayerRequest;
      FrameLayout fragmentContainerPrayerRequest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPrayerRequest == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvTitleItem;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.tvTitlePage;
      TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      id = R.id.viewBorderStroke;
      View viewBorderStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderStroke == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one; any other root fails
      // with ClassCastException.
      return new ActivityPrayerRequestDetailsBinding((LinearLayout) rootView,
          fragmentContainerPrayerRequest, imageBack, tvTitleItem, tvTitlePage, viewBorderStroke);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
