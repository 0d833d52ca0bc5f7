/*
 * Binds the activity_tv_program_schedule layout to seven typed fields, among them a TableLayout
 * and two included layouts held as their own bindings. The inflate overloads produce the view tree
 * and hand its root to bind. bind resolves every child by id in declaration order and constructs
 * the object only when none is missing. A failed lookup ends in a NullPointerException carrying
 * the missing view's resource name.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityTvProgramScheduleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSponsorTvProgram;

  @NonNull
  public final ImageView imgSelectChannelArrow;

  /**
   * Wraps an included layout through ItemLoaderBinding rather than holding a View.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final RelativeLayout rlSelectChannel;

  @NonNull
  public final TableLayout table;

  /**
   * Uses ItemAppToolbarBinding, a different class from the ItemAppToolbar2Binding used by
   * ActivitySwitchMembershipBinding, so the two toolbars are not interchangeable.
   */
  @NonNull
  public final ItemAppToolbarBinding toolbar;

  @NonNull
  public final TextView tvChannelName;

  private ActivityTvProgramScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSponsorTvProgram, @NonNull ImageView imgSelectChannelArrow,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull RelativeLayout rlSelectChannel,
      @NonNull TableLayout table, @NonNull ItemAppToolbarBinding toolbar,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.btSponsorTvProgram = btSponsorTvProgram;
    this.imgSelectChannelArrow = imgSelectChannelArrow;
    this.layoutLoader = layoutLoader;
    this.rlSelectChannel = rlSelectChannel;
    this.table = table;
    this.toolbar = toolbar;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvProgramScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvProgramScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tv_program_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvProgramScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw after this block, with id holding the failing id. For
    // example, if btSponsorTvProgram and imgSelectChannelArrow resolve but layoutLoader does not,
    // the message names R.id.layoutLoader.
    missingId: {
      id = R.id.btSponsorTvProgram;
      Button btSponsorTvProgram = ViewBindings.findChildViewById(rootView, id);
      if (btSponsorTvProgram == null) {
        break missingId;
      }

      id = R.id.imgSelectChannelArrow;
      ImageView imgSelectChannelArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectChannelArrow == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Binds the included layout right after its lookup; the field keeps this binding.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.rlSelectChannel;
      RelativeLayout rlSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectChannel == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbarBinding binding_toolbar = ItemAppToolbarBinding.bind(toolbar);

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The cast fails with ClassCastException
      // for a root that is not a RelativeLayout.
      return new ActivityTvProgramScheduleBinding((RelativeLayout) rootView, btSponsorTvProgram,
          imgSelectChannelArrow, binding_layoutLoader, rlSelectChannel, table, binding_toolbar,
          tvChannelName);
    }
    // Resolves the failing id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
