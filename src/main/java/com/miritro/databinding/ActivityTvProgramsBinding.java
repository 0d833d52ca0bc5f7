/*
 * Binds the activity_tv_programs layout, whose root is a LinearLayout, to an included toolbar
 * binding and a FrameLayout. inflate passes the root to bind, which requires both children and
 * otherwise throws naming the missing id.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityTvProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included-layout binding; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final FrameLayout tvRequestFrgContainer;

  private ActivityTvProgramsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAppToolbarBinding toolbar, @NonNull FrameLayout tvRequestFrgContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRequestFrgContainer = tvRequestFrgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned. attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvProgramsBinding bind(@NonNull View rootView) {
    int id;
    // If toolbar is missing, id stays R.id.toolbar and the throw below names it;
    // tvRequestFrgContainer is checked only after that.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      id = R.id.tvRequestFrgContainer;
      FrameLayout tvRequestFrgContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestFrgContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, not RelativeLayout as in the other activity
      // bindings.
      return new ActivityTvProgramsBinding((LinearLayout) rootView, binding_toolbar,
          tvRequestFrgContainer);
    }
    // Turns the missing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
