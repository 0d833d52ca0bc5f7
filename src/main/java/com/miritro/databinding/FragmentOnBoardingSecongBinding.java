/*
 * Gives typed access to an onboarding layout's title text view and to an included item layout,
 * which has its own binding. The inflate overloads inflate the layout resource, optionally add it
 * to a parent, and then call bind. bind looks up each required child by ID and builds the instance
 * through the private constructor. A missing child makes bind throw a NullPointerException naming
 * that ID, so a returned binding never holds null fields.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentOnBoardingSecongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemOnboardingfragSecondBinding includedItemDialog;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentOnBoardingSecongBinding(@NonNull FrameLayout rootView,
      @NonNull ItemOnboardingfragSecondBinding includedItemDialog,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.includedItemDialog = includedItemDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingSecongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSecongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters; attaching is
    // a separate step through addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_secong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSecongBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // and the code after the block reports that ID.
    missingId: {
      id = R.id.includedItemDialog;
      View includedItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (includedItemDialog == null) {
        break missingId;
      }
      ItemOnboardingfragSecondBinding binding_includedItemDialog = ItemOnboardingfragSecondBinding.bind(includedItemDialog);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another view class throws
      // ClassCastException.
      return new FragmentOnBoardingSecongBinding((FrameLayout) rootView, binding_includedItemDialog,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
