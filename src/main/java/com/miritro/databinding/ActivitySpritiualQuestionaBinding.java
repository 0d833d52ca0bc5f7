/*
 * Gives typed access to the views of the activity_spritiual_questiona layout. Under a
 * RelativeLayout root it binds a fragment container, two RecyclerViews and a nested loader
 * binding. Either inflate overload creates the view tree and hands it to bind, which looks up the
 * four children by id in order. bind returns a binding only when all four are found and otherwise
 * throws naming the first missing id. getRoot exposes the root that was cast during binding.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivitySpritiualQuestionaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container found by the id fragmentContainerSpiritual; this class adds no fragment to it.
   */
  @NonNull
  public final FrameLayout fragmentContainerSpiritual;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  /**
   * This class only finds the list view; any adapter or layout manager comes from whoever holds
   * the binding or from the layout itself.
   */
  @NonNull
  public final RecyclerView rvPageNumber;

  @NonNull
  public final RecyclerView rvQuestion;

  private ActivitySpritiualQuestionaBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerSpiritual, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull RecyclerView rvPageNumber, @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.fragmentContainerSpiritual = fragmentContainerSpiritual;
    this.layoutLoader = layoutLoader;
    this.rvPageNumber = rvPageNumber;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpritiualQuestionaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpritiualQuestionaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflater, and attaching is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_spritiual_questiona, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpritiualQuestionaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentContainerSpiritual;
      // Looked up first, so if both this container and rvQuestion are missing, the message names
      // fragmentContainerSpiritual.
      FrameLayout fragmentContainerSpiritual = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSpiritual == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The nested bind runs only after the loader view is found, so it never receives null from
      // here.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.rvPageNumber;
      RecyclerView rvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPageNumber == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new ActivitySpritiualQuestionaBinding((RelativeLayout) rootView,
          fragmentContainerSpiritual, binding_layoutLoader, rvPageNumber, rvQuestion);
    }
    // id is left at the first id whose lookup failed, and its full resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
