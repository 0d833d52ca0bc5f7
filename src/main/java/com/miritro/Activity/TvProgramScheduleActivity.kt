/*
 * Shows a weekly table of airing times for one TV program on one channel, picked from the channels
 * that carry it. The program id and title come from the launching intent, and the schedule is
 * requested through TvProgramScheduleVM. Its LiveData observer stores the result in
 * tvScheduleModelList and draws the table for the first channel. A bottom sheet lets the user tap
 * another channel, which changes the shared channel and channelId fields; the table is rebuilt
 * only when Submit is pressed. The table is rebuilt by clearing it, adding the header row, then
 * appending data rows, and that order must be kept.
 */
package com.miritro.Activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.R
import com.miritro.adapter.ChannelSelectionBSheetAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityTvProgramScheduleBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.tvprogramschedule.Data
import com.miritro.models.tvprogramschedule.Friday
import com.miritro.models.tvprogramschedule.Monday
import com.miritro.models.tvprogramschedule.Saturday
import com.miritro.models.tvprogramschedule.Sunday
import com.miritro.models.tvprogramschedule.Thursday
import com.miritro.models.tvprogramschedule.Tuesday
import com.miritro.models.tvprogramschedule.Wednesday
import com.miritro.viewmodel.tvprogramschedulevm.TvProgramScheduleVM
import com.miritro.viewmodel.tvprogramschedulevm.TvProgramScheduleVmFactory
import com.miritro.viewmodel.tvprogramvm.TvProgramVm
import com.miritro.viewmodel.tvprogramvm.TvProgramVmFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TvProgramScheduleActivity : AppCompatActivity() {
    lateinit var tvProgramScheduleBinding: ActivityTvProgramScheduleBinding
    private lateinit var tvProgramVm: TvProgramVm
    private lateinit var tvProgramScheduleVM: TvProgramScheduleVM
    /**
     * Kept as a field so the row-click listener built inside showBottomDialog can ask the adapter
     * to redraw after a tap.
     */
    var nBottomSheetAdapter: ChannelSelectionBSheetAdapter? = null
    private var dialog: Dialog? = null
    private var apiService: ApiInterface? = null
    /**
     * Stays null until the first successful response. The channel arrow checks it before opening
     * the sheet.
     */
    var tvScheduleModelList: List<Data>? = null
    /**
     * Name and id of the channel currently chosen. The observer writes them for the first entry,
     * sheet row taps overwrite them, and Submit reads them to relabel and rebuild the table.
     */
    var channel: String = ""
    var channelId: String = ""
    /**
     * Index of the entry whose channel name matches the label shown when the sheet opens. It is
     * passed to the adapter as the starting selection.
     */
    private var selectedPostion = 0
    private var programId = ""
    /**
     * Set to channelId whenever Submit is pressed while the list is non-null.
     */
    private var channelIDSElected = ""
    private var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvProgramScheduleBinding =
            ActivityTvProgramScheduleBinding.inflate(
                layoutInflater
            )
        setContentView(tvProgramScheduleBinding.root)
        initValues()
    }

    private fun initValues() {
        AppUtil.layoutStatusBar(this@TvProgramScheduleActivity)
        MixPanelEvents.viewAppear(
            this@TvProgramScheduleActivity,
            MixPanelEvenName.VIEW_SCHEDULE
        )
        // Calling toString on a null result gives the text "null", so a missing "title" or "id"
        // extra becomes "null" rather than an empty string.
        title = intent.extras?.getString("title").toString()
        programId = intent.extras?.getString("id").toString()
        apiService = ApiClient.createService(
            ApiInterface::class.java, this@TvProgramScheduleActivity
        )
        // One repository backs both view models built below.
        val repository = Repository(apiService!!, this@TvProgramScheduleActivity)
        tvProgramScheduleBinding.toolbar.tvTitlePage.text = "Schedule : $title"
        tvProgramScheduleBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        tvProgramScheduleVM = ViewModelProvider(this@TvProgramScheduleActivity,
            TvProgramScheduleVmFactory(repository)
        )[TvProgramScheduleVM::class.java]
        tvProgramVm = ViewModelProvider(this@TvProgramScheduleActivity,
            TvProgramVmFactory(repository)
        )[TvProgramVm::class.java]
        // The schedule is requested only when a network is available. Offline, only the
        // no-internet message is shown, so the table keeps just its header row.
        val statusCheck = NetworkUtil.networkStatusCheck(this@TvProgramScheduleActivity)
        if (statusCheck) {
            AppUtil.showLoader(this@TvProgramScheduleActivity, tvProgramScheduleBinding.layoutLoader.imageViewLoader)
            tvProgramScheduleVM.getTvProgramSchedule(programId)
        } else {
            AppUtil.noInternetMessage(this@TvProgramScheduleActivity)
        }
        // Taps are ignored until a schedule has arrived. The current label text is passed so the
        // sheet can preselect the matching channel by name.
        tvProgramScheduleBinding.imgSelectChannelArrow.setSafeOnClickListener {
            if (tvScheduleModelList!=null){
                showBottomDialog(tvProgramScheduleBinding.tvChannelName.text.toString())
            }
        }
        // Opens TvProgramsActivity for the same program id and title, marking the caller with
        // fromWhere "scheduleview".
        tvProgramScheduleBinding.btSponsorTvProgram.setSafeOnClickListener {
            startActivity(
                Intent(
                    this@TvProgramScheduleActivity,
                    TvProgramsActivity::class.java
                ).putExtra("id", programId).putExtra("title", title)
                    .putExtra("fromWhere", "scheduleview")
            )
        }

        // Every response state hides the loader that was started before the request.
        tvProgramScheduleVM.getTvProgramScheduleLiveData.observe(this@TvProgramScheduleActivity) {
            when (it) {
                is ResponseListener.Success -> {
                    if (it.data != null) {
                        AppUtil.hideLoader(
                            tvProgramScheduleBinding?.layoutLoader!!.imageViewLoader
                        )
                        tvScheduleModelList = it.data.data
                        // With an empty list nothing is drawn, and channel and channelId keep
                        // their empty defaults.
                        if (!tvScheduleModelList.isNullOrEmpty()) {
                            // The first entry's channel is the default. Its id then selects which
                            // entry tableView draws.
                            channel = tvScheduleModelList!![0].tvChannelId?.channelName ?: ""
                            channelId = tvScheduleModelList!![0].tvChannelId?._id ?: ""
                            tvProgramScheduleBinding!!.tvChannelName.text = channel
                            tableView(tvScheduleModelList!!, channelId)
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(
                        tvProgramScheduleBinding?.layoutLoader!!.imageViewLoader
                    )
                    // The failure payload is compared as text. "401" logs the user out, and any
                    // other value is turned into a message by AppUtil.getErrorMessage.
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this@TvProgramScheduleActivity)
                    } else {
                        AppUtil.showShortMsg(
                            this@TvProgramScheduleActivity, AppUtil.getErrorMessage(it.failureData.toString())
                        )
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(
                        tvProgramScheduleBinding?.layoutLoader!!.imageViewLoader
                    )
                    AppUtil.showShortMsg(this@TvProgramScheduleActivity, "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(
                        tvProgramScheduleBinding?.layoutLoader!!.imageViewLoader
                    )
                    AppUtil.showShortMsg(this@TvProgramScheduleActivity, "Something went wrong")
                }
            }
        }
        // The header row is added once here, directly in setup. Observer callbacks are delivered
        // later, so the data rows from the success branch land below it.
        addHeaders()
    }

    /**
     * The argument holds a channel name, not an id, and is compared with channelName. The first
     * match wins. If nothing matches, selectedPostion and the channel fields keep their previous
     * values.
     */
    private fun showBottomDialog(channelID: String) {
        for (i in 0 until tvScheduleModelList!!.size) {
            if (channelID.equals(tvScheduleModelList!![i].tvChannelId?.channelName)) {
                selectedPostion = i
                channel = tvScheduleModelList!![i].tvChannelId?.channelName ?: ""
                channelId = tvScheduleModelList!![i].tvChannelId?._id ?: ""
                break
            }
        }
        try {
            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView = layoutInflater.inflate(
                R.layout.item_select_chanel_bottom_sheet, null
            )
            // The views are looked up in the inflated sheet layout, before it is attached to the
            // dialog.
            val recyclerView: RecyclerView? =
                bottomSheetView.findViewById<RecyclerView>(R.id.recChanelList)
            val imgCancel: ImageView =
                bottomSheetView.findViewById<ImageView>(R.id.imgCancel)
            val btSubmit: Button = bottomSheetView.findViewById<Button>(R.id.btSubmit)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener { dialog ->
                val bottomSheet: View = bottomSheetView
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Attaching the view here is what gives it a parent, and the parent lookup below
            // depends on that.
            bottomSheetDialog.setContentView(bottomSheetView)
            imgCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Submit applies the pending selection. It relabels, clears every row including the
            // header, re-adds the header, then draws rows for the chosen channelId.
            btSubmit.setOnClickListener {
                bottomSheetDialog.dismiss()
                tvProgramScheduleBinding!!.tvChannelName.text = channel

                if (tvScheduleModelList != null) {
                    channelIDSElected = channelId
                }
                tvProgramScheduleBinding!!.table.removeAllViews()
                addHeaders()
                tableView(tvScheduleModelList!!, channelId)
            }
            val itemClickListener: ChannelSelectionBSheetAdapter.ItemClickListener =
                object : ChannelSelectionBSheetAdapter.ItemClickListener {
                    // s is the tapped adapter position. Only the pending channel and channelId
                    // change here; the label and table wait for Submit. Cancel does not undo them,
                    // so the next Submit uses the last tap.
                    override fun onClick(s: Int?) {
                        recyclerView!!.post {
                            if (nBottomSheetAdapter != null) {
                                nBottomSheetAdapter!!.notifyDataSetChanged()
                            }
                        }
                        channel =
                            if (tvScheduleModelList != null) tvScheduleModelList!![s!!]?.tvChannelId?.channelName
                                ?: "" else ""

                        // Here toString turns a missing id into the text "null". That matches no
                        // entry in tableView, so only the header would be drawn.
                        channelId =
                            (if (tvScheduleModelList != null) tvScheduleModelList!![s!!]?.tvChannelId?._id
                                else null).toString()
                    }
                }
            recyclerView!!.setLayoutManager(LinearLayoutManager(this))
            // Each opening builds a new adapter over the whole schedule list, starting with the
            // row at selectedPostion selected.
            nBottomSheetAdapter = ChannelSelectionBSheetAdapter(
                this, tvScheduleModelList!!, 0, selectedPostion, itemClickListener
            )
            recyclerView.setAdapter(nBottomSheetAdapter)
            // After setContentView the sheet view sits inside the dialog's bottom-sheet container.
            // Its behavior is taken from that parent and set to expanded with a 2500 px peek
            // height, so the list opens fully.
            val parent = bottomSheetView.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            bottomSheetBehavior.setPeekHeight(2500)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the first entry whose program id equals programId and whose channel id equals
     * channelId, then lays its seven day lists side by side. There is one row per index up to the
     * longest day, and shorter days are padded. If no entry matches, every list is null, all
     * counts are 0 and no rows are added.
     */
    private fun tableView(tvScheduleModelList: List<Data>, channelId: String) {
        var sundaySchedule: List<Sunday>? = null
        var mondaySchedule: List<Monday>? = null
        var tuesdaySchedule: List<Tuesday>? = null
        var wednesdaySchedule: List<Wednesday>? = null
        var thursdaySchedule: List<Thursday>? = null
        var fridaySchedule: List<Friday>? = null
        var saturdaySchedule: List<Saturday>? = null

        for (i in tvScheduleModelList.indices) {
            if (programId == tvScheduleModelList[i].tvProgramId?._id && channelId == tvScheduleModelList[i].tvChannelId?._id) {
                sundaySchedule = tvScheduleModelList[i].scheduled?.sunday
                mondaySchedule = tvScheduleModelList[i].scheduled?.monday
                tuesdaySchedule = tvScheduleModelList[i].scheduled?.tuesday
                wednesdaySchedule = tvScheduleModelList[i].scheduled?.wednesday
                thursdaySchedule = tvScheduleModelList[i].scheduled?.thursday
                fridaySchedule = tvScheduleModelList[i].scheduled?.friday
                saturdaySchedule = tvScheduleModelList[i].scheduled?.saturday
                break
            }
        }

        // The day counts are kept in Sunday-to-Saturday order, the same order as the header cells.
        val array = mutableListOf(
            sundaySchedule?.size ?: 0,
            mondaySchedule?.size ?: 0,
            tuesdaySchedule?.size ?: 0,
            wednesdaySchedule?.size ?: 0,
            thursdaySchedule?.size ?: 0,
            fridaySchedule?.size ?: 0,
            saturdaySchedule?.size ?: 0
        )
        // indexOf returns the first day holding the maximum. Only that count is used. For example,
        // counts Sun 2, Mon 0, Tue 3 give a maximum of 3, so three rows are built.
        val largestIndex = array.indexOf(array.max())

        val finalArray = mutableListOf<dataModel>()

        // With every count at 0 the range 0..-1 is empty, so the loop does not run.
        for (i in 0..(array[largestIndex] - 1)) {
            finalArray.add(
                dataModel(
                    sun = if ((sundaySchedule?.size ?: 0) - 1 < i) "--" else sundaySchedule!![i].time
                        ?: "",
                    mon = if ((mondaySchedule?.size ?: 0) - 1 < i) "--" else mondaySchedule!![i].time
                        ?: "",
                    tue = if ((tuesdaySchedule?.size ?: 0) - 1 < i) "--" else tuesdaySchedule!![i].time ?: "",
                    wed = if ((wednesdaySchedule?.size ?: 0) - 1 < i) "--" else wednesdaySchedule!![i].time ?: "",
                    thur = if ((thursdaySchedule?.size ?: 0) - 1 < i) "--" else thursdaySchedule!![i].time ?: "",
                    fri = if ((fridaySchedule?.size ?: 0) - 1 < i) "--" else fridaySchedule!![i].time ?: "",
                    sat = if ((saturdaySchedule?.size ?: 0) - 1 < i) "--" else saturdaySchedule!![i].time ?: ""
                )
            )
        }
        if (finalArray.size != 0) {
            addData(finalArray)
        }
    }


    /**
     * Holds one table row as seven display strings, Sunday first, in the same column order as
     * addHeaders.
     */
    data class dataModel(
        val sun: String,
        val mon: String,
        val tue: String,
        val wed: String,
        val thur: String,
        val fri: String,
        val sat: String,
    )

    /**
     * Builds one table cell. Header cells all get id 0 and data cells get their row index, so ids
     * repeat within a row.
     */
    private fun getTextView(
        id: Int, title: String, color: Int, typeface: Int, bgColor: Int
    ): TextView {
        val tv = TextView(this)
        tv.id = id
        tv.text = title
        tv.setTextColor(color)
        tv.gravity = Gravity.CENTER
        /**
         * The value passed is 4 times the display density. With a single float argument,
         * setTextSize takes it as sp.
         */
        tv.setTextSize(coverPixelToDP(4))
        /**
         * The 30 px padding and the margins below are raw pixels and are not scaled by density.
         */
        tv.setPadding(30, 30, 30, 30)
        tv.setTypeface(Typeface.DEFAULT, typeface)
        tv.setBackgroundColor(bgColor)
        tv.layoutParams = getLayoutParams()
        return tv
    }

    private fun getLayoutParams(): TableRow.LayoutParams {
        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT
        )
        // Leaves a 2 px gap at the left and bottom of each cell.
        params.setMargins(2, 0, 0, 2)
        return params
    }

    /**
     * Used when adding a whole row to the table, without the cell margins.
     */
    private fun getTblLayoutParams(): TableRow.LayoutParams {
        return TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT
        )
    }

    // To manually create a header of the table
    private fun addHeaders() {
        // addHeaders must run before addData and again after each removeAllViews; otherwise data
        // rows appear without a header or below a duplicate one.
        val tr = TableRow(this)
        tr.layoutParams = getLayoutParams()
        tr.addView(
            getTextView(
                0, "SUN", Color.BLACK, Typeface.BOLD, Color.parseColor("#D5DDF3")
            )
        )
        tr.addView(
            getTextView(
                0, "MON", Color.BLACK, Typeface.BOLD, Color.parseColor("#D5DDF3")
            )
        )
        tr.addView(
            getTextView(
                0, "TUE", Color.BLACK, Typeface.BOLD, Color.parseColor("#D5DDF3")
            )
        )
        tr.addView(
            getTextView(
                0, "WED", Color.BLACK, Typeface.BOLD, Color.parseColor("#D5DDF3")
            )
        )
        tr.addView(
            getTextView(
                0, "THU", Color.BLACK, Typeface.BOLD, Color.parseColor("#D5DDF3")
            )
        )
        tr.addView(
            getTextView(
                0, "FRI", Color.BLACK, Typeface.BOLD, Color.parseColor("#D5DDF3")
            )
        )
        tr.addView(
            getTextView(
                0, "SAT", Color.BLACK, Typeface.BOLD, Color.parseColor("#D5DDF3")
            )
        )
        tvProgramScheduleBinding.table.addView(tr, getTblLayoutParams())
    }

    // To create all the other rows
    private fun addData(finalArray: MutableList<dataModel>) {
        // Each row is built in its own try block. Adding the row to the table is the last step, so
        // a failure logs under tag "exc" and drops only that row.
        for (i in 0 until finalArray.size) {
            val tr = TableRow(this)
            tr.layoutParams = getLayoutParams()
            try {
                tr.addView(
                    getTextView(
                        i, finalArray[i].sun, getResources().getColor(android.R.color.black),
                        Typeface.BOLD, ContextCompat.getColor(this, android.R.color.white)
                    )
                )
                tr.addView(
                    getTextView(
                        i, finalArray[i].mon, getResources().getColor(android.R.color.black),
                        Typeface.BOLD, ContextCompat.getColor(this, android.R.color.white)
                    )
                )
                tr.addView(
                    getTextView(
                        i, finalArray[i].tue, getResources().getColor(android.R.color.black),
                        Typeface.BOLD, ContextCompat.getColor(this, android.R.color.white)
                    )
                )
                tr.addView(
                    getTextView(
                        i, finalArray[i].wed, getResources().getColor(android.R.color.black),
                        Typeface.BOLD, ContextCompat.getColor(this, android.R.color.white)
                    )
                )
                tr.addView(
                    getTextView(
                        i, finalArray[i].thur, getResources().getColor(android.R.color.black),
                        Typeface.BOLD, ContextCompat.getColor(this, android.R.color.white)
                    )
                )
                tr.addView(
                    getTextView(
                        i, finalArray[i].fri, getResources().getColor(android.R.color.black),
                        Typeface.BOLD, ContextCompat.getColor(this, android.R.color.white)
                    )
                )
                tr.addView(
                    getTextView(
                        i, finalArray[i].sat, getResources().getColor(android.R.color.black),
                        Typeface.BOLD, ContextCompat.getColor(this, android.R.color.white)
                    )
                )
                tvProgramScheduleBinding.table.addView(tr, getTblLayoutParams())
            } catch (e: Exception) {
                Log.d("exc", "exc" + e.message)
            }
        }
    }

    // To convert density pixels to pixels
    private fun coverPixelToDP(dps: Int): Float {
        val r = getResources()
        // For example, a density of 2.0 turns 4 into 8.0.
        return dps * r.getDisplayMetrics().density
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Back finishes the activity directly. The toolbar back icon also calls this method.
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
}
