/*
 * Lists the user's prayer requests ten at a time, filtered by a status tab, and loads further
 * pages as the list is scrolled to the bottom. callApiForResult picks the starting tab (from
 * notification extras, or All), builds the tab bar and asks PrayerRequestVm for page 1; every
 * reply, first page or later, comes back through the one LiveData observer set up in onCreate.
 * That observer, setDataToAdapter, the scroll listener and the tab click handler share the list
 * and the paging fields status, scrollPage, isScroll, isMoreDataAvailable and totalRecord.
 * isMoreDataAvailable decides whether a reply replaces the list or is appended to it, so a tab
 * change, retry or new intent resets these fields before requesting again. Empty results, server
 * failures and missing network each switch to their own view.
 */
package com.miritro.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.MyPrayerRequestAdapter
import com.miritro.R
import com.miritro.adapter.ItemStatusAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityPrayerRequestBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.myprayerrequestmodel.Prayer
import com.miritro.viewmodel.notificationvm.NotificationVm
import com.miritro.viewmodel.notificationvm.NotificationVmFactory
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVm
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVmFactory

class MyPrayerRequestActivity : AppCompatActivity() {

    private lateinit var prayerRequestBinding: ActivityPrayerRequestBinding
    private lateinit var prayerRequestVm: PrayerRequestVm
    /**
     * Rebuilt on every setDataToAdapter call over the shared list; the tab handler only notifies
     * it after clearing that list.
     */
    private var myPrayerRequestAdapter: MyPrayerRequestAdapter? = null
    private var itemStatusAdapter: ItemStatusAdapter? = null
    /**
     * The one list backing the adapter. It is cleared and refilled in place for a first page and
     * grown for later pages, so any adapter built over it sees these changes once notified.
     */
    private val myPrayerRequestList = mutableListOf<Prayer>()
    /**
     * Current tab name, sent as the server filter and matched case-insensitively to pick analytics
     * events and empty-state texts; it must equal one of the tab labels to reach any of those
     * branches.
     */
    private var status = "All"
    /**
     * Page number sent for every first-page request (initial load, tab change, retry).
     */
    private var defaultPage = 1
    /**
     * Number of the last page appended. Scrolling asks for scrollPage + 1, and the counter grows
     * only when that page arrives.
     */
    private var scrollPage = 1
    private var pageItemSize = 10
    /**
     * True while scroll-triggered paging is allowed. It is set after a non-empty page and cleared
     * while a page is loading, once all records are loaded or a tab changes.
     */
    var isScroll = false
    /**
     * When true, the next successful reply is a following page and is appended; when false it is a
     * first page and replaces the list. Set after any non-empty first page or appended page, and
     * cleared on tab change, retry and new intent.
     */
    var isMoreDataAvailable = false
    /**
     * Server-reported total for the current status; the scroll listener stops paging once the list
     * holds this many items.
     */
    var totalRecord: Int = 0
    private lateinit var apiService: ApiInterface
    var fromWhere: String = ""
    /**
     * Used only to mark the opening notification as read.
     */
    var notificationVm: NotificationVm? = null


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prayerRequestBinding = ActivityPrayerRequestBinding.inflate(layoutInflater)
        setContentView(prayerRequestBinding.root)
        AppUtil.layoutStatusBar(this)
        prayerRequestBinding.toolbar.tvTitlePage.text = getString(R.string.my_prayer_requests)

        prayerRequestBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        // A missing extra becomes the string "null" here, because toString on a null String?
        // returns "null", so fromWhere is never null.
        fromWhere = intent.extras?.getString("fromWhere").toString()

        // Initialize apiService here
        apiService = ApiClient.createService(ApiInterface::class.java, this)

        // One Repository instance backs both view models.
        val repository = Repository(apiService, this)
        prayerRequestVm = ViewModelProvider(
            this,
            PrayerRequestVmFactory(repository)
        )[PrayerRequestVm::class.java]

