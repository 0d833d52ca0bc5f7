/*
 * Holds typed references to the views of the activity_addmoredetails_signup layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id, wraps the included loader view in an ItemLoaderBinding, and
 * calls the private constructor only once every lookup has succeeded. The first absent id ends the
 * lookup with a NullPointerException naming that id, so every instance that is returned has all of
 * its fields set.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

/**
 * Instances come only from bind, because the constructor is private and bind is its only caller.
 */
public final class ActivityAddmoredetailsSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final EditText etName;

  /**
   * This is a nested binding for an included layout, not a raw View, so callers reach the loader's
   * children through it.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llSelectMembershipView;

  @NonNull
  public final RecyclerView rvChangeMembership;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvHeader;

  private ActivityAddmoredetailsSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull EditText etName, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llSelectMembershipView, @NonNull RecyclerView rvChangeMembership,
      @NonNull TextView tvBackToLogin, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etName = etName;
    this.layoutLoader = layoutLoader;
    this.llSelectMembershipView = llSelectMembershipView;
    this.rvChangeMembership = rvChangeMembership;
    this.tvBackToLogin = tvBackToLogin;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddmoredetailsSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmoredetailsSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params, and false stops
    // the inflater from attaching the view. Attaching happens on the next step, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_addmoredetails_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmoredetailsSignupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and lands on the error path below,
    // skipping the constructor.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // The include is fetched as a plain View and then wrapped by ItemLoaderBinding.bind before
      // the lookups continue.
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llSelectMembershipView;
      LinearLayout llSelectMembershipView = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMembershipView == null) {
        break missingId;
      }

      id = R.id.rvChangeMembership;
      RecyclerView rvChangeMembership = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMembership == null) {
        break missingId;
      }

      id = R.id.tvBackToLogin;
      TextView tvBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes bind was handed a RelativeLayout. A root of any other type throws
      // ClassCastException here.
      return new ActivityAddmoredetailsSignupBinding((RelativeLayout) rootView, btContinue, etName,
          binding_layoutLoader, llSelectMembershipView, rvChangeMembership, tvBackToLogin,
          tvHeader);
    }
    // Only the first missing view is reported. For example, if both etName and tvHeader are
    // absent, the lookup stops at etName, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
