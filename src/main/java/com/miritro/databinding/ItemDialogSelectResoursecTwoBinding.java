/*
 * Exposes the item_dialog_select_resoursec_two layout through a binding object holding its root
 * and five required child views. The inflate overloads create the tree from that layout and pass
 * it to bind, and bind can also wrap an already inflated root. bind resolves the children one at a
 * time and calls the private constructor only when all five exist, so fields are never null and
 * never reassigned.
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

public final class ItemDialogSelectResoursecTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFile;

  @NonNull
  public final Button btImage;

  @NonNull
  public final Button btVideo;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvH1;

  /**
   * Private; bind is the only caller, so its arguments have all passed the null checks.
   */
  private ItemDialogSelectResoursecTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFile, @NonNull Button btImage, @NonNull Button btVideo,
      @NonNull ImageView imgIcon, @NonNull TextView tvH1) {
    this.rootView = rootView;
    this.btFile = btFile;
    this.btImage = btImage;
    this.btVideo = btVideo;
    this.imgIcon = imgIcon;
    this.tvH1 = tvH1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectResoursecTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectResoursecTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams. Passing attach false keeps the
    // returned view the layout root, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_dialog_select_resoursec_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectResoursecTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btFile;
      Button btFile = ViewBindings.findChildViewById(rootView, id);
      if (btFile == null) {
        break missingId;
      }
      id = R.id.btImage;
      Button btImage = ViewBindings.findChildViewById(rootView, id);
      if (btImage == null) {
        break missingId;
      }
      id = R.id.btVideo;
      Button btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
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
      // If the layout's root is not a LinearLayout, the cast throws ClassCastException.
      return new ItemDialogSelectResoursecTwoBinding((LinearLayout) rootView, btFile, btImage,
          btVideo, imgIcon, tvH1);
    }
    // Reports the id left by the break; with btImage and btVideo both absent, only btImage is
    // named, as package:id/btImage.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
