/*
 * Gives typed access to the views of the activity_setting layout: eleven required children under a
 * LinearLayout root, two of which, the loader and the toolbar, are wrapped in their own nested
 * bindings. inflate builds the tree and hands it to bind. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws naming the first id it could not find.
 * Because bind only builds the binding after every lookup succeeds, callers can use each public
 * field without null checks.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id DeleteDivider, the only id here that starts with a capital letter, and typed
   * as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View DeleteDivider;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final LinearLayout layoutChangeMobile;

  @NonNull
  public final LinearLayout layoutDeleteAccount;

  /**
   * Nested binding for the loader child; that child's own views are reached through this object,
   * not through fields on this class.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutTermsCondition;

  /**
   * Nested binding built from the view with id toolbar, found under this screen's root.
   */
  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View DeleteDivider,
      @NonNull ImageView imgLogout, @NonNull LinearLayout layoutChangeMobile,
      @NonNull LinearLayout layoutDeleteAccount, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout layoutLogout, @NonNull LinearLayout layoutNotification,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutTermsCondition,
      @NonNull ItemAppToolbarBinding toolbar, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.DeleteDivider = DeleteDivider;
    this.imgLogout = imgLogout;
    this.layoutChangeMobile = layoutChangeMobile;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutLoader = layoutLoader;
    this.layoutLogout = layoutLogout;
    this.layoutNotification = layoutNotification;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutTermsCondition = layoutTermsCondition;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params; the add below then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and the first failure ends the search; if
      // toolbar and tvLogout were both absent, the error would name only toolbar, since it is
      // checked tenth and tvLogout eleventh.
      id = R.id.DeleteDivider;
      View DeleteDivider = ViewBindings.findChildViewById(rootView, id);
      if (DeleteDivider == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.layoutChangeMobile;
      LinearLayout layoutChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeMobile == null) {
        break missingId;
      }

      id = R.id.layoutDeleteAccount;
      LinearLayout layoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader view is wrapped only after its null check passes, so ItemLoaderBinding.bind
      // never gets a null view from here.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.layoutLogout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutTermsCondition;
      LinearLayout layoutTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Every local has passed its null check by this point, which is what backs the @NonNull
      // fields; the root cast needs the layout's top element to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, DeleteDivider, imgLogout,
          layoutChangeMobile, layoutDeleteAccount, binding_layoutLoader, layoutLogout,
          layoutNotification, layoutPrivacyPolicy, layoutTermsCondition, binding_toolbar, tvLogout);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into its full resource name for the message and throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
