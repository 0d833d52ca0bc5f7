/*
 * Gives typed access to the views of the fragment_q_rcode_view layout. inflate builds the view
 * tree from that layout resource and passes its root to bind. bind finds a button, two image
 * views, an included loader sub-layout and a text view by id, then stores them with the
 * FrameLayout root in final fields. Lookups run in a fixed order and stop at the first absent
 * view, which throws rather than returning a partial binding.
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

public final class FragmentQRcodeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageQrCode;

  /**
   * Holds a nested binding over the included sub-layout, not the raw view, so the views inside it
   * are reached through its own fields.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final TextView tvNeedHelp;

  private FragmentQRcodeViewBinding(@NonNull FrameLayout rootView, @NonNull Button btProceed,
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
  public static FragmentQRcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets default layout params rather
    // than ones built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attachment
    // stays false here and is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_q_rcode_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRcodeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // For example, if btProceed and imageDownload are found but imageQrCode is not, the
      // exception names imageQrCode.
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
      // The loader view is wrapped only after its null check, so the nested bind never receives
      // null.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentQRcodeViewBinding((FrameLayout) rootView, btProceed, imageDownload,
          imageQrCode, binding_layoutLoader, tvNeedHelp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
