/*
 * Binds the activity_church_timing layout, whose RelativeLayout root contains a loader include, a
 * RecyclerView, a toolbar include and a title text view. inflate inflates that layout and passes
 * the root to bind. bind resolves the four children in order and wraps the two includes in their
 * own bindings. It either returns a complete instance or throws a NullPointerException naming the
 * first id that could not be found.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * The constructor is private and called only from bind after every null check, so each public
 * field is non-null.
 */
public final class ActivityChurchTimingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView rcyclerList;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityChurchTimingBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull RecyclerView rcyclerList,
      @NonNull ItemAppToolbarBinding toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutLoader = layoutLoader;
    this.rcyclerList = rcyclerList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChurchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, which means the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChurchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_church_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChurchTimingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order loader, list, toolbar, title, and a miss at any of them skips the
    // remaining ones.
    missingId: {
      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader is an include, so its plain View is wrapped before the RecyclerView lookup
      // runs.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.rcyclerList;
      RecyclerView rcyclerList = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in the same way, and this happens before the title is
      // checked.
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityChurchTimingBinding((RelativeLayout) rootView, binding_layoutLoader,
          rcyclerList, binding_toolbar, tvTitle);
    }
    // If only tvTitle is missing, both includes have already been bound when this line runs, and
    // the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
