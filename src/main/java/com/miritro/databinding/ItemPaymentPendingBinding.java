/*
 * Wraps the item_payment_pending layout: a RelativeLayout root holding a Button, an ImageView and
 * two TextViews, with layoutPending bound to the root itself. Both inflate overloads delegate to
 * bind. bind looks up the four descendants by id and builds the holder only when each one is
 * present. No id is checked for layoutPending. A missing descendant makes bind throw a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemPaymentPendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBackPending;

  @NonNull
  public final ImageView imgFailed;

  /**
   * This is the same object as rootView, so layoutPending and getRoot() are interchangeable
   * references.
   */
  @NonNull
  public final RelativeLayout layoutPending;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTextHeading;

  private ItemPaymentPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBackPending, @NonNull ImageView imgFailed,
      @NonNull RelativeLayout layoutPending, @NonNull TextView tvDescription,
      @NonNull TextView tvTextHeading) {
    this.rootView = rootView;
    this.btBackPending = btBackPending;
    this.imgFailed = imgFailed;
    this.layoutPending = layoutPending;
    this.tvDescription = tvDescription;
    this.tvTextHeading = tvTextHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPendingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btBackPending;
      Button btBackPending = ViewBindings.findChildViewById(rootView, id);
      if (btBackPending == null) {
        break missingId;
      }

      id = R.id.imgFailed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot trigger the missing-id path. At
      // this point id still holds imgFailed's id. The cast throws ClassCastException if the root
      // is another layout type.
      RelativeLayout layoutPending = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only if the Button, the image and the
      // description were all found.
      id = R.id.tvTextHeading;
      TextView tvTextHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHeading == null) {
        break missingId;
      }

      return new ItemPaymentPendingBinding((RelativeLayout) rootView, btBackPending, imgFailed,
          layoutPending, tvDescription, tvTextHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
