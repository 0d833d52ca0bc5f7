/*
 * Binds the item_dialog_common_alert layout: one button and two text views under a RelativeLayout
 * root. inflate creates the tree and passes the root to bind, which looks up each child by id.
 * bind returns the binding when all three exist and otherwise throws, naming the first absent one.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemDialogCommonAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  /**
   * Only reached from bind after all three lookups succeed, so each stored view is non-null.
   */
  private ItemDialogCommonAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btClose, @NonNull TextView tvDescription,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when attachToParent is
    // true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.item_dialog_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCommonAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for the report: if both tvDescription and tvHeading are missing, the break
    // after the tvDescription lookup leaves id as R.id.tvDescription, so only that one is named.
    missingId: {
      id = R.id.btClose;
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new ItemDialogCommonAlertBinding((RelativeLayout) rootView, btClose, tvDescription,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
