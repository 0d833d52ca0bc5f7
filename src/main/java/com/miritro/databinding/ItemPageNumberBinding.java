/*
 * Holds the RelativeLayout root of item_page_number and three of its descendants: an inner
 * RelativeLayout, a TextView and a plain View. bind finds them by id in that order and builds the
 * holder only if all three exist. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id. Both inflate overloads end in bind.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemPageNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNumberView;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Kept as a plain View, so any widget class declared for this id satisfies the lookup. This
   * lookup can fail only when the id is absent, never on a class mismatch.
   */
  @NonNull
  public final View viewLine;

  private ItemPageNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNumberView, @NonNull TextView tvPageNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlNumberView = rlNumberView;
    this.tvPageNumber = tvPageNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_page_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageNumberBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rlNumberView;
      RelativeLayout rlNumberView = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberView == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new ItemPageNumberBinding((RelativeLayout) rootView, rlNumberView, tvPageNumber,
          viewLine);
    }
    // id is the last value set before the break. For example, a layout lacking only viewLine
    // reports viewLine's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
