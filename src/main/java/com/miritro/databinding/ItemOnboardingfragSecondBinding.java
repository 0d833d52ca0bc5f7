/*
 * Keeps the RelativeLayout root of item_onboardingfrag_second together with two descendant views,
 * a LinearLayout and a TextView. Both inflate overloads end in bind. bind checks llMainLayout and
 * then tvSuccessTitle by id, and builds the holder only when both exist. The first absent view is
 * reported by resource name in a NullPointerException.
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

public final class ItemOnboardingfragSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvSuccessTitle;

  private ItemOnboardingfragSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainLayout, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.llMainLayout = llMainLayout;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingfragSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingfragSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets attachment be decided separately.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboardingfrag_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingfragSecondBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      // Reached only if llMainLayout was found. If both views are absent, the message names
      // llMainLayout.
      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new ItemOnboardingfragSecondBinding((RelativeLayout) rootView, llMainLayout,
          tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
