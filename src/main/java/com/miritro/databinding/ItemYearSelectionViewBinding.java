/*
 * Wraps the year selection item layout so callers get its root and three child views as typed
 * fields instead of looking them up by id. Both inflate methods create the layout and hand it to
 * bind. bind looks up each required child under the root and builds the instance only when all
 * three are found. If a child is missing, it throws an exception that names that child's id.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemYearSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvTabYear;

  @NonNull
  public final View viewYearBottom;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private ItemYearSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlView, @NonNull TextView tvTabYear, @NonNull View viewYearBottom) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.tvTabYear = tvTabYear;
    this.viewYearBottom = viewYearBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still gives the inflated view layout params from
    // parent but returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_year_selection_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearSelectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so breaking out of this block skips the return and
    // lets the code below name the first missing view.
    missingId: {
      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvTabYear;
      TextView tvTabYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTabYear == null) {
        break missingId;
      }

      id = R.id.viewYearBottom;
      View viewYearBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewYearBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemYearSelectionViewBinding((LinearLayout) rootView, rlView, tvTabYear,
          viewYearBottom);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
