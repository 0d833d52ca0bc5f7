/*
 * Binds the item_success_screen_greeting layout, whose RelativeLayout root holds one required
 * ImageView found by ID. Both inflate overloads go through bind, which either returns a binding
 * with both references set or throws when the image view is absent.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemSuccessScreenGreetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGreeting;

  private ItemSuccessScreenGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGreeting) {
    this.rootView = rootView;
    this.imageGreeting = imageGreeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessScreenGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessScreenGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params; attaching happens
    // separately on the next line when requested.
    View root = inflater.inflate(R.layout.item_success_screen_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessScreenGreetingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // With a single lookup, a break here can only mean imageGreeting was missing, so the thrown
    // message names that ID.
    missingId: {
      id = R.id.imageGreeting;
      ImageView imageGreeting = ViewBindings.findChildViewById(rootView, id);
      if (imageGreeting == null) {
        break missingId;
      }

      // The view passed to bind must itself be a RelativeLayout for this cast to succeed.
      return new ItemSuccessScreenGreetingBinding((RelativeLayout) rootView, imageGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
