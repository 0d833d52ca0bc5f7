/*
 * Gives typed access to the three text views of the item_motivated_list layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and calls bind. bind
 * looks up each text view by id and fails on the first one absent; the constructor just stores
 * what bind found.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemMotivatedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetMotivated;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTelugu;

  private ItemMotivatedListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGetMotivated, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTelugu) {
    this.rootView = rootView;
    this.tvGetMotivated = tvGetMotivated;
    this.tvTitle = tvTitle;
    this.tvTitleTelugu = tvTitleTelugu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotivatedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotivatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout parameters against it without adding
    // the view. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_motivated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotivatedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order tvGetMotivated, tvTitle, tvTitleTelugu. If tvTitle alone is
    // missing, the break leaves id at R.id.tvTitle and the exception reports that name.
    missingId: {
      id = R.id.tvGetMotivated;
      TextView tvGetMotivated = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMotivated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTelugu;
      TextView tvTitleTelugu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTelugu == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // three lookups have succeeded.
      return new ItemMotivatedListBinding((LinearLayout) rootView, tvGetMotivated, tvTitle,
          tvTitleTelugu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
