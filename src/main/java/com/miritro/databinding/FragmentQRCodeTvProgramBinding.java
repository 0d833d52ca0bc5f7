/*
 * Gives typed access to the views of the QR code layout: two image views, a button, a text view
 * and an included loader layout. inflate creates the view tree and passes its root to bind. bind
 * checks five children by ID in order and builds the instance through the private constructor; the
 * first missing child raises a NullPointerException naming its ID.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentQRCodeTvProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final TextView tvNeedHelp;

  private FragmentQRCodeTvProgramBinding(@NonNull FrameLayout rootView, @NonNull Button btProceed,
      @NonNull ImageView imageDownload, @NonNull ImageView imageQrCode,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull TextView tvNeedHelp) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.imageDownload = imageDownload;
    this.imageQrCode = imageQrCode;
    this.layoutLoader = layoutLoader;
    this.tvNeedHelp = tvNeedHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQRCodeTvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRCodeTvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters; the explicit
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_q_r_code_tv_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRCodeTvProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still holding the ID just tried, so the message
    // after the block names the missing view.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.imageQrCode;
      ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The included loader is wrapped in its own binding instead of being stored as a bare View.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of another class fails with ClassCastException rather
      // than the missing-view message.
      return new FragmentQRCodeTvProgramBinding((FrameLayout) rootView, btProceed, imageDownload,
          imageQrCode, binding_layoutLoader, tvNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
