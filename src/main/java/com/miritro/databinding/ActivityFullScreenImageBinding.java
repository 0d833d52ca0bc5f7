/*
 * Turns an inflated activity_full_screen_image tree into a single object holding the back image,
 * the image view, the video view, the PDF view and the loader include. Both inflate overloads hand
 * the root to bind. bind looks up each view by ID in a fixed order, wraps the loader include in
 * ItemLoaderBinding, and throws a NullPointerException naming the first absent ID rather than
 * returning a partly filled binding.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.miritro.R;

/**
 * Binds R.layout.activity_full_screen_image: an image, a video and a PDF view sharing the screen
 * (the activity shows one of them), the back button and the loader include.
 */
public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  /**
   * findChildViewById has a generic return type, so if the view carrying this ID is not a PDFView,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final VideoView videoView;

  private ActivityFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageView,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull PDFView pdfView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageView = imageView;
    this.layoutLoader = layoutLoader;
    this.pdfView = pdfView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the root itself for bind.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and a null parent, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      // The first absent view ends the search, so if both imageBack and videoView are absent, only
      // imageBack is reported.
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The include root is wrapped in its own binding before the remaining lookups run.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityFullScreenImageBinding((RelativeLayout) rootView, imageBack, imageView,
          binding_layoutLoader, pdfView, videoView);
    }
    // getResourceName returns the package:type/entry form; with pdfView absent, the message ends
    // in id/pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
