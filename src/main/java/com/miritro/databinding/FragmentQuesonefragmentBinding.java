/*
 * Gives typed access to the fragment_quesonefragment layout. inflate builds the view tree from
 * that resource and hands its root to bind. bind finds two included sub-layouts by id, wraps each
 * in its own binding class, and keeps them with the FrameLayout root in final fields. Callers then
 * reach inner views through includeRv and includeView, and the whole tree through getRoot.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentQuesonefragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the view with id includeRv; its own bind resolved the views
   * inside it.
   */
  @NonNull
  public final ItemRvPageBinding includeRv;

  @NonNull
  public final ItemNewSpiritualQaBinding includeView;

  private FragmentQuesonefragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ItemRvPageBinding includeRv, @NonNull ItemNewSpiritualQaBinding includeView) {
    this.rootView = rootView;
    this.includeRv = includeRv;
    this.includeView = includeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuesonefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuesonefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. Attaching is left
    // false and done below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_quesonefragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuesonefragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the absent view. If
      // includeRv is found but includeView is not, the message names includeView.
      id = R.id.includeRv;
      View includeRv = ViewBindings.findChildViewById(rootView, id);
      if (includeRv == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never sees null.
      ItemRvPageBinding binding_includeRv = ItemRvPageBinding.bind(includeRv);

      id = R.id.includeView;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      ItemNewSpiritualQaBinding binding_includeView = ItemNewSpiritualQaBinding.bind(includeView);

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentQuesonefragmentBinding((FrameLayout) rootView, binding_includeRv,
          binding_includeView);
    }
    // Reached only by a break. getResourceName converts the numeric id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
