/*
 * Holds typed references to the item_switch_membership layout: its LinearLayout root, a
 * RadioButton and two TextViews. Construction happens only through bind, reached directly or
 * through inflate. bind checks checkRadio, tvCTM and tvName in that order and stops at the first
 * one it cannot find.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemSwitchMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton checkRadio;

  @NonNull
  public final TextView tvCTM;

  @NonNull
  public final TextView tvName;

  private ItemSwitchMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton checkRadio, @NonNull TextView tvCTM, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkRadio = checkRadio;
    this.tvCTM = tvCTM;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so no parent layout params apply; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params without adding the view;
    // the flag below decides attachment.
    View root = inflater.inflate(R.layout.item_switch_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchMembershipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Control reaches the throw only through a break, and id then names the view whose lookup
    // returned null; if both tvCTM and tvName are absent, only tvCTM is reported because it is
    // checked first.
    missingId: {
      id = R.id.checkRadio;
      RadioButton checkRadio = ViewBindings.findChildViewById(rootView, id);
      if (checkRadio == null) {
        break missingId;
      }

      id = R.id.tvCTM;
      TextView tvCTM = ViewBindings.findChildViewById(rootView, id);
      if (tvCTM == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSwitchMembershipBinding((LinearLayout) rootView, checkRadio, tvCTM, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
