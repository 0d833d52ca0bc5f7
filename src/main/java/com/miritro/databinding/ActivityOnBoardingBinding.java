/*
 * Gives typed access to the activity_on_boarding layout: a RelativeLayout root holding a
 * TabLayout, a skip Button and a ViewPager2. bind takes the root itself as costLayoutParent and
 * searches only for the three children. It throws a NullPointerException that names the first
 * absent id.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miritro.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root: bind fills it from rootView, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout costLayoutParent;

  @NonNull
  public final TabLayout dot3;

  @NonNull
  public final Button tvSkip;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout costLayoutParent, @NonNull TabLayout dot3, @NonNull Button tvSkip,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.costLayoutParent = costLayoutParent;
    this.dot3 = dot3;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot take the missing-id path. id is
      // first assigned by the next lookup, before any break can read it.
      RelativeLayout costLayoutParent = (RelativeLayout) rootView;

      id = R.id.dot3;
      TabLayout dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      Button tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((RelativeLayout) rootView, costLayoutParent, dot3, tvSkip,
          viewpager);
    }
    // Reached only through a break, with id set to the first missing lookup among dot3, tvSkip and
    // viewpager, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
