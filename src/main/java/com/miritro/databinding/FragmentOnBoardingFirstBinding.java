/*
 * Wraps the inflated first onboarding layout in a binding object that keeps only its root
 * FrameLayout; both inflate overloads end in bind, which performs the cast.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miritro.R;

/**
 * Binding for fragment_on_boarding_first, the first onboarding page. It has no views with ids, so
 * only the root is held.
 */
public final class FragmentOnBoardingFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOnBoardingFirstBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the layout params, and the view
    // is added below only when asked, so the binding gets the same root either way.
    View root = inflater.inflate(R.layout.fragment_on_boarding_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message rootView; a root that is not a FrameLayout
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentOnBoardingFirstBinding((FrameLayout) rootView);
  }
}
