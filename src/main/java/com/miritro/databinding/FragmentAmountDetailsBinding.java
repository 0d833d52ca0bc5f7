/*
 * Binds the fragment_amount_details layout, rooted in a FrameLayout, to six typed fields,
 * including one included layout held as an ItemStepChange1Binding. The inflate overloads build the
 * tree and hand its root to bind. bind finds each child by id in order and creates the binding
 * only when every child is present. A missing child ends in a NullPointerException that names its
 * id.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentAmountDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btProceed;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgCurrency;

  /**
   * Binding for an included layout, built by ItemStepChange1Binding.bind from the view found under
   * this id.
   */
  @NonNull
  public final ItemStepChange1Binding itemStepView;

  @NonNull
  public final RelativeLayout rlView;

  private FragmentAmountDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button btProceed,
      @NonNull View divider, @NonNull EditText etAmount, @NonNull ImageView imgCurrency,
      @NonNull ItemStepChange1Binding itemStepView, @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.divider = divider;
    this.etAmount = etAmount;
    this.imgCurrency = imgCurrency;
    this.itemStepView = itemStepView;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself comes back. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out to the throw with id left at the failed lookup. For example, if
    // btProceed and divider exist but etAmount does not, R.id.etAmount is reported.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.imgCurrency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.itemStepView;
      View itemStepView = ViewBindings.findChildViewById(rootView, id);
      if (itemStepView == null) {
        break missingId;
      }
      ItemStepChange1Binding binding_itemStepView = ItemStepChange1Binding.bind(itemStepView);

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The FrameLayout cast throws ClassCastException
      // for any other root type.
      return new FragmentAmountDetailsBinding((FrameLayout) rootView, btProceed, divider, etAmount,
          imgCurrency, binding_itemStepView, rlView);
    }
    // Converts the failed id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
