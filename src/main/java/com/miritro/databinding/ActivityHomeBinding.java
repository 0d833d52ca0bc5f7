/*
 * Binds the home activity's tree: a DrawerLayout root with three includes for the content, the
 * loader and the side navigation. bind wraps each include root in that include's own binding
 * class, so views two levels down are reached as layoutHomeTwo.toolbar and similar paths. The
 * lookups stop at the first absent ID and throw a NullPointerException naming it.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Binding for activity_home: a DrawerLayout whose content is the activity_home_two include and
 * whose drawer is the item_side_navigation include. drawar and getRoot are the same view.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawar;

  /**
   * A nested binding. Its bind call runs inside this class's bind, so a view absent from the
   * content include, bottomNavigationBar or toolbar, also makes this bind fail.
   */
  @NonNull
  public final ActivityHomeTwoBinding layoutHomeTwo;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final ItemSideNavigationBinding navigationBar;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawar,
      @NonNull ActivityHomeTwoBinding layoutHomeTwo, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull ItemSideNavigationBinding navigationBar) {
    this.rootView = rootView;
    this.drawar = drawar;
    this.layoutHomeTwo = layoutHomeTwo;
    this.layoutLoader = layoutLoader;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The drawar step needs no ID because it cannot miss; from the next lookup on, this tracks the
    // view being searched.
    int id;
    missingId: {
      // The drawar ID sits on the root itself, so the root is cast instead of searched.
      DrawerLayout drawar = (DrawerLayout) rootView;

      // findChildViewById searches only below the root, which is why drawar needs the cast while
      // these includes can be found by search.
      id = R.id.layoutHomeTwo;
      View layoutHomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTwo == null) {
        break missingId;
      }
      // ActivityHomeTwoBinding.bind looks up bottomNavigationBar, then toolbar, and throws its own
      // NullPointerException if either is absent.
      ActivityHomeTwoBinding binding_layoutHomeTwo = ActivityHomeTwoBinding.bind(layoutHomeTwo);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      ItemSideNavigationBinding binding_navigationBar = ItemSideNavigationBinding.bind(navigationBar);

      // A root that is not a DrawerLayout already threw ClassCastException at the first cast,
      // before any lookup, so this second cast cannot fail.
      return new ActivityHomeBinding((DrawerLayout) rootView, drawar, binding_layoutHomeTwo,
          binding_layoutLoader, binding_navigationBar);
    }
    // With navigationBar absent, the message ends in id/navigationBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
