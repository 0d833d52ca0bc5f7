/*
 * Binds item_rv_page by finding its rvPageNumber RecyclerView under a LinearLayout root; both
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Holds the page-number strip of item_rv_page, included by every question page.
 */
public final class ItemRvPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPageNumber;

  private ItemRvPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPageNumber) {
    this.rootView = rootView;
    this.rvPageNumber = rvPageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params, and addView runs only when attachToParent is
    // true; with a null parent and attachToParent true, the call on parent throws.
    View root = inflater.inflate(R.layout.item_rv_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPageBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants for the id; if it is absent, the resource
    // name is looked up so the exception names the missing view instead of a bare number.
    RecyclerView rvPageNumber = ViewBindings.findChildViewById(rootView, R.id.rvPageNumber);
    if (rvPageNumber == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.rvPageNumber);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ItemRvPageBinding((LinearLayout) rootView, rvPageNumber);
  }
}
