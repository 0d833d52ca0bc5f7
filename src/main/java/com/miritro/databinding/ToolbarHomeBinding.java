/*
 * Wraps the home toolbar layout so callers get its root and seven child views, including the menu
 * icon, the scan QR row, the notification area and a divider, as typed fields. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up the required children one at
 * a time in a fixed order and constructs the binding only once all are non-null. The first absent
 * child ends the lookup with a NullPointerException naming its id, so the remaining children are
 * never checked.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMenuIcon;

  @NonNull
  public final ImageView imageScanQr;

  @NonNull
  public final LinearLayout llScanQr;

  @NonNull
  public final LinearLayout llViewOne;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvScanQR;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ToolbarHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMenuIcon,
      @NonNull ImageView imageScanQr, @NonNull LinearLayout llScanQr,
      @NonNull LinearLayout llViewOne, @NonNull RelativeLayout rlNotification,
      @NonNull TextView tvScanQR, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageMenuIcon = imageMenuIcon;
    this.imageScanQr = imageScanQr;
    this.llScanQr = llScanQr;
    this.llViewOne = llViewOne;
    this.rlNotification = rlNotification;
    this.tvScanQR = tvScanQR;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here so inflate returns the inflated root,
    // not parent. Parent is used only to supply layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides what gets reported. For example, if both llScanQr and tvScanQR are
    // absent, the loop stops at llScanQr, because it is checked third, and the message names it.
    missingId: {
      id = R.id.imageMenuIcon;
      ImageView imageMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuIcon == null) {
        break missingId;
      }

      id = R.id.imageScanQr;
      ImageView imageScanQr = ViewBindings.findChildViewById(rootView, id);
      if (imageScanQr == null) {
        break missingId;
      }

      id = R.id.llScanQr;
      LinearLayout llScanQr = ViewBindings.findChildViewById(rootView, id);
      if (llScanQr == null) {
        break missingId;
      }

      id = R.id.llViewOne;
      LinearLayout llViewOne = ViewBindings.findChildViewById(rootView, id);
      if (llViewOne == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvScanQR;
      TextView tvScanQR = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQR == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ToolbarHomeBinding((LinearLayout) rootView, imageMenuIcon, imageScanQr, llScanQr,
          llViewOne, rlNotification, tvScanQR, viewDivider);
    }
    // Here id still holds the id of the child that was not found, because each check assigns id
    // before it looks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
