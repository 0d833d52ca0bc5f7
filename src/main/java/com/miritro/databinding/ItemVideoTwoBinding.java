/*
 * Binds the item_video_two layout: a RelativeLayout root with an ImageView, a CardView, a
 * LinearLayout and four TextViews. bind resolves those seven children by ID in field order and
 * builds the binding only when all are present; otherwise it throws, naming the first ID it could
 * not find. Both inflate overloads produce the view tree and then delegate to bind, so the same
 * checks guard every path.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemVideoTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llDetailsView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so bind is the only caller; each field is assigned here once and, being final, never
   * reassigned.
   */
  private ItemVideoTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull CardView cardView, @NonNull LinearLayout llDetailsView,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.cardView = cardView;
    this.llDetailsView = llDetailsView;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits parent and attachment, producing a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach false, which applies the parent's layout params while
    // leaving attachment to attachToParent.
    View root = inflater.inflate(R.layout.item_video_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A failed check breaks to the throw with id holding that view's ID; a layout with bgimage and
    // cardView but no llDetailsView reports llDetailsView, and the four TextViews are not
    // searched.
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llDetailsView;
      LinearLayout llDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsView == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast means bind needs a RelativeLayout root; a root of another type throws
      // ClassCastException here once all lookups have passed.
      return new ItemVideoTwoBinding((RelativeLayout) rootView, bgimage, cardView, llDetailsView,
          tvDateTime, tvDescription, tvTitle, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
