/*
 * Binds the API-failure panel, whose top view is a RelativeLayout holding a no-data area, a title
 * and a try-again text. The panel itself is also exposed as rlServerIssue. Callers inflate
 * item_api_failures_view or bind an existing root, and bind requires three child ids before it
 * builds the object.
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

public final class ItemApiFailuresViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoDataAvailable;

  /**
   * Refers to the same RelativeLayout as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlServerIssue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  private ItemApiFailuresViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoDataAvailable, @NonNull RelativeLayout rlServerIssue,
      @NonNull TextView tvTitle, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.llNoDataAvailable = llNoDataAvailable;
    this.rlServerIssue = rlServerIssue;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApiFailuresViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApiFailuresViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_api_failures_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApiFailuresViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llNoDataAvailable;
      LinearLayout llNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataAvailable == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of an id lookup, so it can never trigger the
      // missing-view exception. A non-RelativeLayout root throws ClassCastException at this point.
      RelativeLayout rlServerIssue = (RelativeLayout) rootView;

      // Only the three children are looked up, and id always names the last one attempted.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlServerIssue.
      return new ItemApiFailuresViewBinding((RelativeLayout) rootView, llNoDataAvailable,
          rlServerIssue, tvTitle, tvTryAgain);
    }
    // Reached only when one of the three child lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
