/*
 * Shows the user's service requests as a status-filtered list that loads page by page through
 * ServiceRequestVM, with empty, no-network and server-failure states. onCreate builds both view
 * models over one Repository and registers a single LiveData observer. Every request ends up in
 * that observer, whether it comes from the first load, a status tab tap, a retry or a scroll to
 * the bottom. The observer replaces or appends to myServiceRequestList according to
 * isMoreDataAvailable, then setDataToAdapter rebuilds the RecyclerView and arms the scroll
 * listener that asks for the next page. Launches from a notification preselect a status tab, mark
 * the notification read and change what Back does.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.MyServiceRequestAdapter
import com.miritro.R
import com.miritro.adapter.ItemStatusAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityMyServiceRequestBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.myservicerequestmodel.ServiceRequestDataModel
import com.miritro.viewmodel.notificationvm.NotificationVm
import com.miritro.viewmodel.notificationvm.NotificationVmFactory
import com.miritro.viewmodel.serviceRequestVM.ServiceRequestVM
import com.miritro.viewmodel.serviceRequestVM.ServiceRequestVmFactory

class MyServiceRequestActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other member touches a view; every method here reads views
     * through it, so reading it before that assignment throws.
     */
    lateinit var myServiceRequestBinding: ActivityMyServiceRequestBinding
    private lateinit var serviceRequestVm: ServiceRequestVM
    /**
     * Used in callApiForResult to mark the launching notification as read.
     */
    var notificationVm: NotificationVm? = null
    private var myServiceRequestAdapter: MyServiceRequestAdapter? = null
    /**
     * Backing list for the screen: the observer fills or extends it and a tab tap clears it. The
     * same instance is handed to the adapter and captured by the scroll listener, so its size is
     * always the count of loaded rows.
     */
    private var myServiceRequestList: MutableList<ServiceRequestDataModel>? = mutableListOf()
    private var apiService: ApiInterface? = null
    /**
     * Current status filter. It is the query parameter for every request and also the key that
     * picks the analytics event and empty-state text; a UI branch runs only when it matches a tab
     * label case-insensitively.
     */
    private var status = "All"
    /**
     * Page number for every first-page request; this private field is never reassigned, so initial
     * loads, tab taps and retries all ask for page 1.
     */
    private var defaultPage = 1
    /**
     * Last page number requested by scrolling. The scroll listener increments it before each
     * request, and resets set it back to 1, so the next scroll asks for page 2.
     */
    private var scrollPage = 1
    /**
     * Decides how the observer treats a Success: false means the response is a first page that
     * replaces the list, true means it is a further page to append. It turns true after the first
     * non-empty page and is cleared by the tab, retry and new-intent resets.
     */
    var isMoreDataAvailable = false
    /**
     * This gates scroll paging. It is set on each non-empty response and cleared on a tab change,
     * while a page request is pending, or when all records are loaded.
     */
    var isScroll = false
    /**
     * Total count reported with each non-empty response; the scroll listener keeps paging while
     * the loaded list is smaller than this.
     */
    var totalRecord = 0
    /**
     * Page size, sent as a string with every request.
     */
    private var pageItemSize = 10
    /**
     * Launch origin from the intent extras. "fromNotification" and "fromNotificationinApp" change
     * the first load, but only "fromNotification" changes Back.
     */
    var fromWhere = ""
    private var itemStatusAdapter: ItemStatusAdapter? = null
    /**
     * The view models are created before callApiForResult, which uses serviceRequestVm at once.
     * The observer is registered after that first request, and LiveData hands the latest value to
     * an observer once it becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myServiceRequestBinding = ActivityMyServiceRequestBinding.inflate(layoutInflater)
        setContentView(myServiceRequestBinding.root)
        AppUtil.layoutStatusBar(this)

        // getString goes through toString(), so a missing extra becomes the text "null" rather
        // than null; later checks compare against that text.
        fromWhere = intent.extras?.getString("fromWhere").toString()
        myServiceRequestBinding.toolbar.tvTitlePage.text =
            getString(R.string.my_service_request)
        // The toolbar arrow routes through onBackPressed, so the notification-launch rule for Back
        // applies here too.
        myServiceRequestBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        // apiService is force-unwrapped right after assignment, and one repository is shared by
        // both view models.
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        val repository = Repository(apiService!!, this)
        serviceRequestVm = ViewModelProvider(
            this,
            ServiceRequestVmFactory(repository)
        )[ServiceRequestVM::class.java]

        notificationVm = ViewModelProvider(
            this,
            NotificationVmFactory(repository)
        )[NotificationVm::class.java]

        // First load; without network it shows the no-data view, whose Try Again below calls this
        // same method again without resetting paging.
        callApiForResult()
        myServiceRequestBinding.itemNodata?.apply {
            tvTryAgain.setSafeOnClickListener {
                callApiForResult()
            }
        }
        // Retry after a server failure hides the failure view and resets isMoreDataAvailable and
        // scrollPage, so the response is treated as a first page that replaces the list. isScroll
        // is not touched here; a non-empty response sets it again.
        myServiceRequestBinding.itemApiFailureView.tvTryAgain.setSafeOnClickListener {
            myServiceRequestBinding.itemApiFailureView.rlServerIssue.visibility = View.GONE
            isMoreDataAvailable = false
            scrollPage = 1
            callApiForResult()
        }
        // Opens HomeActivity with fromWhere "myservicerequest" and closes this screen.
        myServiceRequestBinding.llButtonMakeServiceRequest.setSafeOnClickListener {
            startActivity(
                Intent(this, HomeActivity::class.java).putExtra(
                    "fromWhere",
                    "myservicerequest"
                )
            )
            finish()
        }
        // Success hides the loader and shows dataView. Failure, Error and any other state hide the
        // loader and show the server-issue view, except a failure whose payload prints as "401",
        // which logs the user out.
        serviceRequestVm.myServiceRequestLivedata.observe(this) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    response.data?.apply {
                        myServiceRequestBinding.dataView.visibility = View.VISIBLE
                        AppUtil.hideLoader(myServiceRequestBinding.layoutLoader.imageViewLoader)
                        // Later page: the new services are appended and the whole list goes to
                        // setDataToAdapter again. Example: with totalRecords 23 and a page size of
                        // 10, page 2 grows the list from 10 to 20 rows.
                        if (isMoreDataAvailable) {
                            totalRecord = totalRecords
                            myServiceRequestList?.addAll(services)
                            myServiceRequestList?.let { itemList ->
                                setDataToAdapter(itemList)
                            }
                            // Setting isScroll re-arms the scroll listener, which cleared it when
                            // it sent the request for this page.
                            isMoreDataAvailable = true
                            isScroll = true
                        } else {
                            // First page: a non-empty result replaces the list and switches later
                            // Success responses to append mode. An empty result shows a per-status
                            // empty state only while the list is empty; if status matches none of
                            // the five labels, the views stay as they were.
                            if (services.size > 0) {
                                myServiceRequestList?.clear()
                                myServiceRequestList?.addAll(services)
                                totalRecord = totalRecords
                                myServiceRequestList?.let { itemList ->
                                    setDataToAdapter(itemList)
                                }
                                isMoreDataAvailable = true
                                isScroll = true
                            } else if (myServiceRequestList?.size == 0 && status.equals(
                                    "All",
                                    ignoreCase = true
                                )
                            ) {
                                // An empty first page on All hides the tab strip and the list. It
                                // shows imgOne, rlNoMembership and the make-service-request button
                                // instead.
                                MixPanelEvents.viewAppear(
                                    this@MyServiceRequestActivity,
                                    MixPanelEvenName.MY_SERVICE_REQUEST
                                )
                                myServiceRequestBinding.rvItemStautsTab.visibility = View.GONE
                                myServiceRequestBinding.imgOne.visibility = View.VISIBLE
                                myServiceRequestBinding.llButtonMakeServiceRequest.visibility =
                                    View.VISIBLE
                                myServiceRequestBinding.rvMyServiceRequest.visibility = View.GONE
                                myServiceRequestBinding.nestedScrollView.visibility = View.GONE
                                myServiceRequestBinding.rlNoMembership.visibility = View.VISIBLE
                            } else if (myServiceRequestList?.size == 0 && status.equals(
                                    "Active",
                                    ignoreCase = true
                                )
                            ) {
                                // An empty first page on Active keeps the tab strip visible, hides
                                // the make-service-request button and sets tvNodata to that
                                // status's message; the Completed, Accepted and Cancelled branches
                                // below follow the same pattern with their own text and analytics
                                // event.
                                MixPanelEvents.viewAppear(
                                    this@MyServiceRequestActivity,
                                    MixPanelEvenName.MY_SERVICE_REQUEST_ACTIVE
                                )
                                myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
                                myServiceRequestBinding.tvNodata.text = "No Active Service Found "
                                myServiceRequestBinding.llButtonMakeServiceRequest.visibility =
                                    View.GONE
                                myServiceRequestBinding.rvMyServiceRequest.visibility = View.GONE
                                myServiceRequestBinding.nestedScrollView.visibility = View.GONE
                                myServiceRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                myServiceRequestBinding.imgOne.visibility = View.VISIBLE
                            } else if (myServiceRequestList?.size == 0 && status.equals(
                                    "Completed",
                                    ignoreCase = true
                                )
                            ) {
                                MixPanelEvents.viewAppear(
                                    this@MyServiceRequestActivity,
                                    MixPanelEvenName.MY_SERVICE_REQUEST_COMPLETE
                                )
                                myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
                                myServiceRequestBinding.tvNodata.text = "No Completed Service Found "
                                myServiceRequestBinding.llButtonMakeServiceRequest.visibility =
                                    View.GONE
                                myServiceRequestBinding.rvMyServiceRequest.visibility = View.GONE
                                myServiceRequestBinding.nestedScrollView.visibility = View.GONE
                                myServiceRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                myServiceRequestBinding.imgOne.visibility = View.VISIBLE
                            } else if (myServiceRequestList?.size == 0 && status.equals(
                                    "Accepted",
                                    ignoreCase = true
                                )
                            ) {
                                MixPanelEvents.viewAppear(
                                    this@MyServiceRequestActivity,
                                    MixPanelEvenName.MY_SERVICE_REQUEST_ACCEPTED
                                )
                                myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
                                myServiceRequestBinding.tvNodata.text = "No Accepted Service Found "
                                myServiceRequestBinding.llButtonMakeServiceRequest.visibility =
                                    View.GONE
                                myServiceRequestBinding.rvMyServiceRequest.visibility = View.GONE
                                myServiceRequestBinding.nestedScrollView.visibility = View.GONE
                                myServiceRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                myServiceRequestBinding.imgOne.visibility = View.VISIBLE
                            } else if (myServiceRequestList?.size == 0 && status.equals(
                                    "Cancelled",
                                    ignoreCase = true
                                )
                            ) {
                                MixPanelEvents.viewAppear(
                                    this@MyServiceRequestActivity,
                                    MixPanelEvenName.MY_SERVICE_REQUEST_CANCELLED
                                )
                                myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
                                myServiceRequestBinding.tvNodata.text = "No Cancelled Service Found "
                                myServiceRequestBinding.llButtonMakeServiceRequest.visibility =
                                    View.GONE
                                myServiceRequestBinding.rvMyServiceRequest.visibility = View.GONE
                                myServiceRequestBinding.nestedScrollView.visibility = View.GONE
                                myServiceRequestBinding.rlNoMembership.visibility = View.VISIBLE
                                myServiceRequestBinding.imgOne.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(myServiceRequestBinding.layoutLoader.imageViewLoader)
                    // failureData is compared by its string form; "401" calls AppUtil.logoutUser
                    // instead of showing the retry view.
                    if (response.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        myServiceRequestBinding.itemApiFailureView.rlServerIssue.visibility =
                            View.VISIBLE
                    }
                }

                is ResponseListener.Error -> {
                    // Error and unmatched states both fall back to the server-issue view, whose
                    // Try Again resets paging and reloads.
                    AppUtil.hideLoader(myServiceRequestBinding.layoutLoader.imageViewLoader)
                    myServiceRequestBinding.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE

                }

                else -> {
                    // Any response type not matched above is handled the same way as Error.
                    AppUtil.hideLoader(myServiceRequestBinding.layoutLoader.imageViewLoader)
                    myServiceRequestBinding.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE

                }
            }
        }
    }

    /**
     * Builds the horizontal strip of five status tabs with itemStatusTab preselected. With
     * network, a tab tap sets status, resets paging, clears the list and asks for page 1. Without
     * network it only shows a message, so the current status and list stay as they were.
     */
    private fun setStatusTabAdapter(itemStatusTab: String, fromNotification: Boolean) {
        val itemStatus = listOf<String>("All", "Accepted", "Active", "Completed", "Cancelled")
        myServiceRequestBinding.rvItemStautsTab.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        itemStatusAdapter = ItemStatusAdapter(this, itemStatus, itemStatusTab, "service", fromNotification)
        myServiceRequestBinding.rvItemStautsTab.adapter = itemStatusAdapter
        if (itemStatusAdapter != null) {
            itemStatusAdapter!!.setOnClickListener(object : ItemStatusAdapter.OnClickListener {
                override fun onButtonClick(position: Int) {
                    if (NetworkUtil.isNetWorkAvailable(this@MyServiceRequestActivity)) {
                        // position indexes the same itemStatus list given to the adapter, so the
                        // tapped label becomes the request status.
                        status = itemStatus[position]
                        isMoreDataAvailable = false
                        scrollPage = 1
                        isScroll = false
                        // The list is cleared before the request because the observer's
                        // empty-state branches need an empty list. With isMoreDataAvailable false,
                        // the next Success replaces the list rather than appending to it.
                        myServiceRequestList?.clear()
                        AppUtil.showLoader(
                            this@MyServiceRequestActivity,
                            myServiceRequestBinding.layoutLoader.imageViewLoader
                        )
                        serviceRequestVm.getMyServiceRequest(
                            status, pageItemSize.toString(), defaultPage.toString()
                        )
                    } else {
                        AppUtil.noInternetMessage(this@MyServiceRequestActivity)
                    }
                }
            })
        }
    }

    /**
     * For a non-empty itemList whose status matches a tab, shows the list views and logs that
     * tab's analytics event. It then rebuilds the layout manager and adapter over itemList and
     * installs the paging scroll listener. It runs after every page, so each page replaces the
     * adapter and the listener.
     */
    private fun setDataToAdapter(itemList: MutableList<ServiceRequestDataModel>) {
        if (itemList.size > 0 && status.equals("All", ignoreCase = true)) {
            MixPanelEvents.viewAppear(
                this@MyServiceRequestActivity,
                MixPanelEvenName.MY_SERVICE_REQUEST
            )
            myServiceRequestBinding.rvMyServiceRequest.visibility = View.VISIBLE
            myServiceRequestBinding.nestedScrollView.visibility = View.VISIBLE
            myServiceRequestBinding.rlNoMembership.visibility = View.GONE
            myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        } else if (itemList.size > 0 && status.equals("Active", ignoreCase = true)) {
            MixPanelEvents.viewAppear(
                this@MyServiceRequestActivity,
                MixPanelEvenName.MY_SERVICE_REQUEST_ACTIVE
            )
            myServiceRequestBinding.rvMyServiceRequest.visibility = View.VISIBLE
            myServiceRequestBinding.nestedScrollView.visibility = View.VISIBLE
            myServiceRequestBinding.rlNoMembership.visibility = View.GONE
            myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        } else if (itemList.size > 0 && status.equals("Accepted", ignoreCase = true)) {
            MixPanelEvents.viewAppear(
                this@MyServiceRequestActivity,
                MixPanelEvenName.MY_SERVICE_REQUEST_ACCEPTED
            )
            myServiceRequestBinding.rvMyServiceRequest.visibility = View.VISIBLE
            myServiceRequestBinding.nestedScrollView.visibility = View.VISIBLE
            myServiceRequestBinding.rlNoMembership.visibility = View.GONE
            myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        } else if (itemList.size > 0 && status.equals("Completed", ignoreCase = true)) {
            MixPanelEvents.viewAppear(
                this@MyServiceRequestActivity,
                MixPanelEvenName.MY_SERVICE_REQUEST_COMPLETE
            )
            myServiceRequestBinding.rvMyServiceRequest.visibility = View.VISIBLE
            myServiceRequestBinding.nestedScrollView.visibility = View.VISIBLE
            myServiceRequestBinding.rlNoMembership.visibility = View.GONE
            myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        } else if (itemList.size > 0 && status.equals("Cancelled", ignoreCase = true)) {
            MixPanelEvents.viewAppear(
                this@MyServiceRequestActivity,
                MixPanelEvenName.MY_SERVICE_REQUEST_CANCELLED
            )
            myServiceRequestBinding.rvMyServiceRequest.visibility = View.VISIBLE
            myServiceRequestBinding.nestedScrollView.visibility = View.VISIBLE
            myServiceRequestBinding.rlNoMembership.visibility = View.GONE
            myServiceRequestBinding.rvItemStautsTab.visibility = View.VISIBLE
        }
        // A new layout manager and adapter are created on each call; the scroll listener later
        // reads the layout manager back from the RecyclerView.
        val linearLayoutManager = LinearLayoutManager(this)
        myServiceRequestBinding.rvMyServiceRequest.layoutManager = linearLayoutManager
        myServiceRequestAdapter = MyServiceRequestAdapter(this, itemList)
        myServiceRequestBinding.rvMyServiceRequest.adapter = myServiceRequestAdapter
        myServiceRequestBinding.nestedScrollView.isNestedScrollingEnabled = false
        myServiceRequestBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { nestedView: NestedScrollView?, _: Int, scrollY: Int, _: Int, scrollOldY: Int ->
                if (nestedView != null) {
                    // The last child is the scroll content, and diff is how far it can scroll, so
                    // scrollY >= diff means the bottom has been reached. Example: 2400 px of
                    // content in a 1600 px view gives diff 800, so paging is checked once scrollY
                    // reaches 800.
                    val view = nestedView.getChildAt(nestedView.childCount - 1)
                    view?.let {
                        val diff: Int = (it.measuredHeight - nestedView.measuredHeight)
                        if (scrollY >= diff) {
                            // Only downward scrolls count, and only when the last row is fully
                            // visible and isScroll is set. So reaching the bottom sends at most
                            // one request until the response sets isScroll again.
                            if (scrollY > scrollOldY) {
                                val layoutManager =
                                    myServiceRequestBinding.rvMyServiceRequest.layoutManager as LinearLayoutManager?
                                if (layoutManager!!.findLastCompletelyVisibleItemPosition() == itemList.size - 1 && isScroll) {
                                    // More pages are asked for while the loaded rows are fewer
                                    // than totalRecord. Example: with totalRecord 23 and pages of
                                    // 10, page 2 is requested at 10 rows and page 3 at 20; if page
                                    // 3 brings 3 rows, the list reaches 23, the else branch clears
                                    // isScroll and paging stops.
                                    if (itemList.size < totalRecord && isMoreDataAvailable) {
                                        if (NetworkUtil.isNetWorkAvailable(this@MyServiceRequestActivity)) {
                                            // scrollPage advances before the request, and isScroll
                                            // is cleared so later scroll events are ignored while
                                            // the page loads. With no network, both stay
                                            // unchanged, so the next scroll to the bottom tries
                                            // the same page again.
                                            scrollPage += 1
                                            isScroll = false
                                            AppUtil.showLoader(
                                                this@MyServiceRequestActivity,
                                                myServiceRequestBinding.layoutLoader.imageViewLoader
                                            )
                                            serviceRequestVm.getMyServiceRequest(
                                                status, pageItemSize.toString(), scrollPage.toString()
                                            )
                                        } else {
                                            AppUtil.noInternetMessage(this@MyServiceRequestActivity)
                                        }
                                    } else {
                                        isScroll = false
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Back after a "fromNotification" launch starts HomeActivity in a cleared new task and calls
     * finishAffinity. Any other origin, including "fromNotificationinApp", just finishes this
     * screen.
     */
    override fun onBackPressed() {
        if (fromWhere == "fromNotification") {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finishAffinity()
        } else {
            finish()
        }
    }

    /**
     * These lifecycle overrides only call the superclass and add no behavior.
     */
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
     * Loads the first page for the current launch. With network it shows the loader, hides the
     * no-data view, picks the starting status, builds the tab strip preselected on that status and
     * requests page 1. Without network it shows the no-data view with the no-internet text and Try
     * Again. It does not reset the paging fields; the server-failure retry and onNewIntent do that
     * before calling it.
     */
    private fun callApiForResult() {
        if (NetworkUtil.networkStatusCheck(this)) {
            AppUtil.showLoader(this, myServiceRequestBinding.layoutLoader.imageViewLoader)
            myServiceRequestBinding.itemNodata?.apply {
                rlNoData.visibility = View.GONE
                tvTryAgain.visibility = View.GONE
            }
            if (fromWhere == "fromNotification" || fromWhere == "fromNotificationinApp") {
                // A missing status or notificationId extra becomes the text "null" through
                // toString, which the checks below treat as absent.
                val statusFromNoti: String = intent.extras?.getString("status").toString()
                val notificationId = intent.extras?.getString("notificationId").toString()
                // Both "" and "null" mean no notification id, so marking the notification read is
                // skipped.
                if (notificationId != "" && notificationId != "null") {
                    notificationVm?.getNotificationMarkRead(notificationId, true)
                }
                // Status mapping: a missing value falls back to "All", "in-progress" selects the
                // Active tab, and anything else is used as is, so "Completed" selects the
                // Completed tab. A value matching no tab label is still sent as the request
                // status.
                status = if (statusFromNoti == "" || statusFromNoti == "null") {
                    "All"
                } else if (statusFromNoti == "in-progress")
                    "Active"
                else {
                    statusFromNoti
                }
                setStatusTabAdapter(status, true)
                serviceRequestVm.getMyServiceRequest(
                    status, pageItemSize.toString(), defaultPage.toString()
                )
            } else {
                // The tab strip starts on "All", and the request asks for "All" too.
                status = "All"
                // The tab strip is built here on every load, so a reload also resets the selected
                // tab.
                setStatusTabAdapter("All", false)
                serviceRequestVm.getMyServiceRequest(
                    status, pageItemSize.toString(), defaultPage.toString()
                )
            }
        } else {
            myServiceRequestBinding.itemNodata?.apply {
                rlNoData.visibility = View.VISIBLE
                tvTryAgain.visibility = View.VISIBLE
                tvTitle.text = getString(R.string.no_internet_text)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // fromWhere and the intent are refreshed, so callApiForResult reads the newest intent's
        // extras, and the list reloads.
        setIntent(intent)
        fromWhere = intent?.getStringExtra("fromWhere").toString()
        // Paging state is reset before the reload, so the response is handled as a first page
        // rather than appended.
        isMoreDataAvailable = false
        scrollPage = 1
        isScroll = false
        callApiForResult()
    }
}
