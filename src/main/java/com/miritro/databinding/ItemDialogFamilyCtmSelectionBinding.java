/*
 * Gives typed access to the views of the item_dialog_family_ctm_selection layout. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds five required
 * children by id and hands them, with the root, to the private constructor. Fields are set once
 * there and never change, and a missing child makes bind throw rather than return a partial
 * binding.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemDialogFamilyCtmSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RelativeLayout rlSwitchMembership;

  @NonNull
  public final RecyclerView rvChangeMembership;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so every instance comes from bind after each view has been checked non-null.
   */
  private ItemDialogFamilyCtmSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView closeDialog,
      @NonNull RelativeLayout rlSwitchMembership, @NonNull RecyclerView rvChangeMembership,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.closeDialog = closeDialog;
    this.rlSwitchMembership = rlSwitchMembership;
    this.rvChangeMembership = rvChangeMembership;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFamilyCtmSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's layout_ attributes into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFamilyCtmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root rather than the
    // parent. The parent only supplies LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.item_dialog_family_ctm_selection, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFamilyCtmSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }
      id = R.id.rlSwitchMembership;
      RelativeLayout rlSwitchMembership = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchMembership == null) {
        break missingId;
      }
      id = R.id.rvChangeMembership;
      RecyclerView rvChangeMembership = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMembership == null) {
        break missingId;
      }
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }
      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemDialogFamilyCtmSelectionBinding((RelativeLayout) rootView, btContinue,
          closeDialog, rlSwitchMembership, rvChangeMembership, tvHeader);
    }
    // Only the first miss is reported: if both rvChangeMembership and tvHeader are absent, the
    // message names rvChangeMembership alone, in the package:id/rvChangeMembership form.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
