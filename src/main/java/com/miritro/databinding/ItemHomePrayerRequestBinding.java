/*
 * Binds the item_home_prayer_request layout's RelativeLayout root and three required children to
 * final fields. inflate creates the view tree from that layout, optionally adds it to a parent,
 * then calls bind. bind looks up each child in turn and constructs the binding only when none is
 * missing, so a returned binding always has every field set.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomePrayerRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageIconPrayer;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemHomePrayerRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageIconPrayer, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIconPrayer = imageIconPrayer;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePrayerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePrayerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's LayoutParams; attaching is separate so the
    // inflater hands back the layout root.
    View root = inflater.inflate(R.layout.item_home_prayer_request, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePrayerRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageIconPrayer;
      CircleImageView imageIconPrayer = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPrayer == null) {
        break missingId;
      }
      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ItemHomePrayerRequestBinding((RelativeLayout) rootView, imageIconPrayer, rlItem,
          tvTitle);
    }
    // The message names the first absent view in lookup order, for example imageIconPrayer when it
    // and tvTitle are both missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
