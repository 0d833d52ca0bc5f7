/*
 * Binds an empty-commitment item layout to an add image, a create-commitment container, a text
 * view and its root, which is also exposed as llNoNotificationView. The inflate overloads create
 * the layout and call bind. bind runs three child lookups in order and throws at the first missing
 * id. The instance holds these references and nothing else.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemNoCommitmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as an ImageView child of the root.
   */
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final LinearLayout llBtCreateNewCommitment;

  /**
   * Typed as RelativeLayout because it is the root view itself, not a child. It is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout llNoNotificationView;

  @NonNull
  public final TextView tvText;

  private ItemNoCommitmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAdd,
      @NonNull LinearLayout llBtCreateNewCommitment,
      @NonNull RelativeLayout llNoNotificationView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.llBtCreateNewCommitment = llBtCreateNewCommitment;
    this.llNoNotificationView = llNoNotificationView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When the flag is true, the code below adds the view, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_no_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoCommitmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.llBtCreateNewCommitment;
      LinearLayout llBtCreateNewCommitment = ViewBindings.findChildViewById(rootView, id);
      if (llBtCreateNewCommitment == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it cannot be the missing view. The cast fails
      // if the root is not a RelativeLayout.
      RelativeLayout llNoNotificationView = (RelativeLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemNoCommitmentBinding((RelativeLayout) rootView, imageAdd,
          llBtCreateNewCommitment, llNoNotificationView, tvText);
    }
    // Names the first failed lookup. For example, if llBtCreateNewCommitment is missing, imageAdd
    // was found, and the second id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
