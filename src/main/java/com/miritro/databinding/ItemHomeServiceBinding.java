/*
 * Binds the item_home_service layout to a RelativeLayout root and two required children, a
 * CircleImageView and a TextView. The inflate overloads build that layout and call bind, which
 * resolves both children and throws if either is absent. As a result, the private constructor only
 * ever receives non-null views.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageIconService;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageIconService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIconService = imageIconService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root. The optional addView below attaches
    // it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageIconService;
      CircleImageView imageIconService = ViewBindings.findChildViewById(rootView, id);
      if (imageIconService == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemHomeServiceBinding((RelativeLayout) rootView, imageIconService, tvTitle);
    }
    // With imageIconService present but tvTitle absent, id holds R.id.tvTitle here and the message
    // names it.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
