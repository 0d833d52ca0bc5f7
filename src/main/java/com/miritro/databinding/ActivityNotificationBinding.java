/*
 * Gives typed access to the activity_notification layout. inflate creates the tree, and bind looks
 * up each required child in a fixed order. It wraps three includes in ItemApiFailuresViewBinding,
 * ItemNoDataAvailableBinding and ItemLoaderBinding, then passes everything to the private
 * constructor. The root LinearLayout appears twice, as getRoot() and as llMainview, because bind
 * reuses rootView instead of searching for it. The first absent id stops bind with a
 * NullPointerException that names it, so a built instance has all twelve public fields set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Binding object for an included layout; its inner views are reached through it.
   */
  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llClearAll;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llMainview;

  @NonNull
  public final LinearLayout llNoNotificationView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * Declared as plain View, so bind only checks that it exists and applies no widget cast.
   */
  @NonNull
  public final View viewBorderStroke;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llClearAll, @NonNull LinearLayout llMainview,
      @NonNull LinearLayout llNoNotificationView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvClearAll,
      @NonNull TextView tvNotificationCount, @NonNull View viewBorderStroke) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.llClearAll = llClearAll;
    this.llMainview = llMainview;
    this.llNoNotificationView = llNoNotificationView;
    this.nestedScrollView = nestedScrollView;
    this.rvNotification = rvNotification;
    this.tvClearAll = tvClearAll;
    this.tvNotificationCount = tvNotificationCount;
    this.viewBorderStroke = viewBorderStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes layout parameters. When
    // attachToParent is true, addView attaches the root afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id keeps the lookup last tried, so a break reports the earliest missing view. For example, a
    // layout lacking both llClearAll and tvClearAll reports llClearAll, because llClearAll is
    // checked first.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
      // Binding the include right away means missing inner views of that included layout throw
      // from its own bind, before itemNodata and the later ids are checked.
      ItemApiFailuresViewBinding binding_itemApiFailureView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binding_itemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llClearAll;
      LinearLayout llClearAll = ViewBindings.findChildViewById(rootView, id);
      if (llClearAll == null) {
        break missingId;
      }

      // There is no lookup and no break here. The only way this line can fail is a
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout llMainview = (LinearLayout) rootView;

      id = R.id.llNoNotificationView;
      LinearLayout llNoNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotificationView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.viewBorderStroke;
      View viewBorderStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderStroke == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, imageBack,
          binding_itemApiFailureView, binding_itemNodata, binding_layoutLoader, llClearAll,
          llMainview, llNoNotificationView, nestedScrollView, rvNotification, tvClearAll,
          tvNotificationCount, viewBorderStroke);
    }
    // Reached only after a break. It converts the remembered numeric id into a resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
