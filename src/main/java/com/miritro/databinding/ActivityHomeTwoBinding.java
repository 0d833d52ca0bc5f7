/*
 * Binds activity_home_two: a LinearLayout holding a BottomNavigationView and the toolbar_home
 * include, which is exposed as ToolbarHomeBinding. It is used standalone through inflate and also
 * nested, because ActivityHomeBinding.bind calls bind here on the root of its layoutHomeTwo
 * include. bind stops at the first absent ID and throws a NullPointerException naming it.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.miritro.R;

/**
 * Binding for activity_home_two, the content of the home screen: the toolbar_home include above the
 * fragment container and the bottom navigation bar below it.
 */
public final class ActivityHomeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The found view is assigned straight to BottomNavigationView, so a different class under this
   * ID throws ClassCastException.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final ToolbarHomeBinding toolbar;

  private ActivityHomeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull ToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_two, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // Searched only after bottomNavigationBar is found. It is bound with ToolbarHomeBinding, not
      // the ItemAppToolbarBinding used by the edit-membership and giving screens.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      // When this binding is nested, rootView is the include root passed in from
      // ActivityHomeBinding, so that include's top element must be a LinearLayout for this cast to
      // pass.
      return new ActivityHomeTwoBinding((LinearLayout) rootView, bottomNavigationBar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
