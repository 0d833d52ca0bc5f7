/*
 * Binds the item_loader layout, whose only required child is one ImageView under a RelativeLayout
 * root. inflate builds the layout and calls bind, which finds that child and passes it with the
 * root to the private constructor, or throws if it is missing.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLoader;

  private ItemLoaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewLoader) {
    this.rootView = rootView;
    this.imageViewLoader = imageViewLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; addView below attaches it when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup and its failure path use
    // R.id.imageViewLoader directly.
    ImageView imageViewLoader = ViewBindings.findChildViewById(rootView, R.id.imageViewLoader);
    if (imageViewLoader == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.imageViewLoader);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    return new ItemLoaderBinding((RelativeLayout) rootView, imageViewLoader);
  }
}
