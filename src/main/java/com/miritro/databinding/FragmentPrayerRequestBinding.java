/*
 * Exposes the views of the prayer request layout as typed fields: four included layouts wrapped in
 * their own bindings, a linear container, a RecyclerView and the root frame. Callers get an
 * instance from inflate, which inflates the layout and delegates to bind, or by calling bind
 * directly on an already inflated root. bind resolves each child by ID in declaration order and
 * stops at the first absent one, throwing a NullPointerException that names its resource ID.
 * Otherwise it passes every reference to the private constructor.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentPrayerRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemSuccessScreenGreetingBinding includeGreetingCard;

  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final FrameLayout prayerRequestFragment;

  @NonNull
  public final RecyclerView rvPrayerRequest;

  private FragmentPrayerRequestBinding(@NonNull FrameLayout rootView,
      @NonNull ItemSuccessScreenGreetingBinding includeGreetingCard,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llDataView, @NonNull FrameLayout prayerRequestFragment,
      @NonNull RecyclerView rvPrayerRequest) {
    this.rootView = rootView;
    this.includeGreetingCard = includeGreetingCard;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.llDataView = llDataView;
    this.prayerRequestFragment = prayerRequestFragment;
    this.rvPrayerRequest = rvPrayerRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so its layout parameters come from parent; addView
    // attaches it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prayer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out of this block, id names
    // the view that was missing.
    missingId: {
      id = R.id.includeGreetingCard;
      View includeGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (includeGreetingCard == null) {
        break missingId;
      }
      // Included layouts are found as plain views and then bound with their own binding class, so
      // their inner views are reached through nested fields such as includeGreetingCard.
      ItemSuccessScreenGreetingBinding binding_includeGreetingCard = ItemSuccessScreenGreetingBinding.bind(includeGreetingCard);

      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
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

      id = R.id.llDataView;
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      // No lookup is needed here: this field refers to the root itself, so prayerRequestFragment
      // and getRoot return the same FrameLayout.
      FrameLayout prayerRequestFragment = (FrameLayout) rootView;

      id = R.id.rvPrayerRequest;
      RecyclerView rvPrayerRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvPrayerRequest == null) {
        break missingId;
      }

      return new FragmentPrayerRequestBinding((FrameLayout) rootView, binding_includeGreetingCard,
          binding_itemApiFailureView, binding_itemNodata, binding_layoutLoader, llDataView,
          prayerRequestFragment, rvPrayerRequest);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, for example a name
    // ending in id/rvPrayerRequest when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
