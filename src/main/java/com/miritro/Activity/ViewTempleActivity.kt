/*
 * Shows a paged list of temples loaded through MembershipProgramVM, with each row offering
 * membership, giving, map and prayer-timing actions. callApiForResult requests the page in pageNo.
 * The LiveData observer registered in onCreate appends each successful page to
 * membershipProgramDataList and rebuilds the adapter. The scroll listener installed with that
 * adapter raises pageNo and requests the next page once the bottom is reached. The observer and
 * the listener share totalRecord, isScroll and isMoreDataAvailable, which decide whether another
 * page may be requested.
 */
package com.miritro.Activity

import android.content.DialogInterface
import android.content.Intent
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.R
import com.miritro.adapter.ViewTempleAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityApplyForMemebershipActiviytBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.membershipprogrammodel.Prayer
import com.miritro.models.membershipprogrammodel.TempleDataModel
import com.miritro.viewmodel.membershipprogramvm.MembershipProgramVM
import com.miritro.viewmodel.membershipprogramvm.MembershipProgramVmFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ViewTempleActivity : AppCompatActivity() {

    private var dialog: Dialog? = null
    private var apiService: ApiInterface? = null
    private var binding : ActivityApplyForMemebershipActiviytBinding? = null
    private lateinit var membershipProgramVM: MembershipProgramVM
    /**
     * Holds every page received so far in arrival order; the same instance goes to each new
     * adapter, so rows accumulate instead of being replaced.
     */
    private val membershipProgramDataList: MutableList<TempleDataModel> = mutableListOf()
    /**
     * One-based page sent with each request; only the scroll listener increments it, so a retry
     * after a failure asks for the same page again.
     */
    private var pageNo = 1
    private var pageItemSize = 10
    var totalRecord = 0
    /**
     * Lets the scroll listener send one page request at a time: it is cleared when a request goes
     * out and set again only by a successful page, so a failed page stops paging until a retry
     * succeeds.
     */
    var isScroll = false
    private var applyForMembershipAdapter: ViewTempleAdapter? = null
    var isMoreDataAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyForMemebershipActiviytBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        MixPanelEvents.viewAppear(this, MixPanelEvenName.TEMPLE_LIST)
        AppUtil.layoutStatusBar(this)

        apiService = ApiClient.createService(ApiInterface::class.java, this)

        val repository = Repository(apiService!!, this)
        val factory = MembershipProgramVmFactory(repository)
        membershipProgramVM = ViewModelProvider(this, factory)[MembershipProgramVM::class.java]
        binding?.toolbar?.tvTitlePage?.text = getString(R.string.all_calvary_temple)
        binding?.toolbar?.imageBack?.setSafeOnClickListener {
            onBackPressed()
        }
        binding?.rlSeeBenefits?.setSafeOnClickListener {
            showAllBenefitsDialog()
        }
        binding?.itemApiFailureView?.tvTryAgain?.setSafeOnClickListener {
            binding?.itemApiFailureView?.rlServerIssue?.visibility = View.GONE
            callApiForResult()
        }
        // Captured before requesting and observing because LiveData hands an already-held value to
        // a new observer; if the ViewModel outlived a recreation, that old result would be
        // appended again, so the observer skips it by identity.
        val staleResult = membershipProgramVM.membershipProgramLivedata.value
        callApiForResult()

        binding?.itemNodata?.tvTryAgain?.setSafeOnClickListener {
            callApiForResult()
        }
        membershipProgramVM.membershipProgramLivedata.observe(this) { result ->
            if (staleResult != null && result === staleResult) return@observe
            when (result) {
                is ResponseListener.Success -> {
                    val responseData = result.data
                    // API call successful, handle the response data here
                    if (responseData != null) {
                        AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                        binding?.dataView?.visibility = View.VISIBLE
                        totalRecord=responseData.totalRecords
                        // After one page has arrived, every later success is appended, even an
                        // empty one. An empty first page only clears both flags. With pageItemSize
                        // 10 and totalRecords 25, pages 1 to 3 bring the list to 10, 20 and 25
                        // rows, then 25 < 25 fails in the scroll listener and paging stops.
                        if (isMoreDataAvailable) {
                            totalRecord=responseData.totalRecords
                            membershipProgramDataList.addAll(responseData.data)
                            setMembershipDataToAdapter(membershipProgramDataList)
                            isMoreDataAvailable=true
                            isScroll = true
                        } else if(responseData.data.isNotEmpty()) {
                            membershipProgramDataList.addAll(responseData.data)
                            totalRecord=responseData.totalRecords
                            setMembershipDataToAdapter(membershipProgramDataList)
                            isMoreDataAvailable=true
                            isScroll = true

                        }else{
                                isMoreDataAvailable=false
                                isScroll = false
                             }
                    }
                }

                is ResponseListener.Failure -> {
                    // Failure, Error and any other result hide the loader and show the
                    // server-issue view, whose Try Again button calls callApiForResult; isScroll
                    // is left as it was.
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    binding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    binding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE
                }
                else->{
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    binding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE

                }
            }
        }
    }
    /**
     * Runs on every successful page, recreating the layout manager, adapter, callbacks and scroll
     * listener, so the listener always reads the newest layout manager; the parameter is the same
     * list as the field it shadows.
     */
    private fun setMembershipDataToAdapter(membershipProgramDataList: MutableList<TempleDataModel>) {
        val linearLayoutManager = LinearLayoutManager(this)
        binding?.rvApplyMembership?.layoutManager = linearLayoutManager
        applyForMembershipAdapter = membershipProgramDataList?.let { ViewTempleAdapter(this, it) }
        binding?.rvApplyMembership?.adapter = applyForMembershipAdapter
        applyForMembershipAdapter?.setOnClickListener(
            object : ViewTempleAdapter.OnClickListener {
                // Opens the membership form whichever row was tapped; SINGLE_TOP reuses that
                // screen if it is already on top.
                override fun joinMembership(position: Int) {
                    MixPanelEvents.viewAppear(this@ViewTempleActivity, MixPanelEvenName.APPLY_MEMBERSHIP)
                    val intent =  Intent(this@ViewTempleActivity, ApplyForMembershipDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }

                override fun llButtonGiveToTemple(position: Int) {
                    val intent =  Intent(this@ViewTempleActivity, HomeActivity::class.java)
                    intent.putExtra("fromWhere", "GiveToTemple")
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }

                override fun llButtonLocation(position: Int) {
                    // A null coordinates list becomes "" and shows the no-location message, as
                    // does one with fewer than two entries; otherwise entries 0 and 1 serve as
                    // latitude and longitude.
                    val coordinates: Any? = membershipProgramDataList?.get(position)?.coordinates ?: ""
                    if (coordinates == "" || (membershipProgramDataList?.get(position)?.coordinates?.size ?: 0) < 2) {
                        AppUtil.showShortMsg(this@ViewTempleActivity,getString(R.string.no_location_found))
                    } else {
                        val lat = membershipProgramDataList?.get(position)?.coordinates?.get(0)
                        val log = membershipProgramDataList?.get(position)?.coordinates?.get(1)
                        val title = membershipProgramDataList?.get(position)?.title
                        // For coordinates [12.9, 77.6] and title Temple A this yields
                        // geo:12.9,77.6?q=12.9,77.6(Temple A), a geo URI that places a labelled
                        // pin.
                        val uri = "geo:$lat,$log?q=$lat,$log($title)"
                        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        // Limited to the Google Maps package; if nothing resolves the intent, no
                        // screen opens and no message is shown.
                        mapIntent.setPackage("com.google.android.apps.maps")
                        if (mapIntent.resolveActivity(packageManager) != null) {
                            startActivity(mapIntent)
                        }
                    }
                }

                override fun llButtonChurchTiming(position: Int, prayer: List<Prayer>) {
                    MixPanelEvents.itemClick(this@ViewTempleActivity,"View Temple Church Timing",membershipProgramDataList[position].title.toString(), "Church Name")
                    val churchName = membershipProgramDataList?.get(position)?.title
                    val intent =  Intent(this@ViewTempleActivity, ChurchTimingActivity::class.java)
                    intent.putParcelableArrayListExtra("data", prayer as java.util.ArrayList<out Parcelable>)
                    intent.putExtra("templeName", churchName)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        )
        binding?.nestedScrollView?.isNestedScrollingEnabled = false
        binding?.nestedScrollView?.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY: Int ->
            if (v == null) return@setOnScrollChangeListener
            val view = v.getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
            // Content height minus viewport height is the furthest the outer view can scroll, so
            // scrollY reaching it means the bottom is visible.
            val diff = view.measuredHeight - v.measuredHeight// Calculate the scrolldiff
            if (scrollY >= diff && scrollY > oldScrollY) {// bottom reached while scrolling down
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == membershipProgramDataList.size - 1) {
                    if (isScroll) {
                        // A request is sent only while fewer rows are held than totalRecord;
                        // otherwise isScroll is cleared and scrolling requests nothing more until
                        // a success sets it again.
                        if (membershipProgramDataList.size < totalRecord && isMoreDataAvailable) {
                            pageNo += 1
                            AppUtil.showLoader(this@ViewTempleActivity,binding?.layoutLoader!!.imageViewLoader)
                            membershipProgramVM.getMembershipProgramList(pageItemSize.toString(), pageNo.toString(), "templeView")
                            isMoreDataAvailable=true
                            isScroll = false
                        }else{
                            isScroll = false

                        }
                    }
                }
            }
        }
    }
    /**
     * Builds a bottom sheet from the benefits layout, wires its close button to an animated
     * dismiss and opens it expanded; any exception during setup is printed and the sheet is not
     * shown.
     */
    private fun showAllBenefitsDialog() {
        try {
            val bottomSheetDialog = BottomSheetDialog(this)
            val sheetView = layoutInflater.inflate(R.layout.item_dialog_bottom_sheet_benefits, null)
            var img_close: ImageView = sheetView.findViewById<View>(R.id.imgClose) as ImageView
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            dialog?.setOnShowListener { dialogInterface: DialogInterface ->
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(sheetView!!)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.setContentView(sheetView)

            img_close.setOnClickListener {
                bottomSheetDialog.setDismissWithAnimation(true)
                bottomSheetDialog.dismiss()
            }

            // The sheet view gains a parent only after setContentView, so this must follow it;
            // BottomSheetBehavior.from needs that parent to carry the behavior.
            val parent = sheetView.parent as View
            val behaviorr = BottomSheetBehavior.from(parent)
            // A 2500 px peek height together with STATE_EXPANDED opens the sheet at full height
            // instead of partly.
            val peekHeight = 2500
            behaviorr.peekHeight = peekHeight
            behaviorr.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a network it hides the no-data view and requests the current pageNo, leaving the
     * observer to hide the loader; offline it shows that view with the no-internet text and a Try
     * Again button that calls this method again.
     */
    private fun callApiForResult() {
        val isNetworkAvailable = NetworkUtil.isNetWorkAvailable(this)
        if (isNetworkAvailable) {
            AppUtil.showLoader(this,binding!!.layoutLoader.imageViewLoader)
            binding?.itemNodata?.rlNoData?.visibility = View.GONE
            binding?.itemNodata?.tvTryAgain?.visibility = View.GONE
            AppUtil.showLoader(this, binding?.layoutLoader!!.imageViewLoader)
            membershipProgramVM.getMembershipProgramList(pageItemSize.toString(), pageNo.toString(), "templeView")
        } else {
            binding?.itemNodata?.rlNoData?.visibility = View.VISIBLE
            binding?.itemNodata?.tvTryAgain?.visibility = View.VISIBLE
            binding?.itemNodata?.tvTitle?.text = getString(R.string.no_internet_text)

        }
    }
    override fun onBackPressed() {
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }
}
