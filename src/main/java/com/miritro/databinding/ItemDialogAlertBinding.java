/*
 * Binds the views of the item_dialog_alert layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up two buttons and three text views by
 * id. bind either returns a binding holding all of them or throws, naming the first id it could
 * not find. getRoot returns the same RelativeLayout that bind received, so a caller can show it as
 * a dialog's content.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ItemDialogAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btDismiss;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvHeading;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private ItemDialogAlertBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btDismiss,
      @NonNull AppCompatButton btNext, @NonNull TextView tvDescription, @NonNull TextView tvGreeting,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btDismiss = btDismiss;
    this.btNext = btNext;
    this.tvDescription = tvDescription;
    this.tvGreeting = tvGreeting;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false keeps the root detached. Attaching happens below only when asked, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that failed: if btDismiss is found but btNext is not, id
    // holds R.id.btNext and the message names that resource.
    missingId: {
      id = R.id.btDismiss;
      AppCompatButton btDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btDismiss == null) {
        break missingId;
      }

      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // even when every child id was found.
      return new ItemDialogAlertBinding((RelativeLayout) rootView, btDismiss, btNext, tvDescription,
          tvGreeting, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
