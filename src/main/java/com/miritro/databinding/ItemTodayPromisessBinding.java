/*
 * Binds the item_today_promisess layout: a RelativeLayout root with two ImageViews and two
 * TextViews, each fetched by ID inside bind. The inflate overloads create the view tree and
 * delegate to bind, so every path to a binding runs the same four lookups in declaration order. A
 * binding is returned only after all four succeed.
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

public final class ItemTodayPromisessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView tvDescriptionGreetingCard;

  @NonNull
  public final TextView tvHeadingGreetingCard;

  private ItemTodayPromisessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull ImageView imagePlay, @NonNull TextView tvDescriptionGreetingCard,
      @NonNull TextView tvHeadingGreetingCard) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.imagePlay = imagePlay;
    this.tvDescriptionGreetingCard = tvDescriptionGreetingCard;
    this.tvHeadingGreetingCard = tvHeadingGreetingCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayPromisessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayPromisessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attach stays false here so that
    // adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.item_today_promisess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayPromisessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps straight to the error path and leaves id at the failing ID; a layout
    // with bgimage but no imagePlay produces a message for imagePlay, and the two TextViews are
    // never searched.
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

      id = R.id.tvDescriptionGreetingCard;
      TextView tvDescriptionGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionGreetingCard == null) {
        break missingId;
      }

      id = R.id.tvHeadingGreetingCard;
      TextView tvHeadingGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingGreetingCard == null) {
        break missingId;
      }

      // Casting the root instead of finding it means bind must receive the RelativeLayout root
      // view itself.
      return new ItemTodayPromisessBinding((RelativeLayout) rootView, bgimage, imagePlay,
          tvDescriptionGreetingCard, tvHeadingGreetingCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
