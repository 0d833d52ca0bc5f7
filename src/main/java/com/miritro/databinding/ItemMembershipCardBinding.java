/*
 * Gives typed access to the views of the item_membership_card layout, so callers need no repeated
 * id lookups. The one-argument inflate delegates to the three-argument one. That method inflates
 * the layout, adds it to parent only on request, and hands the root to bind. bind finds each
 * required child by id and stops at the first one absent; otherwise it passes them all to the
 * private constructor, which only stores them. getRoot then returns the same root view that bind
 * received.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMembershipCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very object also stored in membershipCard, because bind passes
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageUserImage;

  @NonNull
  public final LinearLayout llEditDetails;

  @NonNull
  public final LinearLayout llUserNameView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout membershipCard;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final RelativeLayout rlcardView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDateDob;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTempleName;

  @NonNull
  public final TextView tvUserImageText;

  @NonNull
  public final TextView tvUserName;

  private ItemMembershipCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageUserImage, @NonNull LinearLayout llEditDetails,
      @NonNull LinearLayout llUserNameView, @NonNull RelativeLayout membershipCard,
      @NonNull RelativeLayout rlImageView, @NonNull RelativeLayout rlcardView,
      @NonNull TextView tvAddress, @NonNull TextView tvDateDob, @NonNull TextView tvIdNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTempleName, @NonNull TextView tvUserImageText,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageUserImage = imageUserImage;
    this.llEditDetails = llEditDetails;
    this.llUserNameView = llUserNameView;
    this.membershipCard = membershipCard;
    this.rlImageView = rlImageView;
    this.rlcardView = rlcardView;
    this.tvAddress = tvAddress;
    this.tvDateDob = tvDateDob;
    this.tvIdNumber = tvIdNumber;
    this.tvStatus = tvStatus;
    this.tvTempleName = tvTempleName;
    this.tvUserImageText = tvUserImageText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ItemMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent reaches the inflater only with attachToRoot false, so it shapes the root's layout
    // parameters but does not receive the view; any adding happens below.
    View root = inflater.inflate(R.layout.item_membership_card, parent, false);
    // attachToParent true needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child in lookup order. rootView must also
   * be a RelativeLayout, or the cast below throws ClassCastException once it is reached.
   */
  @NonNull
  public static ItemMembershipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it; only the path
    // where every view is found returns.
    missingId: {
      id = R.id.imageUserImage;
      ShapeableImageView imageUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imageUserImage == null) {
        break missingId;
      }

      id = R.id.llEditDetails;
      LinearLayout llEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEditDetails == null) {
        break missingId;
      }

      id = R.id.llUserNameView;
      LinearLayout llUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (llUserNameView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so id is left unchanged here.
      RelativeLayout membershipCard = (RelativeLayout) rootView;

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.rlcardView;
      RelativeLayout rlcardView = ViewBindings.findChildViewById(rootView, id);
      if (rlcardView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDateDob;
      TextView tvDateDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDob == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTempleName;
      TextView tvTempleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempleName == null) {
        break missingId;
      }

      id = R.id.tvUserImageText;
      TextView tvUserImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserImageText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMembershipCardBinding((RelativeLayout) rootView, imageUserImage,
          llEditDetails, llUserNameView, membershipCard, rlImageView, rlcardView, tvAddress,
          tvDateDob, tvIdNumber, tvStatus, tvTempleName, tvUserImageText, tvUserName);
    }
    // id still holds the value set before the failing lookup. For example, if only tvStatus is
    // absent, the eight lookups before it succeed and id is R.id.tvStatus. getResourceName then
    // turns it into a name of the form package:id/tvStatus for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
