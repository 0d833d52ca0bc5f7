/*
 * Binds a no-data item layout to its container, three text views and its root, which also serves
 * as rlNoData. Both inflate overloads build the layout and hand the root to bind. bind checks four
 * child ids in a fixed order and throws at the first one absent from the hierarchy. Callers get
 * typed views and set texts and click handling themselves.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemNoDataAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout child found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout llNoDataAvailable;

  /**
   * The root itself, assigned in bind by casting, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  private ItemNoDataAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoDataAvailable, @NonNull RelativeLayout rlNoData,
      @NonNull TextView tvNotificationText, @NonNull TextView tvTitle, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.llNoDataAvailable = llNoDataAvailable;
    this.rlNoData = rlNoData;
    this.tvNotificationText = tvNotificationText;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching is done below only when asked. A null
    // parent with a true flag throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_no_data_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llNoDataAvailable;
      LinearLayout llNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataAvailable == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. id keeps the last looked-up value,
      // since this step cannot send control to the error path.
      RelativeLayout rlNoData = (RelativeLayout) rootView;

      id = R.id.tvNotificationText;
      TextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      // The last lookup. Its success means all four children exist and construction can proceed.
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      return new ItemNoDataAvailableBinding((RelativeLayout) rootView, llNoDataAvailable, rlNoData,
          tvNotificationText, tvTitle, tvTryAgain);
    }
    // Reports the first missing id in lookup order. If tvTitle and tvTryAgain are both absent,
    // only tvTitle is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
