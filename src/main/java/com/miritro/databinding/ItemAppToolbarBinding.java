/*
 * Gives typed access to the back image, title text and border view of the item_app_toolbar layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and then call bind.
 * Callers that already hold an inflated view can call bind directly. bind finds every child before
 * it calls the private constructor, so each public field is set once and is never null afterwards.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemAppToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvTitlePage;

  @NonNull
  public final View viewBorderStroke;

  private ItemAppToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView tvTitlePage, @NonNull View viewBorderStroke) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.tvTitlePage = tvTitlePage;
    this.viewBorderStroke = viewBorderStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while attaching is done by hand below. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first one that comes back null breaks out of the
    // block. If tvTitlePage and viewBorderStroke were both absent, only tvTitlePage would be named
    // in the error.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvTitlePage;
      TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      id = R.id.viewBorderStroke;
      View viewBorderStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderStroke == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemAppToolbarBinding((LinearLayout) rootView, imageBack, tvTitlePage,
          viewBorderStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
