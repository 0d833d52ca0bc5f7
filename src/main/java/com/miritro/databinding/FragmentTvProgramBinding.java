/*
 * Binds the TV-program screen layout and exposes its views as fields. The root FrameLayout holds a
 * scrolling data area with a list and a heading, plus four included sub-layouts: a banner, an
 * API-failure panel, a no-data panel and a loader. Each sub-layout is exposed as its own binding
 * object rather than a raw view. Both inflate overloads inflate fragment_tv_program and then call
 * bind, which requires every id to be present before it constructs the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miritro.R;

public final class FragmentTvProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The banner include is stored under the includeGreetingCard id but typed as the banner layout's
   * binding.
   */
  @NonNull
  public final ItemTvProgramBannerBinding includeGreetingCard;

  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTvProgram;

  @NonNull
  public final TextView tvTvProgram;

  private FragmentTvProgramBinding(@NonNull FrameLayout rootView,
      @NonNull ItemTvProgramBannerBinding includeGreetingCard,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull LinearLayout llDataView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvTvProgram, @NonNull TextView tvTvProgram) {
    // Stores the references that bind has already checked; nothing here validates them again.
    this.rootView = rootView;
    this.includeGreetingCard = includeGreetingCard;
    this.itemApiFailureView = itemApiFailureView;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.llDataView = llDataView;
    this.nestedScrollView = nestedScrollView;
    this.rvTvProgram = rvTvProgram;
    this.tvTvProgram = tvTvProgram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done separately below, so the method
    // returns the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_tv_program, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The four included layouts are checked first, each wrapped in its binding as soon as it is
    // found. The plain views follow. The first null result breaks out with its id still stored.
    missingId: {
      id = R.id.includeGreetingCard;
      View includeGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (includeGreetingCard == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes here, before the itemApiFailureView and later
      // ids are looked up.
      ItemTvProgramBannerBinding binditemTvProgramBanner = ItemTvProgramBannerBinding.bind(includeGreetingCard);

      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
      ItemApiFailuresViewBinding binditemApiFailuresView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binditemNoDataAvailable = ItemNoDataAvailableBinding.bind(itemNodata);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binditemLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.llDataView;
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvTvProgram;
      RecyclerView rvTvProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvTvProgram == null) {
        break missingId;
      }

      id = R.id.tvTvProgram;
      TextView tvTvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvTvProgram == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the ids checked above do not
      // guarantee that.
      return new FragmentTvProgramBinding((FrameLayout) rootView, binditemTvProgramBanner,
          binditemApiFailuresView, binditemNoDataAvailable, binditemLoader, llDataView,
          nestedScrollView, rvTvProgram, tvTvProgram);
    }
    // Runs only when some lookup failed. For example, a missing rvTvProgram yields a message
    // ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
