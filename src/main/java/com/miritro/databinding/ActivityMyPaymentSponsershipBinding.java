/*
 * Gives typed access to the three required views of the payment and sponsorship screen: two
 * RecyclerViews and an included toolbar. inflate builds the layout and passes its root to bind,
 * which checks each id in turn and returns an instance only when all three are found, throwing a
 * NullPointerException with the missing id's name otherwise.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class ActivityMyPaymentSponsershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyPaymentDetails;

  @NonNull
  public final RecyclerView rvMyPaymentTab;

  /**
   * Bound with ItemAppToolbar2Binding, not the ItemAppToolbarBinding used by the other screens'
   * toolbars, so its inner views follow that layout.
   */
  @NonNull
  public final ItemAppToolbar2Binding toolbar;

  private ActivityMyPaymentSponsershipBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyPaymentDetails, @NonNull RecyclerView rvMyPaymentTab,
      @NonNull ItemAppToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.rvMyPaymentDetails = rvMyPaymentDetails;
    this.rvMyPaymentTab = rvMyPaymentTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaymentSponsershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaymentSponsershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is this layout's own root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_my_payment_sponsership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaymentSponsershipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // If rvMyPaymentDetails is missing, the break leaves id at R.id.rvMyPaymentDetails and the
      // other two ids are never looked up.
      id = R.id.rvMyPaymentDetails;
      RecyclerView rvMyPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPaymentDetails == null) {
        break missingId;
      }

      id = R.id.rvMyPaymentTab;
      RecyclerView rvMyPaymentTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPaymentTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemAppToolbar2Binding bindtoolbar = ItemAppToolbar2Binding.bind(toolbar);

      // Reached only after all three lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityMyPaymentSponsershipBinding((LinearLayout) rootView, rvMyPaymentDetails,
          rvMyPaymentTab, bindtoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
