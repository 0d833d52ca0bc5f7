/*
 * Provides a binding for the item_home_donate layout whose fields hold its RelativeLayout root and
 * three required children. Both inflate overloads inflate that layout and delegate to bind. bind
 * searches under the root for each child and stops at the first missing one and throws. Otherwise
 * it builds the immutable binding through the private constructor.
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

public final class ItemHomeDonateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageIconDonate;

  /**
   * A RelativeLayout found under the root by its id, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeDonateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageIconDonate, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIconDonate = imageIconDonate;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, as with the three-argument form given null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent so that the return value is this layout's root and not
    // the parent; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_home_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDonateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageIconDonate;
      // Fails with ClassCastException if the view with this id is not a CircleImageView.
      CircleImageView imageIconDonate = ViewBindings.findChildViewById(rootView, id);
      if (imageIconDonate == null) {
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
      return new ItemHomeDonateBinding((RelativeLayout) rootView, imageIconDonate, rlItem, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
