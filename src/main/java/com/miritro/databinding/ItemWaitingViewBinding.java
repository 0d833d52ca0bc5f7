/*
 * Binds the item_waiting_view layout, giving typed access to its RelativeLayout root, a CardView,
 * an ImageView and a TextView. bind checks cardView, gifView and tvTitle in that order. Only when
 * all three are found does it construct the binding, whose fields are final.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemWaitingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final TextView tvTitle;

  private ItemWaitingViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView gifView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gifView = gifView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params, so the caller attaches getRoot() where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater for layout params only; addView below attaches the view when the
    // flag is true.
    View root = inflater.inflate(R.layout.item_waiting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Breaking out lands on the throw with id at the missing view's ID; if cardView is present but
    // gifView is not, the message names gifView and tvTitle is never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gifView;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWaitingViewBinding((RelativeLayout) rootView, cardView, gifView, tvTitle);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
