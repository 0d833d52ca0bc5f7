/*
 * Gives typed access to the views of the activity_success_payment layout. Under a RelativeLayout
 * root it binds twenty required children, four of which are wrapped as nested bindings: payment
 * pending, greeting, PDF view and loader. Either inflate overload creates the view tree and calls
 * bind. bind resolves each child by id in field order and builds the binding only after all twenty
 * are found. If any child is missing, it throws naming that child's id. The private constructor is
 * reached only from bind, so every instance has all its fields set.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivitySuccessPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btBackToProgram;

  @NonNull
  public final Button btDownlaodReceipt;

  /**
   * Both images are required and bound together; this class sets no visibility on either, so which
   * one shows is left to the caller.
   */
  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Nested binding for the pending-payment child; its own views are reached through this object.
   */
  @NonNull
  public final ItemPaymentPendingBinding includePaymentPending;

  @NonNull
  public final ItemSuccessScreenGreetingBinding itemGreetingView;

  @NonNull
  public final ItemPdfViewBinding itemReciept;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDataView;

  /**
   * A RelativeLayout looked up by the id relative_main under the root and held apart from
   * rootView; it is a separate child, not the root itself.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvReferenceId;

  @NonNull
  public final TextView tvTextHeading;

  private ActivitySuccessPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btBack,
      @NonNull Button btBackToProgram, @NonNull Button btDownlaodReceipt,
      @NonNull ImageView imgFailed, @NonNull ImageView imgSuccess,
      @NonNull ItemPaymentPendingBinding includePaymentPending,
      @NonNull ItemSuccessScreenGreetingBinding itemGreetingView,
      @NonNull ItemPdfViewBinding itemReciept, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llDataView,
      @NonNull RelativeLayout relativeMain, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvProgramName,
      @NonNull TextView tvReferenceId, @NonNull TextView tvTextHeading) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btBackToProgram = btBackToProgram;
    this.btDownlaodReceipt = btDownlaodReceipt;
    this.imgFailed = imgFailed;
    this.imgSuccess = imgSuccess;
    this.includePaymentPending = includePaymentPending;
    this.itemGreetingView = itemGreetingView;
    this.itemReciept = itemReciept;
    this.layoutLoader = layoutLoader;
    this.llBottomLayout = llBottomLayout;
    this.llDataView = llDataView;
    this.relativeMain = relativeMain;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPaymentMode = tvPaymentMode;
    this.tvProgramName = tvProgramName;
    this.tvReferenceId = tvReferenceId;
    this.tvTextHeading = tvTextHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the add below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in field order, and the first miss ends the search; if imgSuccess
      // (fifth) and tvDate (fifteenth) were both absent, the message would name only imgSuccess.
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btBackToProgram;
      Button btBackToProgram = ViewBindings.findChildViewById(rootView, id);
      if (btBackToProgram == null) {
        break missingId;
      }

      id = R.id.btDownlaodReceipt;
      Button btDownlaodReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btDownlaodReceipt == null) {
        break missingId;
      }

      id = R.id.imgFailed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.includePaymentPending;
      View includePaymentPending = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentPending == null) {
        break missingId;
      }
      // Each nested bind runs only after its view's null check, so none of the four nested binds
      // gets a null view from this method.
      ItemPaymentPendingBinding binding_includePaymentPending = ItemPaymentPendingBinding.bind(includePaymentPending);

      id = R.id.itemGreetingView;
      View itemGreetingView = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingView == null) {
        break missingId;
      }
      ItemSuccessScreenGreetingBinding binding_itemGreetingView = ItemSuccessScreenGreetingBinding.bind(itemGreetingView);

      id = R.id.itemReciept;
      View itemReciept = ViewBindings.findChildViewById(rootView, id);
      if (itemReciept == null) {
        break missingId;
      }
      ItemPdfViewBinding binding_itemReciept = ItemPdfViewBinding.bind(itemReciept);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llDataView;
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      // The layout id is relative_main while the field is relativeMain; searching the layout for
      // relativeMain would not find this view.
      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      // Seven TextViews follow in field order, each with its own null check.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvReferenceId;
      TextView tvReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceId == null) {
        break missingId;
      }

      id = R.id.tvTextHeading;
      TextView tvTextHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHeading == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; eight of them share the
      // TextView type, so a reorder among those would still compile but put text views in the
      // wrong fields.
      return new ActivitySuccessPaymentBinding((RelativeLayout) rootView, btBack, btBackToProgram,
          btDownlaodReceipt, imgFailed, imgSuccess, binding_includePaymentPending,
          binding_itemGreetingView, binding_itemReciept, binding_layoutLoader, llBottomLayout,
          llDataView, relativeMain, tvAmount, tvDate, tvDescription, tvMobileNumber, tvPaymentMode,
          tvProgramName, tvReferenceId, tvTextHeading);
    }
    // id still holds the id whose lookup failed, and getResourceName gives its full resource name;
    // an id unknown to rootView's resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
