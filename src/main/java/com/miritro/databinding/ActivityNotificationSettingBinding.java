/*
 * Gives typed access to the activity_notification_setting layout. Its RelativeLayout root holds a
 * loader include, a notification container, a switch inside its own row and an included toolbar.
 * bind resolves the five ids in order and wraps the loader and toolbar includes in their own
 * binding classes. It builds the instance only if every id is present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final RelativeLayout rlSwitchButton;

  @NonNull
  public final SwitchCompat switchButton;

  /**
   * Typed as ItemAppToolbarBinding rather than a view, because bind wraps the found view with
   * ItemAppToolbarBinding.bind. The toolbar's own widgets are reached through this field.
   */
  @NonNull
  public final ItemAppToolbarBinding toolbar;

  private ActivityNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull LinearLayout layoutNotification,
      @NonNull RelativeLayout rlSwitchButton, @NonNull SwitchCompat switchButton,
      @NonNull ItemAppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutLoader = layoutLoader;
    this.layoutNotification = layoutNotification;
    this.rlSwitchButton = rlSwitchButton;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only supplies layout parameters. addView
    // below attaches the root afterwards, so attachToParent may be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id keeps the last lookup tried, so a break reports the earliest missing id in the order
    // layoutLoader, layoutNotification, rlSwitchButton, switchButton, toolbar.
    missingId: {
      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.layoutNotification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.rlSwitchButton;
      RelativeLayout rlSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, so a toolbar layout missing its inner views fails in its own
      // bind only after the four earlier ids have been found.
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      return new ActivityNotificationSettingBinding((RelativeLayout) rootView, binding_layoutLoader,
          layoutNotification, rlSwitchButton, switchButton, binding_toolbar);
    }
    // Runs only after a break and turns the stored numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
