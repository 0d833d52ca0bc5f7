/*
 * Shows the signed-in user's notifications as a paged list. NotificationVm, built on a Repository
 * over ApiInterface, sends the requests, and five LiveData observers set up in onCreate react to
 * the ResponseListener results. Each page that arrives is appended to notificationDataModelList.
 * setDataToAdapter then rebuilds the RecyclerView and wires the row delete and read callbacks and
 * an endless-scroll listener that requests the next page. The flags isScroll, isMoreDataAvailable
 * and shouldTriggerObserver, together with totalRecord, are shared between that scroll listener
 * and the list observer, and they decide whether a response is appended or thrown away.
 * Separately, a full-screen dialog sends the user to date settings when device time is not
 * automatic, and another offers app settings when notification permission is missing.
 */
package com.miritro.Activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.R
import com.miritro.adapter.NotificationAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityNotificationBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.notificationlistmodel.NotificationListDataModel
import com.miritro.viewmodel.notificationvm.NotificationVm
import com.miritro.viewmodel.notificationvm.NotificationVmFactory

import com.miritro.activity.NewSpiritualFitnessGetstartView

class NotificationActivity : AppCompatActivity() {

    /**
     * Set true once a non-empty page has been appended and false when the scroll listener finds no
     * more records; the scroll listener asks for another page only while it is true.
     */
    var isScroll = false
    /**
     * Once set true by the first non-empty page, the list observer takes its first branch and
     * appends whatever arrives without checking size; the scroll listener also requires it before
     * paging.
     */
    var isMoreDataAvailable = false
    /**
     * Server-side total, refreshed from every successful list response; paging stops once the
     * local list holds this many items.
     */
    var totalRecord = 0
    /**
     * When false, the list observer throws the response away instead of appending it. onCreate and
     * every scroll event set it true; the mark-read refresh and each navigation from a row tap set
     * it false.
     */
    var shouldTriggerObserver = false
    lateinit var notificationActivity: ActivityNotificationBinding
    var notificationAdapter: NotificationAdapter? = null
    private var dialog: Dialog? = null
    private var timeDialog: Dialog? = null
    private var apiService: ApiInterface? = null
    /**
     * Backing list for the adapter, holding pages in the order they arrived; retry and clear-all
     * empty it before page 1 is fetched again.
     */
    var notificationDataModelList: MutableList<NotificationListDataModel> = ArrayList()
    /**
     * Filled with a copy of the list on each row tap, and cleared when the list observer discards
     * a response.
     */
    var newList: MutableList<NotificationListDataModel> = ArrayList()
    lateinit var notificationVm: NotificationVm
    private var fromWhere = ""

    /// page number
    private var pageNo = 1

    ///pageSize
    private var pageItemSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationActivity = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(notificationActivity.root)
        // Kotlin's toString on a null String? gives "null", so a missing extra leaves fromWhere as
        // the text "null", not an empty string.
        fromWhere=intent.extras?.getString("fromWhere").toString()
        MixPanelEvents.viewAppear(this,MixPanelEvenName.NOTIFICATION_VIEW)
        AppUtil.layoutStatusBar(this)
        // Starts true so that the first page returned by callApiForResult is appended.
        shouldTriggerObserver = true
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        // NotificationVm takes the Repository in its constructor, hence the factory;
        // ViewModelProvider scopes the instance to this activity.
        val repository = Repository(apiService!!, this)
        val factoryNotificationList: ViewModelProvider.Factory = NotificationVmFactory(repository)
        notificationVm = ViewModelProvider(this, factoryNotificationList).get(NotificationVm::class.java)
        // Placeholder title; the unread-count observer replaces it with "Notifications (n)".
        notificationActivity.tvNotificationCount.text = "Notifications" //default

        ////check auto time
        checkAutoUpdateTime()

        // Only an explicit false counts as signed out: if mLocalStore is null, null == false is
        // false and the else branch runs. A signed-out user sees only the empty view, and no
        // request is sent.
        if (AppLocalStore.mLocalStore?.loginStateEnable == false) {
            notificationActivity.llNoNotificationView.visibility = View.VISIBLE
            notificationActivity.rvNotification.visibility = View.GONE
            notificationActivity.llClearAll.visibility = View.GONE
        } else {
            // The permission prompt is checked before the first page and unread count are
            // requested.
            checkPermissionNotification()
            callApiForResult()
        }

