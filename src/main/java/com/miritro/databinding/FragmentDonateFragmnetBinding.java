/*
 * Gives typed, final references to the views of R.layout.fragment_donate_fragmnet: a linear
 * container, a RecyclerView, a text view and four included sub-layouts held as their own binding
 * types. The inflate methods build the tree and pass it to bind. bind resolves the seven IDs in
 * order and either returns a new instance or throws naming the first ID it did not find.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentDonateFragmnetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind needs it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataView;

  /**
   * Binding of the layout included at R.id.includeGreetingCard; it uses the same
   * ItemSuccessScreenGreetingBinding type as a field in another binding.
   */
  @NonNull
  public final ItemSuccessScreenGreetingBinding includeGreetingCard;

  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  /**
   * Binding of the include at R.id.itemNodata, reached through ItemNoDataAvailableBinding's
   * fields.
   */
  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView rvDonates;

  @NonNull
  public final TextView tvDonate;

  private FragmentDonateFragmnetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dataView, @NonNull ItemSuccessScreenGreetingBinding includeGreetingCard,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull RecyclerView rvDonates, @NonNull TextView tvDonate) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.includeGreetingCard = includeGreetingCard;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.rvDonates = rvDonates;
    this.tvDonate = tvDonate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonateFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonateFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching happens only through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_donate_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonateFragmnetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Any null lookup breaks to the throw with id naming that view; e.g. if rvDonates is missing,
    // the four includes are already bound but tvDonate is never looked up.
    missingId: {
      id = R.id.dataView;
      LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.includeGreetingCard;
      // Four of the seven lookups here are includes: each finds the include's root view and then
      // passes it to the matching binding type's bind.
      View includeGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (includeGreetingCard == null) {
        break missingId;
      }
      ItemSuccessScreenGreetingBinding binditemGreetingView = ItemSuccessScreenGreetingBinding.bind(includeGreetingCard);

      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
      ItemApiFailuresViewBinding binditemApiFailureView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binditemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binditemLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.rvDonates;
      RecyclerView rvDonates = ViewBindings.findChildViewById(rootView, id);
      if (rvDonates == null) {
        break missingId;
      }

      id = R.id.tvDonate;
      TextView tvDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate == null) {
        break missingId;
      }

      // Called only once every required view is present; the four included bindings are passed in
      // the same order as the constructor declares them.
      return new FragmentDonateFragmnetBinding((FrameLayout) rootView, dataView,
          binditemGreetingView, binditemApiFailureView, binditemNodata, binditemLoader, rvDonates,
          tvDonate);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
