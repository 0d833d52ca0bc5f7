/*
 * Gives typed access to the views of the activity_sign_up layout, rooted at a RelativeLayout. It
 * binds seven required children, two of them as nested loader and toolbar bindings. Either inflate
 * overload creates the view tree and passes it to bind. bind resolves every child by id before it
 * builds anything, so a binding either comes back complete or not at all. If a child is missing,
 * bind throws a NullPointerException carrying that child's resource name.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView imageCountryFlag;

  /**
   * Nested loader binding; the loader's inner views are reached through it.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvTerms;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btContinue,
      @NonNull EditText etPhoneNumber, @NonNull ImageView imageCountryFlag,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull ItemAppToolbarBinding toolbar,
      @NonNull TextView tvCountryCode, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.imageCountryFlag = imageCountryFlag;
    this.layoutLoader = layoutLoader;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root keeps no layout params from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the manual add that follows does the
    // attaching, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in field order; with both btContinue and tvCountryCode missing, the
      // error names btContinue because it is checked first.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageCountryFlag;
      ImageView imageCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageCountryFlag == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a real view.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The layout id is tv_terms while the field is tvTerms; a search of the layout for tvTerms
      // would not find this view.
      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; anything else fails
      // with a ClassCastException.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btContinue, etPhoneNumber,
          imageCountryFlag, binding_layoutLoader, binding_toolbar, tvCountryCode, tvTerms);
    }
    // id still holds the id that failed, which is turned into its full resource name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