        //// try again on api failure
        notificationActivity.itemApiFailureView.tvTryAgain.setSafeOnClickListener {
            // Retry hides the failure panel, redraws the list as empty, resets pageNo and requests
            // page 1 again, so no stale rows remain.
            notificationActivity.itemApiFailureView.rlServerIssue.visibility = View.GONE
            notificationDataModelList.clear()
            setDataToAdapter(notificationDataModelList)
            pageNo = 1
            callApiForResult()
        }
        notificationActivity.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        notificationActivity.tvClearAll.setSafeOnClickListener {
            // The outcome arrives in deleteAllNotificationLivedata below; offline, only a message
            // is shown and the list is left alone.
            if (NetworkUtil.networkStatusCheck(this)) {
                notificationVm.deleteAllNotification()
            } else {
                AppUtil.noInternetMessage(this)
            }
        }

        // This button appears only on the offline panel set by callApiForResult; unlike the
        // failure retry, it keeps the current list.
        notificationActivity.itemNodata.tvTryAgain.setSafeOnClickListener {
            callApiForResult()
        }

        /// getNotificationList api response
        notificationVm.notificationLivedata.observe(this) {
            // Handles every list response: the first page from callApiForResult, later pages from
            // the scroll listener and refreshes after mark-read.
            when (it) {
                is ResponseListener.Success -> {
                    if (it?.data != null) {
                        AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                        // Updated even when the response is later discarded, so the paging limit
                        // always follows the latest server count.
                        totalRecord = it.data!!.totalRecords

                        if (shouldTriggerObserver) {
                            // After the first non-empty page this stays true, so every later page
                            // lands here and is appended, even an empty one.
                            if (isMoreDataAvailable) {
                                totalRecord = it.data!!.totalRecords
                                Log.d("TAG", "onBack: Test1")
                                notificationDataModelList.addAll(it.data!!.data)

                                /////settingDataToAdapter
                                setDataToAdapter(notificationDataModelList)
                                isMoreDataAvailable = true
                                isScroll = true
                            } else {
                                // First page with items: append it, redraw, and enable paging for
                                // the scroll listener.
                                if (it.data!!.data.size > 0) {
                                    Log.d("TAG", "onBack: Test2")
                                    notificationDataModelList.addAll(it.data!!.data)
                                    totalRecord = it.data!!.totalRecords
                                    /////settingDataToAdapter
                                    setDataToAdapter(notificationDataModelList)
                                    isMoreDataAvailable = true
                                    isScroll = true
                                } else if (it.data!!.data.size == 0) {
                                    Log.d("TAG", "onBack: Test3")
                                    notificationActivity.llNoNotificationView.visibility = View.VISIBLE
                                } else {
                                    Log.d("TAG", "onBack: Test4")
                                    isMoreDataAvailable = false
                                    isScroll = false
                                }
                            }
                        } else {
                            // Discarded response, such as the refresh after mark-read or after
                            // leaving for a detail screen, so that page is not appended a second
                            // time.
                            Log.d("TAG", "onBack: Test5")
                            newList.clear()
                        }


                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    // The failure payload is compared as text, so only a payload whose string form
                    // is exactly "401" logs the user out.
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        // Any other failure shows the server-issue panel, whose Try again button
                        // resets and reloads from page 1.
                        notificationActivity.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
                    }
                }

                is ResponseListener.Error -> {
                    // Error and unknown states are treated like a server failure and show the same
                    // panel.
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    //// server issue
                    notificationActivity.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
                }
                else -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    //// server issue
                    notificationActivity.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
                }
            }
        }

        /// deleteAllNotification api response
        notificationVm.deleteAllNotificationLivedata.observe(this) {
            // Handles the Clear all request sent from tvClearAll.
            when (it) {
                is ResponseListener.Success -> {
                    if (it?.data != null) {
                        AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                        // Clears the list and redraws it with the empty view, then fetches the first
                        // page again so the list reflects the server.
                        notificationDataModelList.clear()
                        setDataToAdapter(notificationDataModelList)
                        // The reload uses fixed page 1 values, so pageNo is reset to match.
                        pageNo = 1
                        callApiForResult()
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        AppUtil.showShortMsg(this, AppUtil.getErrorMessage(it.failureData.toString()))
                    }
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
                else -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }

        /// deleteSingleNotification api response
        notificationVm.deleteSingleNotificationLivedata.observe(this) {
            // The row was already removed locally in onNotificationDelete, so success only
            // refreshes the unread count; failures other than 401 are silent.
            when (it) {
                is ResponseListener.Success -> {
                    if (it?.data != null) {
                        AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                        notificationVm.getUnreadCount(AppLocalStore.mLocalStore?.getUserId.toString())
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    }
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                }
                else -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                }
            }
        }

        /// mark read api response
        notificationVm.markReadLivedata.observe(this) {
            // Handles the mark-read call made when a row is tapped.
            when (it) {
                is ResponseListener.Success -> {
                    if (it?.data != null) {
                        AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                        // Re-requests the current pageNo with pageItemSize. The response goes
                        // through the list observer above; shouldTriggerObserver is cleared first,
                        // so its items are not appended again.
                        shouldTriggerObserver = false
                        notificationVm.getNotificationList(pageItemSize.toString(), pageNo.toString())
                        // Refreshes the header count so it drops once the item counts as read.
                        notificationVm.getUnreadCount(AppLocalStore.mLocalStore?.getUserId.toString())
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        AppUtil.showShortMsg(this, AppUtil.getErrorMessage(it.failureData.toString()))
                    }
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
                else -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }

        /// unread count
        notificationVm.unreadCountLivedata.observe(this) {
            // Keeps the header title in step with the server's unread count.
            when (it) {
                is ResponseListener.Success -> {
                    if (it?.data != null) {
                        AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                        // The response's data field is the count itself and goes straight into the
                        // title, e.g. 3 gives "Notifications (3)".
                        val notificationCount = it.data!!.data
                        notificationActivity.tvNotificationCount.text = "Notifications ($notificationCount)"
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        AppUtil.showShortMsg(this, AppUtil.getErrorMessage(it.failureData.toString()))
                    }
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
                else -> {
                    AppUtil.hideLoader(notificationActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }
    }

    /////setting data to adapter
    internal fun setDataToAdapter(notificationDataModelList: MutableList<NotificationListDataModel>?) {
        // Each call replaces the view toggles, layout manager, adapter, row callbacks and scroll
        // listener with new ones bound to the list passed in. Callers therefore call it again
        // after any change to the list.
        if (notificationDataModelList?.size!! > 0) {
            notificationActivity.llNoNotificationView.visibility = View.GONE
            notificationActivity.rvNotification.visibility = View.VISIBLE
            notificationActivity.llClearAll.visibility = View.VISIBLE
        } else {
            notificationActivity.llNoNotificationView.visibility = View.VISIBLE
            notificationActivity.rvNotification.visibility = View.GONE
            notificationActivity.llClearAll.visibility = View.GONE
        }
        layoutInflater.inflate(R.layout.item_notification, null)
        // The scroll listener below captures this manager, and each call replaces that listener,
        // so paging always checks the manager that is currently attached.
        val linearLayoutManager = LinearLayoutManager(this)
        notificationActivity.rvNotification.layoutManager = linearLayoutManager
        notificationAdapter = NotificationAdapter(this, notificationDataModelList)
        notificationActivity.rvNotification.adapter = notificationAdapter
        val activity = this
        // Row callbacks from the adapter carry the adapter position, which is used as an index
        // into notificationDataModelList.
        notificationAdapter?.setOnClickListener(
            object : NotificationAdapter.OnClickListener {
                // Sends the delete by _id (empty if null) and removes the row at once without
                // waiting for the server; the response observer only refreshes the unread count.
                override fun onNotificationDelete(position: Int) {
                    Log.d("TAG", "onButtonClick: $position")
                    // The removal is made on the screen's own list, which the row taps and Clear
                    // all read, and the adapter is then rebuilt on it.
                    val newList = this@NotificationActivity.notificationDataModelList
                    val deleteMessageId = newList[position]._id ?: ""
                    notificationVm.deleteSingleNotification(deleteMessageId)
                    newList.removeAt(position) // remove item from the list
                    notificationAdapter?.notifyItemRemoved(position)
                    notificationAdapter?.notifyDataSetChanged()
                    // Rebuilding after the removal also switches to the empty view when the last
                    // row was deleted.
                    setDataToAdapter(newList)

                }

                // Marks the tapped notification as read on the server, then opens the screen that
                // matches its type. The item's fields are read from a fresh copy kept in newList.
                override fun onNotificationRead(position: Int) {
                    newList = notificationDataModelList!!.toMutableList()
                    val _id = newList[position]._id ?: ""
                    val status = newList[position].status ?: ""
                    val itemId = newList[position].itemId ?: ""
                    val createdAt = newList[position].createdAt?: ""

                    //// mark as read api calling (_id)
                    notificationVm.getNotificationMarkRead(_id, true)

                    // Null becomes empty and matching ignores case, so "Prayer" and "prayer" both
                    // open prayer requests; an unknown or empty type is only marked read.
                    val notificationType = notificationDataModelList[position].notificationType ?: ""

                    // open the screen that matches the notification type
                    if (notificationType.equals("prayer", ignoreCase = true)) {
                        // Cleared before leaving so the page refetched after mark-read is not
                        // appended again; the next scroll event sets it true.
                        shouldTriggerObserver = false
                        val intent = Intent(activity, MyPrayerRequestActivity::class.java)
                        intent.putExtra("fromWhere", "fromNotificationinApp")
                        intent.putExtra("itemId", itemId)
                        intent.putExtra("status", status)
                        // With SINGLE_TOP, an instance of the target already on top of the stack
                        // is reused rather than stacked.
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } else if (notificationType.equals("service", ignoreCase = true)) {
                        shouldTriggerObserver = false
                        val intent = Intent(activity, MyServiceRequestActivity::class.java)
                        intent.putExtra("fromWhere", "fromNotificationinApp")
                        intent.putExtra("itemId", itemId)
                        intent.putExtra("status", status)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } else if (notificationType.equals("QuestionUpdate", ignoreCase = true)) {
                        shouldTriggerObserver = false
                        val intent = Intent(activity, NewSpiritualFitnessGetstartView::class.java)
                        // This type passes the notification's own _id rather than the itemId used
                        // by the other types.
                        intent.putExtra("notificationId", _id)
                        intent.putExtra("fromWhere", "fromNotification")
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } else if (notificationType.equals("attendance", ignoreCase = true)) {
                        shouldTriggerObserver = false
                        val intent = Intent(activity, MyAttendanceActivity::class.java)
                        intent.putExtra("fromWhere", "fromNotificationinApp")
                        intent.putExtra("itemId", itemId)
                        intent.putExtra("status", status)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } else if (notificationType.equals("todayPromise", ignoreCase = true)) {
                        shouldTriggerObserver = false
                        // Today's promises opens with no extras.
                        val intent = Intent(activity, TodaysPromisesActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }
                }
            }
        )


        /////nested scrollView onScrollViem data
        notificationActivity.nestedScrollView.isNestedScrollingEnabled = false
        // Endless scrolling. A page is requested only when the view is scrolled to the bottom
        // while moving down and the last list row is fully visible. For example, content height
        // 2400 in a 1600-high view gives diff 800, so scrollY must reach 800.
        notificationActivity.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (v == null) return
                // Any scroll re-enables appending, which undoes the false set by mark-read or
                // navigation.
                shouldTriggerObserver = true
                // The last child of the NestedScrollView is taken as the scrolling content whose
                // height is measured.
                val view = v.getChildAt(v.childCount - 1)
                if (view != null) {
                    val diff = (view.measuredHeight - v.measuredHeight)
                    if (scrollY >= diff) {
                        if (scrollY > oldScrollY) {
                            //code to fetch more data for endless scrolling
                            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == notificationDataModelList!!.size - 1) {
                                if (isScroll) {
                                    // With pageItemSize 10 and totalRecord 23, pages 1–3 bring the
                                    // list to 23, which is not below 23, so isScroll turns false
                                    // and paging stops.
                                    if (notificationDataModelList!!.size < totalRecord && isMoreDataAvailable) {
                                        // The page number is advanced before the request; the list
                                        // observer appends the result through its
                                        // isMoreDataAvailable branch.
                                        pageNo++
                                        AppUtil.showLoader(this@NotificationActivity, notificationActivity.layoutLoader.imageViewLoader)
                                        isMoreDataAvailable = true
                                        notificationVm.getNotificationList(pageItemSize.toString(), pageNo.toString())
                                    } else {
                                        isScroll = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    /// get notification list api call
    private fun callApiForResult() {
        // Offline, this shows the no-data panel with a message and Try again and sends nothing.
        // Online, it hides that panel, shows the loader and requests page 1 along with the unread
        // count.
        val isNetWorkAvailable = NetworkUtil.isNetWorkAvailable(this)
        if (isNetWorkAvailable) {
            AppUtil.showLoader(this, notificationActivity.layoutLoader.imageViewLoader)
            notificationActivity.itemNodata.rlNoData.visibility = View.GONE
            notificationActivity.itemNodata.tvTryAgain.visibility = View.GONE
            // Always the first page, whatever pageNo holds.
            notificationVm.getNotificationList(pageItemSize.toString(), "1")
            notificationVm.getUnreadCount(AppLocalStore.mLocalStore?.getUserId.toString())
        } else {
            ////no internet message
            notificationActivity.itemNodata.rlNoData.visibility = View.VISIBLE
            notificationActivity.itemNodata.tvTryAgain.visibility = View.VISIBLE
            notificationActivity.itemNodata.tvTitle.text = getString(R.string.no_internet_text)
        }
    }

    /**
     * Finishes the screen directly instead of calling the superclass.
     */
    override fun onBackPressed() {
        finish()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Re-checks the time setting whenever the screen returns, including after the user comes back
     * from date settings.
     */
    override fun onResume() {
        super.onResume()
        ////setting auto update time
        checkAutoUpdateTime()
    }

    /**
     * Request code 0 is the one used when dialogAlert opens date settings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            checkAutoUpdateTime()
        }

    }


    ////////////check auto update time
    private fun checkAutoUpdateTime() {
        val isTimeAutomatic = AppUtil.isTimeAutomatic(this)
        // The timeDialog guard stops a second dialog from stacking: onCreate shows one, and the
        // onResume that follows finds it showing and skips.
        if (!isTimeAutomatic && timeDialog?.isShowing != true) {
            val descriptionTime = getString(R.string.time_setting_not_update)
            val headingTime = getString(R.string.detect_wrong_date_time)
            dialogAlert(headingTime, descriptionTime)
            // dialogAlert stores its dialog in the shared dialog field, which
            // dialogAlertNotification also overwrites, so the reference is taken right after the
            // call.
            timeDialog = dialog
        }
    }

    ///// alert dialogs for time settings and permissions
    fun dialogAlert(heading: String, description: String) {
        // Full-screen, transparent dialog that outside touches cannot dismiss; Close dismisses it
        // and opens date settings for a result with code 0.
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_common_alert)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val buttonClose = dialog!!.findViewById(R.id.btClose) as Button
        val tvDescription = dialog!!.findViewById(R.id.tvDescription) as TextView
        val tvHeading = dialog!!.findViewById(R.id.tvHeading) as TextView
        tvDescription.text = description
        tvHeading.text = heading
        buttonClose.setSafeOnClickListener {
            dialog?.dismiss()
            startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 0)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    fun dialogAlertNotification() {
        // Explains notifications and offers Allow, which opens this app's system details page, or
        // Dismiss, which only closes the dialog.
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_alert)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btDismiss = dialog!!.findViewById(R.id.btDismiss) as Button
        val btNext = dialog!!.findViewById(R.id.btNext) as Button
        val tvDescription = dialog!!.findViewById(R.id.tvDescription) as TextView
        val tvHeading = dialog!!.findViewById(R.id.tvHeading) as TextView
        tvHeading.text = getString(R.string.calvary_temple_would_like_to_send_you_notifications)
        tvDescription.text = getString(R.string.notification_may_includes_alerts_sound_and_icon_badges_these_can_be_configured_in_setting)
        btDismiss.text = getString(R.string.dismiss)
        btNext.text = "Allow"
        btDismiss.setSafeOnClickListener {
            dialog?.dismiss()
        }
        btNext.setSafeOnClickListener {
            dialog?.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The flag starts the settings screen in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The "package" scheme URI with this app's package name tells the settings screen
            // which app's details to show.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    private fun checkPermissionNotification() {
        // Granted permission is only logged. Otherwise the dialog appears only when the stored
        // notification status is true; a null store gives no dialog.
        if (ContextCompat.checkSelfPermission(
                this@NotificationActivity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("TAG", "onCreate: PERMISSION GRANTED")
        } else {
            if (AppLocalStore.mLocalStore?.getNotificationStatus == true) {
                dialogAlertNotification()
            }
        }
    }

}
