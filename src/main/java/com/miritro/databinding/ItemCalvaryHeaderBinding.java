/*
 * Wraps the item_calvary_header layout, whose RelativeLayout root has no child views bound to
 * fields, so the binding offers only getRoot. Both inflate overloads create the view and pass it
 * to bind, which checks the root for null and casts it.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miritro.R;

public final class ItemCalvaryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCalvaryHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalvaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalvaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calvary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalvaryHeaderBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is stopped here with the
    // message "rootView" rather than passing into the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so a view that is not a RelativeLayout is the only thing that makes
    // bind fail after the null check, with a ClassCastException.
    return new ItemCalvaryHeaderBinding((RelativeLayout) rootView);
  }
}
