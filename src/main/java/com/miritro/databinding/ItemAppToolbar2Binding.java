/*
 * Binds a toolbar layout with a LinearLayout root holding a back image, a page title and a border
 * view, and exposes those views as fields. Both inflate overloads load item_app_toolbar2 and hand
 * the result to bind. bind checks the three ids in order and reports the first one that is absent.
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

public final class ItemAppToolbar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvTitlePage;

  @NonNull
  public final View viewBorderStroke;

  private ItemAppToolbar2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView tvTitlePage, @NonNull View viewBorderStroke) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.tvTitlePage = tvTitlePage;
    this.viewBorderStroke = viewBorderStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is always the toolbar's own root; attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_app_toolbar2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppToolbar2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is written before its lookup; if tvTitlePage is absent, for instance, id keeps
    // R.id.tvTitlePage and viewBorderStroke is never searched.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvTitlePage;
      TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      id = R.id.viewBorderStroke;
      View viewBorderStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderStroke == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise ClassCastException
      // is thrown.
      return new ItemAppToolbar2Binding((LinearLayout) rootView, imageBack, tvTitlePage,
          viewBorderStroke);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
