/*
 * Binds the item_live_video layout's RelativeLayout root and three required children: two
 * ImageViews and a TextView. Inflating goes through inflate to bind, and bind can also wrap a root
 * inflated elsewhere. It checks bgimage, imagePlay and tvTimerLiveVideo in that order and builds
 * the binding only if all are present.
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

public final class ItemLiveVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView tvTimerLiveVideo;

  /**
   * Private; each argument comes from a successful lookup in bind.
   */
  private ItemLiveVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull ImageView imagePlay, @NonNull TextView tvTimerLiveVideo) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.imagePlay = imagePlay;
    this.tvTimerLiveVideo = tvTimerLiveVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. With attach false the inflater returns the
    // layout root itself, and addView below attaches on request.
    View root = inflater.inflate(R.layout.item_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }
      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }
      id = R.id.tvTimerLiveVideo;
      TextView tvTimerLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLiveVideo == null) {
        break missingId;
      }
      return new ItemLiveVideoBinding((RelativeLayout) rootView, bgimage, imagePlay,
          tvTimerLiveVideo);
    }
    // If bgimage is found but imagePlay is not, id still holds R.id.imagePlay and the exception
    // names it, whatever the state of tvTimerLiveVideo.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
