/*
 * Keeps final, typed references to the side navigation layout's root and its 22 child views, so
 * callers avoid repeated id lookups. Both inflate methods build the tree from
 * R.layout.item_side_navigation and pass its root to bind. Callers that already hold an inflated
 * tree can call bind directly. bind looks up each child id in a fixed order and returns an
 * instance only when all were found; otherwise it throws and names the first id it could not find.
 * Because every field is final, one instance stays tied to the single tree it was bound from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemSideNavigationBinding implements ViewBinding {
  /**
   * The RelativeLayout the tree was bound from, kept private and exposed only through getRoot; the
   * cast in bind fixes its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both dividers are typed as plain View, so a view of any class carrying this id satisfies bind;
   * only the id has to match.
   */
  @NonNull
  public final View dividerMyMembership;

  @NonNull
  public final View dividerProfile;

  /**
   * Declared as AppCompatImageView while imgProfile is a plain ImageView. The assignment in bind
   * casts the found view to this type, so a view of another class under this id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView imageEditPhoto;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutApplyForMembership;

  @NonNull
  public final LinearLayout layoutChangeMembership;

  @NonNull
  public final LinearLayout layoutMemberShipCard;

  @NonNull
  public final LinearLayout layoutMyAttendance;

  @NonNull
  public final LinearLayout layoutMyCommitment;

  @NonNull
  public final LinearLayout layoutMyPayments;

  @NonNull
  public final LinearLayout layoutPrayerRequest;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutRaiseIssue;

  @NonNull
  public final LinearLayout layoutRateView;

  @NonNull
  public final LinearLayout layoutReferTo;

  @NonNull
  public final LinearLayout layoutServiceRequest;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout llprofileView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvMembershipId;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ItemSideNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerMyMembership, @NonNull View dividerProfile,
      @NonNull AppCompatImageView imageEditPhoto, @NonNull ImageView imgProfile,
      @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutApplyForMembership,
      @NonNull LinearLayout layoutChangeMembership, @NonNull LinearLayout layoutMemberShipCard,
      @NonNull LinearLayout layoutMyAttendance, @NonNull LinearLayout layoutMyCommitment,
      @NonNull LinearLayout layoutMyPayments, @NonNull LinearLayout layoutPrayerRequest,
      @NonNull LinearLayout layoutProfile, @NonNull LinearLayout layoutRaiseIssue,
      @NonNull LinearLayout layoutRateView, @NonNull LinearLayout layoutReferTo,
      @NonNull LinearLayout layoutServiceRequest, @NonNull LinearLayout layoutSettings,
      @NonNull LinearLayout llprofileView, @NonNull TextView tvAppVersion,
      @NonNull TextView tvMembershipId, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.dividerMyMembership = dividerMyMembership;
    this.dividerProfile = dividerProfile;
    this.imageEditPhoto = imageEditPhoto;
    this.imgProfile = imgProfile;
    this.layoutAbout = layoutAbout;
    this.layoutApplyForMembership = layoutApplyForMembership;
    this.layoutChangeMembership = layoutChangeMembership;
    this.layoutMemberShipCard = layoutMemberShipCard;
    this.layoutMyAttendance = layoutMyAttendance;
    this.layoutMyCommitment = layoutMyCommitment;
    this.layoutMyPayments = layoutMyPayments;
    this.layoutPrayerRequest = layoutPrayerRequest;
    this.layoutProfile = layoutProfile;
    this.layoutRaiseIssue = layoutRaiseIssue;
    this.layoutRateView = layoutRateView;
    this.layoutReferTo = layoutReferTo;
    this.layoutServiceRequest = layoutServiceRequest;
    this.layoutSettings = layoutSettings;
    this.llprofileView = llprofileView;
    this.tvAppVersion = tvAppVersion;
    this.tvMembershipId = tvMembershipId;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns exactly the view bind received, which after inflate is the inflated layout root and
   * never the parent passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to turn the root's layout_ attributes into
   * LayoutParams, so they are dropped; use the three-argument form when the root's size attributes
   * matter.
   */
  @NonNull
  public static ItemSideNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams during inflation, and attachToParent separately
   * decides whether the root is added. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static ItemSideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root. With true,
    // LayoutInflater would return the parent, and bind would then search and cast the parent
    // instead.
    View root = inflater.inflate(R.layout.item_side_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that holds these ids, not only one made by inflate. Lookups search below
   * rootView, so the root never matches a child id. The cast to RelativeLayout comes after every
   * lookup, so a root of another class throws ClassCastException only when all 22 children are
   * present.
   */
  @NonNull
  public static ItemSideNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Checks run in the order written and stop at the first miss. If tvMembershipId and tvUsername
    // were both absent, the error would name tvMembershipId, and tvUsername would never be
    // searched.
    missingId: {
      id = R.id.dividerMyMembership;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is what each check below tests.
      View dividerMyMembership = ViewBindings.findChildViewById(rootView, id);
      if (dividerMyMembership == null) {
        break missingId;
      }

      id = R.id.dividerProfile;
      View dividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerProfile == null) {
        break missingId;
      }

      id = R.id.imageEditPhoto;
      AppCompatImageView imageEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageEditPhoto == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutApplyForMembership;
      LinearLayout layoutApplyForMembership = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyForMembership == null) {
        break missingId;
      }

      id = R.id.layoutChangeMembership;
      LinearLayout layoutChangeMembership = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeMembership == null) {
        break missingId;
      }

      id = R.id.layoutMemberShipCard;
      LinearLayout layoutMemberShipCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberShipCard == null) {
        break missingId;
      }

      id = R.id.layoutMyAttendance;
      LinearLayout layoutMyAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAttendance == null) {
        break missingId;
      }

      id = R.id.layoutMyCommitment;
      LinearLayout layoutMyCommitment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCommitment == null) {
        break missingId;
      }

      id = R.id.layoutMyPayments;
      LinearLayout layoutMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPayments == null) {
        break missingId;
      }

      id = R.id.layoutPrayerRequest;
      LinearLayout layoutPrayerRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrayerRequest == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutRaiseIssue;
      LinearLayout layoutRaiseIssue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaiseIssue == null) {
        break missingId;
      }

      id = R.id.layoutRateView;
      LinearLayout layoutRateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateView == null) {
        break missingId;
      }

      id = R.id.layoutReferTo;
      LinearLayout layoutReferTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferTo == null) {
        break missingId;
      }

      id = R.id.layoutServiceRequest;
      LinearLayout layoutServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceRequest == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.llprofileView;
      LinearLayout llprofileView = ViewBindings.findChildViewById(rootView, id);
      if (llprofileView == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvMembershipId;
      TextView tvMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipId == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ItemSideNavigationBinding((RelativeLayout) rootView, dividerMyMembership,
          dividerProfile, imageEditPhoto, imgProfile, layoutAbout, layoutApplyForMembership,
          layoutChangeMembership, layoutMemberShipCard, layoutMyAttendance, layoutMyCommitment,
          layoutMyPayments, layoutPrayerRequest, layoutProfile, layoutRaiseIssue, layoutRateView,
          layoutReferTo, layoutServiceRequest, layoutSettings, llprofileView, tvAppVersion,
          tvMembershipId, tvUsername);
    }
    // Turns the numeric id into readable text such as "com.miritro:id/tvUsername", so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is ever built with a null field, so code that reads the
    // fields does not need null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
