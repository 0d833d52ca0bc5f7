/*
 * Binds the item_tv_program_banner layout, exposing its RelativeLayout root, a FrameLayout and two
 * TextViews. bind looks up three children by ID in order and throws on the first missing one. The
 * itemGreetingCard field is not looked up but is the root view itself, so itemGreetingCard and
 * getRoot() return the same object.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemTvProgramBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final RelativeLayout itemGreetingCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemTvProgramBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameA, @NonNull RelativeLayout itemGreetingCard,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameA = frameA;
    this.itemGreetingCard = itemGreetingCard;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params, while the flag below
    // controls whether the view is added.
    View root = inflater.inflate(R.layout.item_tv_program_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frame_a;
      FrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast and reused, so changes made through
      // itemGreetingCard affect the view getRoot() returns, and no missing-ID error can come from
      // it.
      RelativeLayout itemGreetingCard = (RelativeLayout) rootView;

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

      return new ItemTvProgramBannerBinding((RelativeLayout) rootView, frameA, itemGreetingCard,
          tvDescription, tvTitle);
    }
    // id here is R.id.frame_a, R.id.tvDescription or R.id.tvTitle, whichever lookup failed first;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
