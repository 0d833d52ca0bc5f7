/*
 * Gives typed access to the six named child views of one payment-sponsorship item layout, so
 * callers do not repeat view lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each child by id, in a fixed order, and stops at the first one that is
 * missing. When all are present it builds an instance through the private constructor. The object
 * only holds these references and keeps no other state.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemMypaymentSponshorshipBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the incoming view to RelativeLayout, so a root
   * of any other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCreateCommittment;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout lltopview;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private ItemMypaymentSponshorshipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCreateCommittment, @NonNull ImageView imgOne,
      @NonNull LinearLayout lltopview, @NonNull TextView tvDateTime, @NonNull TextView tvId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCreateCommittment = btCreateCommittment;
    this.imgOne = imgOne;
    this.lltopview = lltopview;
    this.tvDateTime = tvDateTime;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMypaymentSponshorshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMypaymentSponshorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without adding it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_mypayment_sponshorship, parent, false);
    // When the flag is true, parent must not be null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMypaymentSponshorshipBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failed view. For example,
    // if tvDateTime is absent, the first three lookups succeed and id ends as R.id.tvDateTime.
    missingId: {
      id = R.id.btCreateCommittment;
      Button btCreateCommittment = ViewBindings.findChildViewById(rootView, id);
      if (btCreateCommittment == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.lltopview;
      LinearLayout lltopview = ViewBindings.findChildViewById(rootView, id);
      if (lltopview == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMypaymentSponshorshipBinding((RelativeLayout) rootView, btCreateCommittment,
          imgOne, lltopview, tvDateTime, tvId, tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
