/*
 * Gives typed, final references to the views of R.layout.fragment_apply_memebrship_success: two
 * buttons, two images, two text views, a linear container and two included sub-layouts. Both
 * inflate overloads create the tree and defer to bind. bind finds each required child by ID in a
 * set order and either builds the object or throws naming the first absent ID. Callers use
 * getRoot() as the screen's view and the fields to fill and wire it.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentApplyMemebrshipSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btGotoHome;

  @NonNull
  public final Button btSeeMembership;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final ImageView imageViewGif;

  /**
   * Binding of the included layout at R.id.itemGreetingView, giving access to that include's own
   * views.
   */
  @NonNull
  public final ItemSuccessScreenGreetingBinding itemGreetingView;

  /**
   * Binding of the included layout at R.id.itemMembershipCard, built by
   * ItemMembershipCardBinding.bind.
   */
  @NonNull
  public final ItemMembershipCardBinding itemMembershipCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView qrtempleName;

  @NonNull
  public final TextView tvOne;

  private FragmentApplyMemebrshipSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button btGotoHome, @NonNull Button btSeeMembership, @NonNull ImageView imageQrCode,
      @NonNull ImageView imageViewGif, @NonNull ItemSuccessScreenGreetingBinding itemGreetingView,
      @NonNull ItemMembershipCardBinding itemMembershipCard, @NonNull LinearLayout llBottom,
      @NonNull TextView qrtempleName, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.btGotoHome = btGotoHome;
    this.btSeeMembership = btSeeMembership;
    this.imageQrCode = imageQrCode;
    this.imageViewGif = imageViewGif;
    this.itemGreetingView = itemGreetingView;
    this.itemMembershipCard = itemMembershipCard;
    this.llBottom = llBottom;
    this.qrtempleName = qrtempleName;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyMemebrshipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyMemebrshipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when requested,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apply_memebrship_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyMemebrshipSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // On the first null lookup the code breaks out of this block, leaving id set to that view's ID
    // for the message; e.g. if only tvOne is absent, every earlier lookup succeeds and the message
    // names tvOne.
    missingId: {
      id = R.id.btGotoHome;
      Button btGotoHome = ViewBindings.findChildViewById(rootView, id);
      if (btGotoHome == null) {
        break missingId;
      }

      id = R.id.btSeeMembership;
      Button btSeeMembership = ViewBindings.findChildViewById(rootView, id);
      if (btSeeMembership == null) {
        break missingId;
      }

      id = R.id.imageQrCode;
      ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.imageViewGif;
      ImageView imageViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGif == null) {
        break missingId;
      }

      id = R.id.itemGreetingView;
      // An included layout is found by its include ID, then its inner views are resolved by the
      // matching binding type's bind, whose failure propagates out of this method.
      View itemGreetingView = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingView == null) {
        break missingId;
      }
      ItemSuccessScreenGreetingBinding binditemGreetingView = ItemSuccessScreenGreetingBinding.bind(itemGreetingView);

      id = R.id.itemMembershipCard;
      View itemMembershipCard = ViewBindings.findChildViewById(rootView, id);
      if (itemMembershipCard == null) {
        break missingId;
      }
      ItemMembershipCardBinding binditemMembershipCard = ItemMembershipCardBinding.bind(itemMembershipCard);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.qrtempleName;
      TextView qrtempleName = ViewBindings.findChildViewById(rootView, id);
      if (qrtempleName == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the two Button and two ImageView arguments
      // must stay in constructor order, as a swap would compile.
      return new FragmentApplyMemebrshipSuccessBinding((FrameLayout) rootView, btGotoHome,
          btSeeMembership, imageQrCode, imageViewGif, binditemGreetingView, binditemMembershipCard,
          llBottom, qrtempleName, tvOne);
    }
    // The resource name replaces the numeric ID so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
