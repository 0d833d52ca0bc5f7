/*
 * Holds direct references to the eleven descendant views of an inflated item_notification layout
 * under its LinearLayout root. inflate builds the tree and delegates to bind. bind resolves each
 * view by resource id in declaration order and calls the private constructor only after every
 * lookup succeeds, so a returned instance never has a null field. Apart from rootView, every field
 * is a descendant found by id; none is the root itself. The first id with no matching descendant
 * is turned into its resource name and thrown in a NullPointerException.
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

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot(). bind casts the passed view to this type only
   * after all eleven lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ImageView deleteNotification;

  /**
   * Typed RelativeLayout. findChildViewById returns an unchecked generic result, so if the view
   * with this id in the layout is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final LinearLayout lldetailsView;

  @NonNull
  public final ImageView readBadge;

  @NonNull
  public final RelativeLayout rlIconView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescriptionNotification;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleNotification;

  @NonNull
  public final ImageView unreadBadge;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView bellIcon,
      @NonNull ImageView deleteNotification, @NonNull RelativeLayout llNotification,
      @NonNull LinearLayout lldetailsView, @NonNull ImageView readBadge,
      @NonNull RelativeLayout rlIconView, @NonNull TextView tvDate,
      @NonNull TextView tvDescriptionNotification, @NonNull TextView tvTime,
      @NonNull TextView tvTitleNotification, @NonNull ImageView unreadBadge) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.deleteNotification = deleteNotification;
    this.llNotification = llNotification;
    this.lldetailsView = lldetailsView;
    this.readBadge = readBadge;
    this.rlIconView = rlIconView;
    this.tvDate = tvDate;
    this.tvDescriptionNotification = tvDescriptionNotification;
    this.tvTime = tvTime;
    this.tvTitleNotification = tvTitleNotification;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps attachment a separate step. Calling
    // with attachToParent true and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // The lookups below run in this order, and that order decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.bellIcon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.deleteNotification;
      ImageView deleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotification == null) {
        break missingId;
      }

      id = R.id.llNotification;
      RelativeLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.lldetailsView;
      LinearLayout lldetailsView = ViewBindings.findChildViewById(rootView, id);
      if (lldetailsView == null) {
        break missingId;
      }

      id = R.id.readBadge;
      ImageView readBadge = ViewBindings.findChildViewById(rootView, id);
      if (readBadge == null) {
        break missingId;
      }

      // The layout id rl_icon_view feeds the rlIconView field, so this line and the id in the
      // layout must change together.
      id = R.id.rl_icon_view;
      RelativeLayout rlIconView = ViewBindings.findChildViewById(rootView, id);
      if (rlIconView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescriptionNotification;
      TextView tvDescriptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNotification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleNotification;
      TextView tvTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotification == null) {
        break missingId;
      }

      id = R.id.unreadBadge;
      ImageView unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast of rootView here is the
      // last check and throws ClassCastException if the root is not a LinearLayout.
      return new ItemNotificationBinding((LinearLayout) rootView, bellIcon, deleteNotification,
          llNotification, lldetailsView, readBadge, rlIconView, tvDate, tvDescriptionNotification,
          tvTime, tvTitleNotification, unreadBadge);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
