/*
 * Collects the views of fragment_home into one object: four buttons, two pie charts, nine
 * RelativeLayout sections, five RecyclerViews, eleven TextViews and four include bindings. bind
 * looks them up in alphabetical field order and wraps each include root in that include's own
 * binding class. It builds the object only after every lookup succeeds. The first absent ID ends
 * the search and is reported in a NullPointerException. No state is kept beyond the view
 * references, so each inflate or bind call resolves the whole tree again.
 */
package com.miritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.PieChart;

import com.miritro.R;

/**
 * Binding for fragment_home: the home sections (live videos, today's promise, messages, attendance
 * and spiritual charts, giving, services and prayer requests), each in its own RelativeLayout, plus
 * the loader, no-data and server-issue includes.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmitPrayerRequest;

  @NonNull
  public final Button btViewAttendance;

  @NonNull
  public final Button btViewRequest;

  @NonNull
  public final Button btViewSpiritual;

  /**
   * The four include fields hold binding objects rather than views, so the views inside each
   * include are reached through the binding, for example itemNodata's own fields.
   */
  @NonNull
  public final ItemApiFailuresViewBinding itemApiFailureView;

  /**
   * The field type comes from the included layout, not the ID, which is why itemGreeting holds an
   * ItemTodayPromisessBinding.
   */
  @NonNull
  public final ItemTodayPromisessBinding itemGreeting;

  @NonNull
  public final ItemNoDataAvailableBinding itemNodata;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  /**
   * Both charts are PieChart views from the com.github.mikephil.charting library. They are
   * independent of the percent TextViews below, so updating a chart does not change any label.
   */
  @NonNull
  public final PieChart piechartPerformanceStatus;

  @NonNull
  public final PieChart piechartPerformanceStatusSpiritual;

  @NonNull
  public final RelativeLayout rlDonateView;

  @NonNull
  public final RelativeLayout rlHomeMainLayout;

  @NonNull
  public final RelativeLayout rlLiveVideo;

  @NonNull
  public final RelativeLayout rlMessageView;

  @NonNull
  public final RelativeLayout rlPrayerView;

  @NonNull
  public final RelativeLayout rlServiceView;

  @NonNull
  public final RelativeLayout rlSpiritual;

  @NonNull
  public final RelativeLayout rlTodayPromise;

  @NonNull
  public final RelativeLayout rlTrackAttandance;

  /**
   * The five RecyclerViews are held bare; this binding attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDonateView;

  @NonNull
  public final RecyclerView rvHomeVideoView;

  @NonNull
  public final RecyclerView rvLiveVideo;

  @NonNull
  public final RecyclerView rvPrayerRequest;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvCtmText;

  @NonNull
  public final TextView tvFreeBenefits;

  @NonNull
  public final TextView tvMessageView;

  /**
   * The four percent labels, with and without the Spiritual suffix, are plain TextViews; bind
   * requires each one.
   */
  @NonNull
  public final TextView tvNotObidientPercent;

  @NonNull
  public final TextView tvNotObidientPercentSpiritual;

  @NonNull
  public final TextView tvObidientPercent;

  @NonNull
  public final TextView tvObidientPercentSpiritual;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvSpiritualBenefits;

  @NonNull
  public final TextView tvViewAllMessages;

  @NonNull
  public final TextView tvViewAllPromisess;

  /**
   * Takes 36 arguments, the root plus 35 views and includes, in field order. bind is the only
   * caller, so a new view must be added to the fields, this signature, the assignments and bind in
   * matching positions.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSubmitPrayerRequest, @NonNull Button btViewAttendance,
      @NonNull Button btViewRequest, @NonNull Button btViewSpiritual,
      @NonNull ItemApiFailuresViewBinding itemApiFailureView,
      @NonNull ItemTodayPromisessBinding itemGreeting,
      @NonNull ItemNoDataAvailableBinding itemNodata, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull PieChart piechartPerformanceStatus,
      @NonNull PieChart piechartPerformanceStatusSpiritual, @NonNull RelativeLayout rlDonateView,
      @NonNull RelativeLayout rlHomeMainLayout, @NonNull RelativeLayout rlLiveVideo,
      @NonNull RelativeLayout rlMessageView, @NonNull RelativeLayout rlPrayerView,
      @NonNull RelativeLayout rlServiceView, @NonNull RelativeLayout rlSpiritual,
      @NonNull RelativeLayout rlTodayPromise, @NonNull RelativeLayout rlTrackAttandance,
      @NonNull RecyclerView rvDonateView, @NonNull RecyclerView rvHomeVideoView,
      @NonNull RecyclerView rvLiveVideo, @NonNull RecyclerView rvPrayerRequest,
      @NonNull RecyclerView rvService, @NonNull TextView tvCtmText,
      @NonNull TextView tvFreeBenefits, @NonNull TextView tvMessageView,
      @NonNull TextView tvNotObidientPercent, @NonNull TextView tvNotObidientPercentSpiritual,
      @NonNull TextView tvObidientPercent, @NonNull TextView tvObidientPercentSpiritual,
      @NonNull TextView tvPerformance, @NonNull TextView tvSpiritualBenefits,
      @NonNull TextView tvViewAllMessages, @NonNull TextView tvViewAllPromisess) {
    this.rootView = rootView;
    this.btSubmitPrayerRequest = btSubmitPrayerRequest;
    this.btViewAttendance = btViewAttendance;
    this.btViewRequest = btViewRequest;
    this.btViewSpiritual = btViewSpiritual;
    this.itemApiFailureView = itemApiFailureView;
    this.itemGreeting = itemGreeting;
    this.itemNodata = itemNodata;
    this.layoutLoader = layoutLoader;
    this.piechartPerformanceStatus = piechartPerformanceStatus;
    this.piechartPerformanceStatusSpiritual = piechartPerformanceStatusSpiritual;
    this.rlDonateView = rlDonateView;
    this.rlHomeMainLayout = rlHomeMainLayout;
    this.rlLiveVideo = rlLiveVideo;
    this.rlMessageView = rlMessageView;
    this.rlPrayerView = rlPrayerView;
    this.rlServiceView = rlServiceView;
    this.rlSpiritual = rlSpiritual;
    this.rlTodayPromise = rlTodayPromise;
    this.rlTrackAttandance = rlTrackAttandance;
    this.rvDonateView = rvDonateView;
    this.rvHomeVideoView = rvHomeVideoView;
    this.rvLiveVideo = rvLiveVideo;
    this.rvPrayerRequest = rvPrayerRequest;
    this.rvService = rvService;
    this.tvCtmText = tvCtmText;
    this.tvFreeBenefits = tvFreeBenefits;
    this.tvMessageView = tvMessageView;
    this.tvNotObidientPercent = tvNotObidientPercent;
    this.tvNotObidientPercentSpiritual = tvNotObidientPercentSpiritual;
    this.tvObidientPercent = tvObidientPercent;
    this.tvObidientPercentSpiritual = tvObidientPercentSpiritual;
    this.tvPerformance = tvPerformance;
    this.tvSpiritualBenefits = tvSpiritualBenefits;
    this.tvViewAllMessages = tvViewAllMessages;
    this.tvViewAllPromisess = tvViewAllPromisess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the root that bind needs. A
    // non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // The four buttons come first; if any is absent, bind ends at that button, and no include or
      // chart is searched.
      id = R.id.btSubmitPrayerRequest;
      Button btSubmitPrayerRequest = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitPrayerRequest == null) {
        break missingId;
      }

      id = R.id.btViewAttendance;
      Button btViewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btViewAttendance == null) {
        break missingId;
      }

      id = R.id.btViewRequest;
      Button btViewRequest = ViewBindings.findChildViewById(rootView, id);
      if (btViewRequest == null) {
        break missingId;
      }

      id = R.id.btViewSpiritual;
      Button btViewSpiritual = ViewBindings.findChildViewById(rootView, id);
      if (btViewSpiritual == null) {
        break missingId;
      }

      // The first include, found as a plain View and wrapped by ItemApiFailuresViewBinding.bind on
      // the next step.
      id = R.id.itemApiFailureView;
      View itemApiFailureView = ViewBindings.findChildViewById(rootView, id);
      if (itemApiFailureView == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so this include's own binding is built partway through the
      // sequence rather than at the end.
      ItemApiFailuresViewBinding binding_itemApiFailureView = ItemApiFailuresViewBinding.bind(itemApiFailureView);

      id = R.id.itemGreeting;
      View itemGreeting = ViewBindings.findChildViewById(rootView, id);
      if (itemGreeting == null) {
        break missingId;
      }
      // The include under ID itemGreeting is bound with ItemTodayPromisessBinding; renaming the ID
      // would change only the field name, not this class.
      ItemTodayPromisessBinding binding_itemGreeting = ItemTodayPromisessBinding.bind(itemGreeting);

      id = R.id.itemNodata;
      View itemNodata = ViewBindings.findChildViewById(rootView, id);
      if (itemNodata == null) {
        break missingId;
      }
      ItemNoDataAvailableBinding binding_itemNodata = ItemNoDataAvailableBinding.bind(itemNodata);

      // Several other bindings use this layoutLoader ID too, but each one searches only its own
      // tree, so the lookups do not collide.
      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      // The generic finder's result is cast on assignment, so a view of another class here throws
      // ClassCastException rather than the NullPointerException below.
      id = R.id.piechartPerformanceStatus;
      PieChart piechartPerformanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (piechartPerformanceStatus == null) {
        break missingId;
      }

      id = R.id.piechartPerformanceStatusSpiritual;
      PieChart piechartPerformanceStatusSpiritual = ViewBindings.findChildViewById(rootView, id);
      if (piechartPerformanceStatusSpiritual == null) {
        break missingId;
      }

      // The nine RelativeLayout sections follow in alphabetical order, from rlDonateView to
      // rlTrackAttandance, each of them required.
      id = R.id.rlDonateView;
      RelativeLayout rlDonateView = ViewBindings.findChildViewById(rootView, id);
      if (rlDonateView == null) {
        break missingId;
      }

      id = R.id.rlHomeMainLayout;
      RelativeLayout rlHomeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMainLayout == null) {
        break missingId;
      }

      id = R.id.rlLiveVideo;
      RelativeLayout rlLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveVideo == null) {
        break missingId;
      }

      id = R.id.rlMessageView;
      RelativeLayout rlMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageView == null) {
        break missingId;
      }

      id = R.id.rlPrayerView;
      RelativeLayout rlPrayerView = ViewBindings.findChildViewById(rootView, id);
      if (rlPrayerView == null) {
        break missingId;
      }

      id = R.id.rlServiceView;
      RelativeLayout rlServiceView = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceView == null) {
        break missingId;
      }

      id = R.id.rlSpiritual;
      RelativeLayout rlSpiritual = ViewBindings.findChildViewById(rootView, id);
      if (rlSpiritual == null) {
        break missingId;
      }

      id = R.id.rlTodayPromise;
      RelativeLayout rlTodayPromise = ViewBindings.findChildViewById(rootView, id);
      if (rlTodayPromise == null) {
        break missingId;
      }

      id = R.id.rlTrackAttandance;
      RelativeLayout rlTrackAttandance = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackAttandance == null) {
        break missingId;
      }

      // The five RecyclerViews follow; each is only looked up here, with no adapter set.
      id = R.id.rvDonateView;
      RecyclerView rvDonateView = ViewBindings.findChildViewById(rootView, id);
      if (rvDonateView == null) {
        break missingId;
      }

      id = R.id.rvHomeVideoView;
      RecyclerView rvHomeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeVideoView == null) {
        break missingId;
      }

      id = R.id.rvLiveVideo;
      RecyclerView rvLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveVideo == null) {
        break missingId;
      }

      id = R.id.rvPrayerRequest;
      RecyclerView rvPrayerRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvPrayerRequest == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // The eleven TextViews close the sequence, from tvCtmText to tvViewAllPromisess.
      id = R.id.tvCtmText;
      TextView tvCtmText = ViewBindings.findChildViewById(rootView, id);
      if (tvCtmText == null) {
        break missingId;
      }

      id = R.id.tvFreeBenefits;
      TextView tvFreeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBenefits == null) {
        break missingId;
      }

      id = R.id.tvMessageView;
      TextView tvMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageView == null) {
        break missingId;
      }

      id = R.id.tvNotObidientPercent;
      TextView tvNotObidientPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotObidientPercent == null) {
        break missingId;
      }

      id = R.id.tvNotObidientPercentSpiritual;
      TextView tvNotObidientPercentSpiritual = ViewBindings.findChildViewById(rootView, id);
      if (tvNotObidientPercentSpiritual == null) {
        break missingId;
      }

      id = R.id.tvObidientPercent;
      TextView tvObidientPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvObidientPercent == null) {
        break missingId;
      }

      id = R.id.tvObidientPercentSpiritual;
      TextView tvObidientPercentSpiritual = ViewBindings.findChildViewById(rootView, id);
      if (tvObidientPercentSpiritual == null) {
        break missingId;
      }

      id = R.id.tvPerformance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tvSpiritualBenefits;
      TextView tvSpiritualBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvSpiritualBenefits == null) {
        break missingId;
      }

      id = R.id.tvViewAllMessages;
      TextView tvViewAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMessages == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all 35 views and includes were
      // found.
      id = R.id.tvViewAllPromisess;
      TextView tvViewAllPromisess = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllPromisess == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast throws ClassCastException if
      // fragment_home's top element is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, btSubmitPrayerRequest,
          btViewAttendance, btViewRequest, btViewSpiritual, binding_itemApiFailureView,
          binding_itemGreeting, binding_itemNodata, binding_layoutLoader, piechartPerformanceStatus,
          piechartPerformanceStatusSpiritual, rlDonateView, rlHomeMainLayout, rlLiveVideo,
          rlMessageView, rlPrayerView, rlServiceView, rlSpiritual, rlTodayPromise,
          rlTrackAttandance, rvDonateView, rvHomeVideoView, rvLiveVideo, rvPrayerRequest, rvService,
          tvCtmText, tvFreeBenefits, tvMessageView, tvNotObidientPercent,
          tvNotObidientPercentSpiritual, tvObidientPercent, tvObidientPercentSpiritual,
          tvPerformance, tvSpiritualBenefits, tvViewAllMessages, tvViewAllPromisess);
    }
    // Reached only through a break. With rvService absent, for example, none of the TextViews
    // after it is searched, and the message ends in id/rvService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
