/*
 * Wraps the item_dialog_logout layout in a binding whose fields are its root and five required
 * child views. inflate builds the tree from that layout, optionally adds it to a parent, and
 * delegates to bind. bind is also the entry point for a view inflated elsewhere. Lookups run in
 * field order and the constructor runs only when all succeed, so a binding never holds a null
 * view.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  /**
   * Reached only from bind, which supplies views already found under rootView.
   */
  private ItemDialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btLogout, @NonNull ImageView imgIcon, @NonNull TextView tvH1,
      @NonNull TextView tvH2) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btLogout = btLogout;
    this.imgIcon = imgIcon;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root gets LayoutParams from it. Attaching is left
    // to the addView below, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.item_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      id = R.id.btLogout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.tvH1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }
      id = R.id.tvH2;
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDialogLogoutBinding((LinearLayout) rootView, btCancel, btLogout, imgIcon, tvH1,
          tvH2);
    }
    // getResourceName gives the package:id/name form, for example package:id/tvH2 when only tvH2
    // is absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
