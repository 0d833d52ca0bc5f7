/*
 * Binds the activity_switch_membership layout's views to typed final fields, so callers reach each
 * view without looking it up. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up ten required children by id in a fixed order and wraps the two included
 * layouts in their own binding classes. It calls the private constructor only when every lookup
 * succeeds; otherwise it throws an exception naming the first id that was not found.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivitySwitchMembershipBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to read it. Its type is RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final CardView cardCTMid;

  @NonNull
  public final RadioButton checkRadio;

  /**
   * Holds a binding for an included layout, not a View; the included layout's inner views are
   * reached through this object. The toolbar field works the same way through
   * ItemAppToolbar2Binding.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final RelativeLayout rlSwitchMembership;

  @NonNull
  public final RecyclerView rvChangeMembership;

  @NonNull
  public final ItemAppToolbar2Binding toolbar;

  @NonNull
  public final TextView tvCTM;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  private ActivitySwitchMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull CardView cardCTMid, @NonNull RadioButton checkRadio,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull RelativeLayout rlSwitchMembership,
      @NonNull RecyclerView rvChangeMembership, @NonNull ItemAppToolbar2Binding toolbar,
      @NonNull TextView tvCTM, @NonNull TextView tvHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.cardCTMid = cardCTMid;
    this.checkRadio = checkRadio;
    this.layoutLoader = layoutLoader;
    this.rlSwitchMembership = rlSwitchMembership;
    this.rvChangeMembership = rvChangeMembership;
    this.toolbar = toolbar;
    this.tvCTM = tvCTM;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout's own root; with attach
    // set to true, LayoutInflater returns the parent instead. The parent still supplies layout
    // params, and the view is added by hand below. Passing attachToParent as true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_switch_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchMembershipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and leaves id holding the
    // id that failed. For example, if btContinue is found but cardCTMid is not, id equals
    // R.id.cardCTMid when control reaches the throw.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cardCTMid;
      CardView cardCTMid = ViewBindings.findChildViewById(rootView, id);
      if (cardCTMid == null) {
        break missingId;
      }

      id = R.id.checkRadio;
      RadioButton checkRadio = ViewBindings.findChildViewById(rootView, id);
      if (checkRadio == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The field stores this wrapping binding, not the raw View that was found.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbar2Binding binding_toolbar = ItemAppToolbar2Binding.bind(toolbar);

      id = R.id.tvCTM;
      TextView tvCTM = ViewBindings.findChildViewById(rootView, id);
      if (tvCTM == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivitySwitchMembershipBinding((RelativeLayout) rootView, btContinue, cardCTMid,
          checkRadio, binding_layoutLoader, rlSwitchMembership, rvChangeMembership,
          binding_toolbar, tvCTM, tvHeader, tvName);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
