/*
 * Binds the item_dialog_select_resources layout to typed fields for its root and four required
 * children. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, which checks every child before the private
 * constructor stores them. The result is immutable, and a layout missing a child fails with a
 * NullPointerException naming that id.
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

public final class ItemDialogSelectResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCamera;

  @NonNull
  public final Button btGallery;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvH1;

  private ItemDialogSelectResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCamera, @NonNull Button btGallery, @NonNull ImageView imgIcon,
      @NonNull TextView tvH1) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btGallery = btGallery;
    this.imgIcon = imgIcon;
    this.tvH1 = tvH1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no LayoutParams from a parent and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_select_resources, parent, false);
    // Here parent must be non-null; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectResourcesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btCamera;
      Button btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }
      id = R.id.btGallery;
      Button btGallery = ViewBindings.findChildViewById(rootView, id);
      if (btGallery == null) {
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
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDialogSelectResourcesBinding((LinearLayout) rootView, btCamera, btGallery,
          imgIcon, tvH1);
    }
    // For a layout with btCamera and btGallery but no imgIcon, the break leaves id at R.id.imgIcon
    // and this line names it, whatever tvH1's state.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