         notificationVm = ViewModelProvider(
            this,
            NotificationVmFactory(repository)
        )[NotificationVm::class.java]


        prayerRequestBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        // The first request is sent before the observer below is registered; the reply still
        // reaches it, since LiveData hands its latest value to an observer once the observer
        // becomes active.
        callApiForResult()

        // Retry resets paging so the reply is taken as a first page; callApiForResult then picks
        // the tab again, which is All unless the activity was opened from a notification.
        prayerRequestBinding.itemApiFailureView.tvTryAgain.setSafeOnClickListener {
            prayerRequestBinding.itemApiFailureView.rlServerIssue.visibility = View.GONE
            isMoreDataAvailable = false
            scrollPage = 1
            isScroll = false
            callApiForResult()
        }

        // Leaves for HomeActivity, tagged with the origin "myprayerrequest", and closes this
        // screen.
        prayerRequestBinding.llButtonMakePrayerRequest.setSafeOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("fromWhere", "myprayerrequest")
            startActivity(intent)
            finish()
        }
       // Shown only when callApiForResult found no network; it repeats the same load.
       prayerRequestBinding.itemNodata?.tvTryAgain?.setSafeOnClickListener {
         callApiForResult()
       }

        // Handles replies for first pages and later pages alike; the branch taken depends on
        // isMoreDataAvailable as set before the request.
        prayerRequestVm.myPrayerRequestLivedata.observe(this) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    val data = response.data
                    if (data != null) {
                        AppUtil.hideLoader(prayerRequestBinding.layoutLoader!!.imageViewLoader)
                        prayerRequestBinding.dataView.visibility = View.VISIBLE
                        // Appending a later page. Example with totalRecord 25: page 1 fills 10
                        // items and leaves scrollPage at 1; the scroll request for page 2 arrives
                        // here, scrollPage becomes 2 and the list 20; page 3 makes it 25, after
                        // which the scroll listener stops requesting.
                        if (isMoreDataAvailable) {
                            scrollPage++
                            totalRecord = response.data.totalRecords
                            myPrayerRequestList?.addAll(response.data?.prayer!!)
                            setDataToAdapter(myPrayerRequestList)
                            isMoreDataAvailable = true
                            isScroll = true
                        } else {
                            // A non-empty first page replaces whatever the list held, then
                            // re-enables paging.
                            if (response.data?.prayer!!.size > 0) {
                                myPrayerRequestList?.clear()
                                myPrayerRequestList?.addAll(response.data?.prayer!!)
                                totalRecord = response.data.totalRecords
                                if (myPrayerRequestList != null) {
                                    setDataToAdapter(myPrayerRequestList!!)
                                    isMoreDataAvailable = true
                                    isScroll = true
                                } else {
                                    status = this.intent.extras?.getString("status").toString()
                                    myPrayerRequestList?.clear()
                                    myPrayerRequestList?.addAll(response.data?.prayer!!)
                                    totalRecord = response.data.totalRecords
                                    if (myPrayerRequestList != null) {
                                        setDataToAdapter(myPrayerRequestList!!)
                                        isMoreDataAvailable = true
                                        isScroll = true
                                    }
                                }
                            } else {

                                // An empty first page. On All the user has no requests at all, so
                                // the tab bar is hidden and the make-request button shown; on the
                                // other tabs the tab bar stays visible so another tab can be
                                // picked, and a tab-specific message is set. A status matching
                                // none of the four leaves the views unchanged.
                                if (response.data?.prayer!!.size == 0 && status.equals(
                                        "All",
                                        true
                                    )
                                ) {
                                    MixPanelEvents.viewAppear(
                                        this,
                                        MixPanelEvenName.MY_PRAYER_REQUEST
                                    )
                                    prayerRequestBinding.rvItemStautsTab.visibility =
                                        View.GONE
                                    prayerRequestBinding.llButtonMakePrayerRequest.visibility =
                                        View.VISIBLE
                                    prayerRequestBinding.rvMyPrayerRequest.visibility = View.GONE
                                    prayerRequestBinding.nestedScrollView.visibility = View.GONE
                                    prayerRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                } else if (response.data?.prayer!!
                                        .size == 0 && status.equals("Active", true)
                                ) {
                                    MixPanelEvents.viewAppear(
                                        this,
                                        MixPanelEvenName.MY_PRAYER_REQUEST_APPROVED
                                    )
                                    prayerRequestBinding.tvNodata.text = "No Active Request Found "
                                    prayerRequestBinding.llButtonMakePrayerRequest.visibility =
                                        View.GONE
                                    prayerRequestBinding.rvMyPrayerRequest.visibility = View.GONE
                                    prayerRequestBinding.nestedScrollView.visibility = View.GONE
                                    prayerRequestBinding.rvItemStautsTab.visibility =
                                        View.VISIBLE
                                    prayerRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                } else if (response.data?.prayer!!
                                        .size == 0 && status.equals("Completed", true)
                                ) {
                                    MixPanelEvents.viewAppear(
                                        this,
                                        MixPanelEvenName.MY_PRAYER_REQUEST_COMPLETED
                                    )
                                    prayerRequestBinding.tvNodata.text =
                                        "No Completed Request Found "
                                    prayerRequestBinding.llButtonMakePrayerRequest.visibility =
                                        View.GONE
                                    prayerRequestBinding.rvMyPrayerRequest.visibility = View.GONE
                                    prayerRequestBinding.nestedScrollView.visibility = View.GONE
                                    prayerRequestBinding.rvItemStautsTab.visibility =
                                        View.VISIBLE
                                    prayerRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                } else if (response.data?.prayer!!
                                        .size == 0 && status.equals("Cancelled", true)
                                ) {
                                    MixPanelEvents.viewAppear(
                                        this,
                                        MixPanelEvenName.MY_PRAYER_REQUEST_CANCELLED
                                    )
                                    prayerRequestBinding.tvNodata.text =
                                        "No Cancelled Request Found "
                                    prayerRequestBinding.llButtonMakePrayerRequest.visibility =
                                        View.GONE
                                    prayerRequestBinding.rvMyPrayerRequest.visibility = View.GONE
                                    prayerRequestBinding.nestedScrollView.visibility = View.GONE
                                    prayerRequestBinding.rvItemStautsTab.visibility =
                                        View.VISIBLE
                                    prayerRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(prayerRequestBinding.layoutLoader!!.imageViewLoader)
                    // The failure payload is compared as text; "401" logs the user out instead of
                    // offering a retry.
                    if (response.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        prayerRequestBinding.itemApiFailureView.rlServerIssue.visibility =
                            View.VISIBLE
                    }

                }

                is ResponseListener.Error -> {
                    // Errors and any other response state show the same retry view as a non-401
                    // failure.
                    AppUtil.hideLoader(prayerRequestBinding.layoutLoader!!.imageViewLoader)
                    prayerRequestBinding.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
                }

                else -> {
                    AppUtil.hideLoader(prayerRequestBinding.layoutLoader!!.imageViewLoader)
                    prayerRequestBinding.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
                }
            }


        }

    }


    /**
     * Shows the list views and logs the analytics event for the current tab when the list is
     * non-empty, then installs a new layout manager, adapter and scroll listener over the whole
     * list. It runs after every first page and every appended page, so the event fires on each of
     * them.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataToAdapter(myPrayerRequestList: List<Prayer>) {

        if (myPrayerRequestList.size > 0 && status.equals("All", true)) {
            MixPanelEvents.viewAppear(this, MixPanelEvenName.MY_PRAYER_REQUEST)
            prayerRequestBinding.rvMyPrayerRequest.visibility = View.VISIBLE
            prayerRequestBinding.nestedScrollView.visibility = View.VISIBLE
            prayerRequestBinding.rlNoMembership.visibility = View.GONE
            prayerRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        } else if (myPrayerRequestList.size > 0 && status.equals("Active", true)) {
            MixPanelEvents.viewAppear(this, MixPanelEvenName.MY_PRAYER_REQUEST_APPROVED)
            prayerRequestBinding.rvMyPrayerRequest.visibility = View.VISIBLE
            prayerRequestBinding.nestedScrollView.visibility = View.VISIBLE
            prayerRequestBinding.rlNoMembership.visibility = View.GONE
            prayerRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        } else if (myPrayerRequestList.size > 0 && status.equals("Completed", true)) {
            MixPanelEvents.viewAppear(this, MixPanelEvenName.MY_PRAYER_REQUEST_COMPLETED)
            prayerRequestBinding.rvMyPrayerRequest.visibility = View.VISIBLE
            prayerRequestBinding.nestedScrollView.visibility = View.VISIBLE
            prayerRequestBinding.rlNoMembership.visibility = View.GONE
            prayerRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        } else if (myPrayerRequestList.size > 0 && status.equals("Cancelled", true)) {
            MixPanelEvents.viewAppear(this, MixPanelEvenName.MY_PRAYER_REQUEST_CANCELLED)
            prayerRequestBinding.rvMyPrayerRequest.visibility = View.VISIBLE
            prayerRequestBinding.nestedScrollView.visibility = View.VISIBLE
            prayerRequestBinding.rlNoMembership.visibility = View.GONE
            prayerRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        }
        val layoutManager = LinearLayoutManager(this)
        prayerRequestBinding.rvMyPrayerRequest.layoutManager = layoutManager
        myPrayerRequestAdapter = MyPrayerRequestAdapter(this, myPrayerRequestList)
        prayerRequestBinding.rvMyPrayerRequest.adapter = myPrayerRequestAdapter

        prayerRequestBinding.nestedScrollView.isNestedScrollingEnabled = false
        // Load the next page once the list is scrolled down to its last item
        prayerRequestBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->

                v?.getChildAt(v.childCount - 1)?.let { viewItem ->
                    if (scrollY >= viewItem.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                        // The last item of the list passed in, which is always the shared list,
                        // must also be fully visible before another page is considered.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == myPrayerRequestList.size - 1) {
                            // isScroll is false while a page is in flight, which keeps repeated
                            // scroll events from sending duplicate requests.
                            if (isScroll) {

                                // Paging stops once the list size reaches totalRecord, e.g. 25 of
                                // 25.
                                if (myPrayerRequestList.size < totalRecord && isMoreDataAvailable) {
                                    if (NetworkUtil.isNetWorkAvailable(this)) {
                                        // The page number is advanced once the page arrives, so
                                        // a failed page is not skipped.
                                        isScroll = false
                                        AppUtil.showLoader(
                                            this,
                                            prayerRequestBinding.layoutLoader!!.imageViewLoader
                                        )
                                        prayerRequestVm.getMyPrayerRequest(
                                            status,
                                            pageItemSize.toString(),
                                            (scrollPage + 1).toString()
                                        )
                                    } else {
                                        AppUtil.noInternetMessage(this)
                                    }
                                } else {
                                    // All records are loaded, so further scroll events are ignored
                                    // until the next reset sets paging up again.
                                    isScroll = false
                                }
                            }
                        }
                    }
                }
            })
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setStatusTabAdapter(statusTabSelect: String, fromNotification: Boolean) {
        // These labels double as the status values sent to the server and matched in the observer.
        val list = listOf("All", "Active", "Completed", "Cancelled")

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        prayerRequestBinding.rvItemStautsTab.layoutManager = layoutManager
        itemStatusAdapter =
            ItemStatusAdapter(this@MyPrayerRequestActivity,list, statusTabSelect,"prayer",fromNotification)
        prayerRequestBinding.rvItemStautsTab.adapter = itemStatusAdapter

        itemStatusAdapter?.setOnClickListener(object : ItemStatusAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                if (NetworkUtil.isNetWorkAvailable(this@MyPrayerRequestActivity)) {
                    // The tapped position indexes the same label list that the tab adapter shows.
                    status = list[position]
                    isMoreDataAvailable = false
                    scrollPage = 1
                    isScroll = false
                    // The list is emptied and the current adapter notified so the previous tab's
                    // rows disappear while the new tab loads.
                    myPrayerRequestList?.clear()
                    myPrayerRequestAdapter?.notifyDataSetChanged()
                    AppUtil.showLoader(this@MyPrayerRequestActivity, prayerRequestBinding.layoutLoader!!.imageViewLoader)
                    prayerRequestVm.getMyPrayerRequest(status,pageItemSize.toString(),defaultPage.toString())
                } else {
                    // Without network the tab selection is not applied: status and the list stay
                    // as they were.
                    AppUtil.noInternetMessage(this@MyPrayerRequestActivity)
                }
            }

        })

    }

    /**
     * Only the exact origin "fromNotification" restarts HomeActivity as a fresh task, so back
     * leads home instead of closing the app; "fromNotificationinApp" and every other origin simply
     * finish.
     */
    override fun onBackPressed() {
        if (fromWhere == "fromNotification" ){
        val intent = Intent(this,HomeActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
        } else {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Loads the first page for the tab chosen from the launch intent. With network it shows the
     * loader, hides the no-data view, picks the status, rebuilds the tab bar with that tab
     * selected and requests page defaultPage.
     */
    private fun callApiForResult() {
        if (NetworkUtil.networkStatusCheck(this)) {
            AppUtil.showLoader(this, prayerRequestBinding.layoutLoader!!.imageViewLoader)
            prayerRequestBinding.itemNodata?.rlNoData?.visibility = View.GONE
            prayerRequestBinding.itemNodata?.tvTryAgain?.visibility = View.GONE
            // Both notification origins read the tab from the "status" extra and may carry a
            // notification to mark as read.
            if (fromWhere == "fromNotification" || fromWhere == "fromNotificationinApp"){
                val statusTabSelect = intent.extras?.getString("status").toString()
                val notiId = intent.extras?.getString("notificationId").toString()

                    // A missing extra arrives as the string "null" after toString, hence that
                    // check beside the empty-string check.
                    if (notiId != "" && notiId != "null"){
                        notificationVm?.getNotificationMarkRead(notiId,true)
                    }

                if (statusTabSelect != "" && statusTabSelect != "null" && statusTabSelect != null) {
                    // The value "in-progress" is shown under the Active tab; any other non-empty
                    // value is used as given, and a missing or empty one falls back to All.
                    if (statusTabSelect ==  "in-progress"){
                        status = "Active"
                    }else {
                        status = statusTabSelect
                    }

                } else {
                    status = "All"
                }
                setStatusTabAdapter(status, true)
                prayerRequestVm.getMyPrayerRequest(
                    status,
                    pageItemSize.toString(),
                    defaultPage.toString()
                )
            }else {
                // Any other origin always starts on All, even after a retry from another tab.
                status = "All"
                setStatusTabAdapter("All", false)
                prayerRequestVm.getMyPrayerRequest(
                    status,
                    pageItemSize.toString(),
                    defaultPage.toString()
                )
            }
        }else{
            // Offline: no request is sent; the no-data view shows the no-internet text with its
            // retry button.
            prayerRequestBinding.itemNodata?.rlNoData?.visibility = View.VISIBLE
            prayerRequestBinding.itemNodata?.tvTryAgain?.visibility = View.VISIBLE

            prayerRequestBinding.itemNodata?.tvTitle?.text = getString(R.string.no_internet_text)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // fromWhere and the intent are refreshed, so the "status" and "notificationId" extras
        // read later through `intent` come from the newest intent, and the list reloads.
        setIntent(intent)
        fromWhere =intent?.getStringExtra("fromWhere").toString()
        // These resets make the observer treat the reply as a first page, replacing the list
        // instead of appending to it.
        isMoreDataAvailable = false
        scrollPage = 1
        isScroll = false
        callApiForResult()
    }




}
