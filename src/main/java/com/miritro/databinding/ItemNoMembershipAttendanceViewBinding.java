/*
 * Holds the RelativeLayout root of an inflated item_no_membership_attendance_view layout and five
 * of its views in final fields, so callers can read them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required descendant by id
 * in a fixed order and builds the holder only when all of them are present. The rlNoMembership
 * field is the root itself rather than a child, so it and getRoot() return the same object. A
 * missing descendant ends binding with a NullPointerException that names the first absent id.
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

public final class ItemNoMembershipAttendanceViewBinding implements ViewBinding {
  /**
   * The root of the bound tree, which is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout llButtonApplyForMMship;

  @NonNull
  public final RelativeLayout rlNoMembership;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNeedHelpNoMembership;

  @NonNull
  public final TextView tvNodata;

  private ItemNoMembershipAttendanceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOne, @NonNull LinearLayout llButtonApplyForMMship,
      @NonNull RelativeLayout rlNoMembership, @NonNull TextView tvDescription,
      @NonNull TextView tvNeedHelpNoMembership, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.llButtonApplyForMMship = llButtonApplyForMMship;
    this.rlNoMembership = rlNoMembership;
    this.tvDescription = tvDescription;
    this.tvNeedHelpNoMembership = tvNeedHelpNoMembership;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMembershipAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets layout params from it, and attachment is
   * then done by hand. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemNoMembershipAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_membership_attendance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMembershipAttendanceViewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgOne;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.llButtonApplyForMMship;
      LinearLayout llButtonApplyForMMship = ViewBindings.findChildViewById(rootView, id);
      if (llButtonApplyForMMship == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view, so id still holds
      // llButtonApplyForMMship's id. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlNoMembership = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNeedHelpNoMembership;
      TextView tvNeedHelpNoMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpNoMembership == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new ItemNoMembershipAttendanceViewBinding((RelativeLayout) rootView, imgOne,
          llButtonApplyForMMship, rlNoMembership, tvDescription, tvNeedHelpNoMembership, tvNodata);
    }
    // id holds the last id assigned before the break. For example, if imgOne and tvNodata are both
    // absent, the message names imgOne's resource, because imgOne is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
