/*
 * Binds R.layout.item_sub_question: a RelativeLayout root containing another RelativeLayout and a
 * TextView. Both inflate methods delegate to bind. bind requires both children below the root and
 * throws with the first id it cannot find.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemSubQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by searching below the root, so it is a different RelativeLayout from rootView even
   * though both have the same class; the root itself cannot satisfy this id.
   */
  @NonNull
  public final RelativeLayout rlSubQuestionItem;

  @NonNull
  public final TextView tvSubQuestion;

  private ItemSubQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSubQuestionItem, @NonNull TextView tvSubQuestion) {
    this.rootView = rootView;
    this.rlSubQuestionItem = rlSubQuestionItem;
    this.tvSubQuestion = tvSubQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not the parent, is bound. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_sub_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // rlSubQuestionItem is checked before tvSubQuestion, so with both absent the error names
    // rlSubQuestionItem.
    missingId: {
      id = R.id.rlSubQuestionItem;
      RelativeLayout rlSubQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSubQuestionItem == null) {
        break missingId;
      }

      id = R.id.tvSubQuestion;
      TextView tvSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSubQuestion == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class throws
      // ClassCastException here.
      return new ItemSubQuestionBinding((RelativeLayout) rootView, rlSubQuestionItem,
          tvSubQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
