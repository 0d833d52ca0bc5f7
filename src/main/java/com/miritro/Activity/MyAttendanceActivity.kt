/*
 * Shows a member's attendance as a pie chart of present versus absent percentages, a line chart of
 * per-year or per-month values, and lists of yearly records or daily entries. Online, it first
 * fetches the family membership list: a non-empty list opens a bottom sheet to pick a number, and
 * otherwise showView decides. Every path ends in callApiForResult or the no-membership view. The
 * attendance response then triggers the year-tab and summary requests, and each LiveData observer
 * redraws charts and toggles views. The fields membershipId, isFamilyCtm and selectedYear are the
 * shared state that decides which number and year every later request uses.
 */
package com.miritro.Activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.R
import com.miritro.adapter.SelectCTMAdapter
import com.miritro.adapter.YearTabSelectionAdapter
import com.miritro.adapter.adaptersmyattendance.MonthAdapterAttendance
import com.miritro.adapter.adaptersmyattendance.MyAttendanceAdapterOne
import com.miritro.adapter.adaptersmyattendance.MyAttendanceAdapterTwo
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityMyAttendanceBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.LineChartModel
import com.miritro.models.attendancemodels.Daily
import com.miritro.models.attendancemodels.MyAttendanceChartDataModel
import com.miritro.models.attendencedialogmodel.AttendanceDialogModel
import com.miritro.models.familyctmmodel.UserDetails
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.miritro.viewmodel.myattendancevm.MyAttendanceVmFactory
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Screen state lives in fields because the observers and tap handlers registered in onCreate read
 * and write it long after onCreate returns.
 */
class MyAttendanceActivity : AppCompatActivity() {
    private var count: Int = 0
    /**
     * Read once in onCreate from the local store; showView uses it to choose between loading
     * attendance and showing the no-membership view.
     */
    private var isMembership: Boolean = false
    private var myAttendanceAdapterOne: MyAttendanceAdapterOne? = null
    var myAttendanceAdapterTwo: MyAttendanceAdapterTwo? = null
    private var yearTabSelectionAdapter: YearTabSelectionAdapter? = null
    /**
     * Year labels from the year-tab response; a tapped position is read back from here, so the tab
     * adapter must show this same list in the same order.
     */
    private var yearList: List<String>? = null
    /**
     * The last summary list received. The month handlers filter it by month, so it must hold the
     * selected year's records before setMonthTabSelectAdapter runs.
     */
    var attendanceDataList: List<MyAttendanceChartDataModel>? = null
    private var monthdapter: MonthAdapterAttendance? = null
    /**
     * Month labels for the selected year; the summary observer appends to it and only a year-tab
     * tap clears it.
     */
    private val monthList = mutableListOf<String>()
    /**
     * Daily entries of the currently shown month that feed rvDetailsTwo; cleared and refilled on
     * each month tap.
     */
    val attendanceNewList = mutableListOf<Daily>()
    /**
     * Whole-number percentages from the attendance response. Both start at 0, and
     * setDataToPieChart treats both being 0 as no attendance, which also covers failure paths that
     * draw the chart before any data arrived.
     */
    private var disobeyingPercent: Int = 0
    private var obeyingPercent: Int = 0
    /**
     * Year sent with every summary request; "All" asks for one record per year, any other value
     * asks for one record per month of that year.
     */
    private var selectedYear: String = "All"
    private lateinit var myAttendanceVm: MyAttendanceVm
    lateinit var myAttendanceBinding: ActivityMyAttendanceBinding
    private var apiService: ApiInterface? = null
    /**
     * Month currently shown in the month tabs; records are matched when their month text is
     * contained in this string.
     */
    var selectDayPlan: String = ""
    /**
     * Label and point buffers for the line chart; the summary observer clears both before every
     * rebuild so one response's values are not mixed with another's.
     */
    private val xAxisLable = mutableListOf<String>()
    private val lineData = mutableListOf<LineChartModel>()
    /**
     * Number used for requests when isFamilyCtm is true. It starts as the stored membership as
     * text, which is the string "null" when none is stored, then becomes the first family entry or
     * the one tapped in the selection sheet.
     */
    private var membershipId: String = ""
    private var dialog: Dialog? = null
    private var switchMembershipAdapter: SelectCTMAdapter? = null
    /**
     * Family members ordered with the stored membership first; appended to on each successful
     * family response and not cleared anywhere in this class.
     */
    private val combinedCtmList = ArrayList<UserDetails>()
    /**
     * Set true only by tapping an entry in the selection sheet and false by closing that sheet; it
     * decides whether requests use membershipId or the stored membership.
     */
    private var isFamilyCtm: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myAttendanceBinding = ActivityMyAttendanceBinding.inflate(layoutInflater)
        setContentView(myAttendanceBinding.root)
        AppUtil.layoutStatusBar(this)

        MixPanelEvents.viewAppear(this, MixPanelEvenName.MY_ATTENDANCE)
        // The service is built before the view model because the repository given to the factory
        // needs it; ViewModelProvider returns the existing view model after a configuration
        // change, so the factory only matters the first time.
        apiService = ApiClient.createServiceAttendance(ApiInterface::class.java, this)

        myAttendanceVm = ViewModelProvider(
            this, MyAttendanceVmFactory(Repository(apiService!!, this))
        )[MyAttendanceVm::class.java]

        // The !! requires the local store to be set up with a membership flag; a missing store or
        // flag throws here.
        isMembership = AppLocalStore.mLocalStore?.havingMembership!!

        membershipId = AppLocalStore.mLocalStore?.getMembership.toString()
        // Online, the flow starts with the family list, whose observer later reaches
        // callApiForResult through the sheet or showView; offline it goes straight to
        // callApiForResult, which then only shows the empty attendance views.
        if (NetworkUtil.networkStatus(this)) {
            AppUtil.showLoader(
                this@MyAttendanceActivity, myAttendanceBinding.layoutLoader.imageViewLoader
            )
            // The family list is requested by the stored mobile number, with surrounding spaces
            // trimmed.
            val number = AppLocalStore.mLocalStore?.getMobileNumber.toString()
            myAttendanceVm.getFamilyCTM(number.trim())
        } else {
            callApiForResult()
        }

        myAttendanceBinding.toolbar.tvTitlePage.text = "My Attendance"
        myAttendanceBinding.toolbar.imageBack.setSafeOnClickListener {
            finish()
        }

        myAttendanceBinding.itemNoMembership.llButtonApplyForMMship.setSafeOnClickListener {
            MixPanelEvents.viewAppear(this@MyAttendanceActivity, MixPanelEvenName.APPLY_MEMBERSHIP)
            val intent = Intent(this, ApplyForMembershipDetailsActivity::class.java)
            startActivity(intent)
        }

        myAttendanceBinding.itemNoMembership.tvNeedHelpNoMembership.setSafeOnClickListener {
            val intent = Intent(this, RaiseIssueActivity::class.java)
            startActivity(intent)
        }

        // fromHtml turns the font and underline tags into spans, so the closing words appear
        // coloured and underlined; the whole text view opens the benefits sheet.
        myAttendanceBinding.itemCardViewGraph.tvFreeBenefits?.setText(
            Html.fromHtml(
                "Keep Maintaining 75% " + "attendance to be eligible for <font color=\"#FF6142\"><u>free benefits</u></font>"
            ),
            TextView.BufferType.SPANNABLE
        )

        myAttendanceBinding.itemCardViewGraph.tvFreeBenefits?.setSafeOnClickListener {
            MixPanelEvents.viewAppear(this@MyAttendanceActivity, MixPanelEvenName.FREE_BENEFITS)
            showAllBenefitsDialog()
        }

        myAttendanceBinding.itemNoAttendance.tvNeedHelp?.setSafeOnClickListener {
            val intent = Intent(this, RaiseIssueActivity::class.java)
            startActivity(intent)
        }

        // Calling toString on a null value gives the text "null", so this check shows the
        // membership label only when a membership is stored.
        if (AppLocalStore.mLocalStore?.getMembership.toString() != "null") {
            myAttendanceBinding.itemCardViewGraph.tvCtmText?.visibility = View.VISIBLE
            myAttendanceBinding.itemCardViewGraph.tvCtmText?.text = AppLocalStore.mLocalStore?.getMembership.toString()
        }

        myAttendanceBinding.llNoAttendanceThisYear.visibility = View.GONE

        // Handles the overall attendance response. Success with data fills the percentages, pie
        // chart and status badge and asks for the year tabs; success without data shows the
        // no-attendance-this-year view. Both success cases then ask for the summary of
        // selectedYear, which is "All" on first load.
        myAttendanceVm.attendanceLivedata.observe(this) {
            when (it) {
                is ResponseListener.Success -> {
                    myAttendanceBinding.itemCardViewGraph.itemGraphCard.visibility = View.VISIBLE
                    if (it.data?.data != null) {
                        myAttendanceBinding.itemCardViewGraph.tvPerformance.visibility = View.VISIBLE

                        myAttendanceBinding.itemCardViewGraph.tvPerformance?.text = it.data.data.status
                        obeyingPercent = it.data.data.present
                        disobeyingPercent = it.data.data.absent

                        myAttendanceBinding.itemCardViewGraph.tvNotObidientPercent?.text =
                            "${disobeyingPercent}%"

                        myAttendanceBinding.itemCardViewGraph.tvObidientPercent?.text =
                            "${obeyingPercent}%"

                        setDataToPieChart(
                            obeyingPercent.toFloat(), disobeyingPercent.toFloat()
                        )
                        // The year tabs and the summary use the same number that fetched the
                        // attendance, chosen the same way by isFamilyCtm.
                        if (isFamilyCtm) {
                            myAttendanceVm.getYearTabData(membershipId)
                        } else {
                            myAttendanceVm.getYearTabData(AppLocalStore.mLocalStore?.getMembership.toString())
                        }
                        // Runs after the status text is set, so the chosen colour and background
                        // apply to the new status.
                        manageColorWithStatus(obeyingPercent)
                    } else {
                        AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                        // On first load the percent fields still hold 0 here, so the pie chart
                        // draws its grey no-attendance state.
                        setDataToPieChart(
                            obeyingPercent.toFloat(), disobeyingPercent.toFloat()
                        )
                        myAttendanceBinding.llChartDataView.visibility = View.GONE
                        myAttendanceBinding.llNoAttendanceThisYear.visibility = View.VISIBLE
                        count = 1
                    }
                    if (isFamilyCtm) {
                        myAttendanceVm.getSummaryData(membershipId, selectedYear)
                    } else {
                        myAttendanceVm.getSummaryData(
                            AppLocalStore.mLocalStore?.getMembership.toString(), selectedYear
                        )
                    }

                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    // A failure code of 401 logs the user out. Any other failure still shows the
                    // graph card with the pie chart drawn from the current percentages, but hides
                    // the line chart area.
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        setDataToPieChart(
                            obeyingPercent.toFloat(), disobeyingPercent.toFloat()
                        )
                        myAttendanceBinding.itemCardViewGraph.itemGraphCard.visibility = View.VISIBLE
                        myAttendanceBinding.llChartDataView.visibility = View.GONE
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAttendanceActivity,
                        "Something went wrong"
                    )

                }

                else -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAttendanceActivity,
                        "Something went wrong"
                    )
                }
            }
        }

        // Year tabs arrive after a successful attendance response; a non-null body replaces
        // yearList and rebuilds the tab row, while a null body leaves the existing tabs untouched.
        myAttendanceVm.yearTabLivedata.observe(this) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    if (response.data != null) {
                        AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                        yearList = response.data.year
                        setYearTabSelectAdapter()
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this, AppUtil.getErrorMessageAttendance(response.failureData.toString())
                    )


                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAttendanceActivity,
                        "Something went wrong"
                    )

                }

                else -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAttendanceActivity,
                        "Something went wrong"
                    )
                }
            }
        }

        // Builds the line chart and the lists from the summary. With "All", x labels are years,
        // points come from present and rvDetails lists the yearly records. With a specific year,
        // labels are months, points come from parent, and the month tabs plus rvDetailsTwo show
        // daily entries.
        myAttendanceVm.myAttendanceSummaryLivedata.observe(this) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    val attendanceDetails = response.data?.data
                    // No data, or "All" with an empty list, shows the no-attendance view.
                    if (attendanceDetails != null && (selectedYear != "All" || attendanceDetails.size > 0)) {
                        if (selectedYear == "All" && attendanceDetails.size > 0) {
                            attendanceDataList?.toMutableList()?.clear()
                            myAttendanceAdapterOne?.notifyDataSetChanged()
                            attendanceDataList = attendanceDetails
                            myAttendanceBinding.llMonthSelectView.visibility = View.VISIBLE
                            myAttendanceBinding.chart.visibility = View.VISIBLE
                            myAttendanceBinding.llNoAttendanceThisYear.visibility = View.GONE
                            myAttendanceOneDataToAdapter(attendanceDataList!!)
                            myAttendanceBinding.llMonthSelectView.visibility = View.GONE
                            myAttendanceBinding.llMonthSelectView.visibility = View.GONE
                            myAttendanceBinding.rvDetails.visibility = View.VISIBLE
                            myAttendanceBinding.rvDetailsTwo.visibility = View.GONE
                            xAxisLable.clear()
                            lineData.clear()
                            // Example: records for 2022 and 2023 give the labels ["2022", "2023"],
                            // and the record at index 1 becomes the point at x = 1, which the axis
                            // labels "2023".
                            for (item in attendanceDetails.indices) {
                                val values = attendanceDetails[item].year.toString()
                                xAxisLable.add(values)
                            }
                            Log.d("TAG", "xAxisLable: " + xAxisLable.size)

                            for (item in attendanceDetails.indices) {
                                val values = attendanceDetails[item].present
                                // A record with a null present value adds no point; the other
                                // points still take x from their record's index.
                                values?.toFloat()?.let { value ->
                                    lineData.add(LineChartModel(item.toFloat(), value))
                                }
                            }
                            setLineChartData(lineData, xAxisLable)
                        } else if (selectedYear != "All") {
                            attendanceDataList?.toMutableList()?.clear()
                            attendanceDataList?.let { myAttendanceOneDataToAdapter(it) }
                            // Assigned before setMonthTabSelectAdapter, which filters
                            // attendanceDataList for the first month; with the older list in place
                            // it would look up the previous response's days.
                            attendanceDataList = attendanceDetails
                            myAttendanceBinding.llMonthSelectView.visibility = View.VISIBLE
                            myAttendanceBinding.chart.visibility = View.VISIBLE
                            myAttendanceBinding.llNoAttendanceThisYear.visibility = View.GONE
                            myAttendanceBinding.llMonthSelectView.visibility = View.VISIBLE
                            myAttendanceBinding.rvDetails.visibility = View.GONE
                            myAttendanceBinding.rvDetailsTwo.visibility = View.VISIBLE
                            xAxisLable.clear()
                            lineData.clear()
                            for (item in attendanceDetails.indices) {
                                val values = attendanceDetails[item].month.toString()
                                // Months are added on top of what monthList already holds; a
                                // year-tab tap clears it before the request, so after a tap it has
                                // just this year's months.
                                monthList.add(values)
                                xAxisLable.add(values)
                            }
                            if (monthList != null) {
                                // The first record's month becomes the initial selection; if that
                                // month is null, the month tabs are not rebuilt.
                                attendanceDetails[0].month?.let {
                                    selectDayPlan = it
                                    setMonthTabSelectAdapter(monthList)
                                }
                            }

                            for (item in attendanceDetails.indices) {
                                // Points for a specific year come from each record's parent value,
                                // one point per record in list order.
                                val values = attendanceDetails[item].parent
                                values.toFloat().let { value ->
                                    lineData.add(LineChartModel(item.toFloat(), value))
                                }
                            }
                            setLineChartData(lineData, xAxisLable)
                        }
                    } else {
                        // The loader is hidden here because setLineChartData, which hides it on
                        // the data paths, is not called on this path.
                        AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                        myAttendanceBinding.llMonthSelectView.visibility = View.GONE
                        myAttendanceBinding.chart.visibility = View.GONE
                        myAttendanceBinding.llNoAttendanceThisYear.visibility = View.VISIBLE
                        myAttendanceBinding.rvDetails.visibility = View.GONE
                        myAttendanceBinding.rvDetailsTwo.visibility = View.GONE
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    // As with the attendance response, a 401 code logs the user out; other codes
                    // are turned into a message by getErrorMessageAttendance.
                    if (response.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    } else {
                        AppUtil.showShortMsg(
                            this, AppUtil.getErrorMessageAttendance(response.failureData.toString())
                        )
                    }

                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAttendanceActivity,
                        "Something went wrong"
                    )

                }

                else -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAttendanceActivity,
                        "Something went wrong"
                    )

                }
            }
        }

        // Handles the family membership list. A non-empty list opens the selection sheet with the
        // stored membership moved to the front and membershipId preset to the first entry. An
        // empty list or any failure goes to showView, which loads the stored membership or shows
        // the no-membership view.
        myAttendanceVm.familyCTMLivedata.observe(this) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    val addresses = response.data?.data
                    if (addresses != null && addresses.size > 0) {
                        AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                        val selectedCtmNumber: String? = AppLocalStore.mLocalStore?.getMembership.toString()
                        val ctmNumber = ArrayList<UserDetails>()
                        for (i in 0 until addresses.size) {
                            val ctmNo = addresses[i].userDetails.ctmNo
                            val name = addresses[i].userDetails.name
                            val userDetails = UserDetails(ctmNo, name)
                            ctmNumber.add(userDetails)
                        }
                        val selectedItems = ArrayList<UserDetails>()
                        val unselectedItems = ArrayList<UserDetails>()
                        // Example: a stored number "B" and a received list [A, B, C] give [B, A,
                        // C]; if the stored number is absent, the received order is kept.
                        for (item in ctmNumber) {
                            if (item.ctmNo == selectedCtmNumber) {
                                selectedItems.add(item)
                            } else {
                                unselectedItems.add(item)
                            }
                        }
                        combinedCtmList.addAll(selectedItems)
                        combinedCtmList.addAll(unselectedItems)
                        if (combinedCtmList.size > 0) {
                            membershipId = combinedCtmList[0].ctmNo ?: ""
                            Log.d("TAG", "radioMembership: $membershipId")
                            showCTMselectionDialog(combinedCtmList)
                        } else {
                            showView()
                        }
                    } else {
                        AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                        showView()
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    showView()
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    showView()
                }

                else -> {
                    AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)
                    showView()
                }
            }
        }
        // LiveData delivers values only once the activity is started, so this setup runs before
        // any observer puts data on the pie chart.
        initPieChartTopGraph()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Rebuilds the horizontal year row from yearList each time year tabs arrive. A tap stores the
     * year and, if online, clears the month and daily buffers, shows the loader and asks for that
     * year's summary with the number isFamilyCtm selects. Offline, only a message appears.
     */
    private fun setYearTabSelectAdapter() {
        myAttendanceBinding.rvYearTab.layoutManager = LinearLayoutManager(
            this@MyAttendanceActivity, LinearLayoutManager.HORIZONTAL, false
        )
        yearTabSelectionAdapter = YearTabSelectionAdapter(this, yearList)
        myAttendanceBinding.rvYearTab.adapter = yearTabSelectionAdapter
        yearTabSelectionAdapter?.setOnClickListener(object :
            YearTabSelectionAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                // If yearList is null, toString gives "null", and that text becomes the selected
                // year.
                selectedYear = yearList?.get(position).toString()

                if (NetworkUtil.networkStatusCheck(this@MyAttendanceActivity)) {
                    // Cleared before the request so the summary observer appends the new year's
                    // months and days to empty lists.
                    attendanceNewList.clear()
                    monthList.clear()
                    attendanceDataList?.toMutableList()?.clear()
                    if (selectedYear == "All") {
                        AppUtil.showLoader(
                            this@MyAttendanceActivity,
                            myAttendanceBinding.layoutLoader.imageViewLoader
                        )
                        attendanceNewList.clear()
                        if (isFamilyCtm) {
                            myAttendanceVm.getSummaryData(membershipId, selectedYear)
                        } else {
                            myAttendanceVm.getSummaryData(
                                AppLocalStore.mLocalStore?.getMembership.toString(), selectedYear
                            )
                        }
                    } else if (selectedYear != "All") {
                        AppUtil.showLoader(
                            this@MyAttendanceActivity,
                            myAttendanceBinding.layoutLoader.imageViewLoader
                        )
                        if (isFamilyCtm) {
                            myAttendanceVm.getSummaryData(membershipId, selectedYear)
                        } else {
                            myAttendanceVm.getSummaryData(
                                AppLocalStore.mLocalStore?.getMembership.toString(), selectedYear
                            )
                        }
                    }
                } else {
                    AppUtil.noInternetMessage(this@MyAttendanceActivity)
                }
            }
        })
    }

    /**
     * Called from the summary observer once attendanceDataList and selectDayPlan hold the chosen
     * year and its first month. It copies that month's daily entries into attendanceNewList and
     * builds the month tab row over monthList. It then shows either the daily list or the
     * no-attendance-this-month view.
     */
    private fun setMonthTabSelectAdapter(monthList: MutableList<String>) {
        // The filter keeps records whose month text is contained in selectDayPlan. filterList[0]
        // throws if no record matches, and the !! throws if attendanceDataList is null.
        val filterList = attendanceDataList!!.filter { it.month in selectDayPlan }
        filterList[0].dailyList.let { attendanceDetails ->
            for (item in attendanceDetails.indices) {
                val attendanceDate: String = attendanceDetails[item].date
                val isPresent = attendanceDetails[item].isPresent
                val daily = Daily(attendanceDate, isPresent)
                // attendanceNewList is not cleared in this method, so it relies on the year-tab
                // handler having emptied it before the request.
                attendanceNewList.add(daily)
            }
            myAttendanceBinding.rvMonthTab.layoutManager = LinearLayoutManager(
                this@MyAttendanceActivity, LinearLayoutManager.HORIZONTAL, false
            )
            monthdapter = MonthAdapterAttendance(this, monthList)
            myAttendanceBinding.rvMonthTab.adapter = monthdapter
            monthdapter?.setOnClickListener(object : MonthAdapterAttendance.OnClickListener {
                override fun onButtonClick(position: Int) {
                    // Show the daily attendance of the tapped month
                    selectDayPlan = monthList[position]
                    attendanceNewList.clear()
                    // firstOrNull and the safe calls mean a month with no matching record leaves
                    // the list empty, which then shows the no-attendance-this-month view.
                    attendanceDataList?.filter { it.month in selectDayPlan }?.firstOrNull()?.dailyList?.forEach { day ->
                        attendanceNewList.add(Daily(day.date, day.isPresent))
                    }
                    if (attendanceNewList.size == 0) {
                        myAttendanceBinding.llNoAttendanceThisMonth.visibility = View.VISIBLE
                        myAttendanceBinding.rvDetailsTwo.visibility = View.GONE
                    } else {
                        myAttendanceBinding.llNoAttendanceThisMonth.visibility = View.GONE
                        myAttendanceBinding.rvDetailsTwo.visibility = View.VISIBLE
                        myAttendanceTwoDataToAdapter(attendanceNewList)
                    }
                }
            })
            // Same empty check as in the tap handler, applied to the first month when the tabs are
            // first built.
            attendanceNewList.let {
                if (attendanceNewList.size == 0) {
                    myAttendanceBinding.llNoAttendanceThisMonth.visibility = View.VISIBLE
                    myAttendanceBinding.rvDetailsTwo.visibility = View.GONE
                } else {
                    myAttendanceBinding.llNoAttendanceThisMonth.visibility = View.GONE
                    myAttendanceBinding.rvDetailsTwo.visibility = View.VISIBLE
                    myAttendanceTwoDataToAdapter(attendanceNewList)
                }
            }
        }
    }

    /**
     * Creates a new layout manager and adapter on each call, binding the yearly records to
     * rvDetails.
     */
    private fun myAttendanceOneDataToAdapter(stateStatus: List<MyAttendanceChartDataModel>) {
        myAttendanceBinding.rvDetails.layoutManager = LinearLayoutManager(this)
        myAttendanceAdapterOne = MyAttendanceAdapterOne(stateStatus)
        myAttendanceBinding.rvDetails.adapter = myAttendanceAdapterOne
    }

    /**
     * Binds daily entries to rvDetailsTwo with a fresh adapter. Callers pass attendanceNewList
     * itself, which each month tap clears and refills before calling here again.
     */
    fun myAttendanceTwoDataToAdapter(stateStatus: List<Daily>) {
        myAttendanceBinding.rvDetailsTwo.layoutManager = LinearLayoutManager(this)
        myAttendanceAdapterTwo = MyAttendanceAdapterTwo(this@MyAttendanceActivity, stateStatus)
        myAttendanceBinding.rvDetailsTwo.adapter = myAttendanceAdapterTwo
    }

    /**
     * Sets pie chart options that stay fixed: no description, entry labels, markers, legend, touch
     * or rotation, and a negative right offset. The hole is disabled here, but setDataToPieChart
     * turns it back on with every redraw.
     */
    @Suppress("DEPRECATION")
    private fun initPieChartTopGraph() {
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.description.text = ""
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.isDrawHoleEnabled = false
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setDrawMarkers(false)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setDrawEntryLabels(false)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setTouchEnabled(false)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.legend.isEnabled = false
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setDrawEntryLabels(false)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setExtraOffsets(
            0f, 0f, -20f, 0f
        )
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setUsePercentValues(false)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.isRotationEnabled = false
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setDrawEntryLabels(false)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.legend.orientation =
            Legend.LegendOrientation.VERTICAL
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.legend.isWordWrapEnabled =
            true
    }

    /**
     * Draws two slices from the given values. When both percent fields are 0, it draws a full grey
     * ring from a 100 slice plus the zero absent value and shows the no-attendance card. Otherwise
     * present is green and absent red, so 80 and 20 fill four fifths of the ring green. The centre
     * text shows the present field, for example "80%".
     */
    private fun setDataToPieChart(obeyingValue: Float, disobeyingValue: Float) {
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setUsePercentValues(false)
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val dataSet = PieDataSet(entries, "")
        val data = PieData(dataSet)
        // The test reads the fields, not the parameters; every caller in this class passes those
        // same fields, so the two agree.
        if (obeyingPercent == 0 && disobeyingPercent == 0) {
            entries.add(PieEntry(100f, ""))
            entries.add(PieEntry(disobeyingValue, ""))
            colors.add(Color.parseColor("#EDEFF2"))
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
            myAttendanceBinding.itemNoAttendance.rlNoAttendance.visibility = View.VISIBLE
        } else {
            myAttendanceBinding.itemNoAttendance.rlNoAttendance.visibility = View.GONE
            entries.add(PieEntry(obeyingValue, ""))
            entries.add(PieEntry(disobeyingValue, ""))
            colors.add(Color.parseColor("#339966"))
            colors.add(Color.parseColor("#ee1b22"))
            dataSet.setDrawValues(false)
        }
        data.setValueFormatter(PercentFormatter())
        dataSet.sliceSpace = 0.2f
        // Colours pair with entries by index: the first colour paints the first slice.
        dataSet.colors = colors
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setData(data)
        data.setValueTextSize(15f)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setExtraOffsets(
            0f, 0f, -20f, 0f
        )
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.animateY(
            1400, Easing.EaseInOutQuad
        )
        // holeRadius is a percent of the pie radius, so with 65 the coloured ring is the outer 35
        // percent, with a white centre for the text.
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.holeRadius = 65f
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.transparentCircleRadius = 61f
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.isDrawHoleEnabled = true
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setHoleColor(Color.WHITE)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setDrawCenterText(true)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.setDrawEntryLabels(false)
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.centerText =
            obeyingPercent.toString() + "%"
        myAttendanceBinding.itemCardViewGraph.piechartPerformanceStatus.invalidate()
    }

    /**
     * Hides the loader, then rebuilds the line chart. Each entry's x is its position in lineData,
     * and the x labels come from xAxisLable by that same index, so the two lists must be in
     * matching order. The y axis is fixed from 0 to 100 and labelled by ClaimsYAxisValueFormatter.
     */
    private fun setLineChartData(lineData: List<LineChartModel>, xAxisLable: List<String>) {
        AppUtil.hideLoader(myAttendanceBinding.layoutLoader.imageViewLoader)

        val xAxis: XAxis = myAttendanceBinding.chart.xAxis
        // Maps each x index to the label at that index in xAxisLable; an index with no label shows
        // empty text.
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLable)
        myAttendanceBinding.llChartDataView.visibility = View.VISIBLE
        myAttendanceBinding.chart.setTouchEnabled(true)
        myAttendanceBinding.chart.setPinchZoom(false)
        // Caps horizontal zoom at twice the fitted width.
        myAttendanceBinding.chart.viewPortHandler.setMaximumScaleX(2f)

        myAttendanceBinding.chart.isDoubleTapToZoomEnabled = false
        myAttendanceBinding.chart.setDrawGridBackground(false)

        myAttendanceBinding.chart.axisRight.isEnabled = false
        myAttendanceBinding.chart.axisLeft.isEnabled = true

        myAttendanceBinding.chart.description.isEnabled = false

        val values1 = ArrayList<Entry>()
        for (item in lineData.indices) {
            val values = lineData[item].value as Float
            values1.add(Entry(item.toFloat(), values))
        }
        val set1 = LineDataSet(values1, "First")

        set1.color = ContextCompat.getColor(this@MyAttendanceActivity, R.color.color_line)
        set1.lineWidth = 2f
        set1.circleRadius = 5f
        set1.setDrawFilled(true)
        set1.valueTextSize = 8f
        set1.fillColor =
            ContextCompat.getColor(this@MyAttendanceActivity, R.color.color_transparent_line_chart_back)

        set1.circleColor = Color.parseColor("#0dbc67")
        set1.setCircleHoleColor(Color.parseColor("#67CAF3"))
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        set1.valueFormatter = PercentFormatter()
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        val data = LineData(dataSets)
        myAttendanceBinding.chart.data = data

        myAttendanceBinding.chart.setBackgroundColor(
            ContextCompat.getColor(
                this@MyAttendanceActivity, R.color.white
            )
        )
        myAttendanceBinding.chart.animateXY(2000, 2000, Easing.EaseInCubic)
        myAttendanceBinding.chart.axisLeft.setDrawGridLines(false)
        myAttendanceBinding.chart.description.text = ""
        myAttendanceBinding.chart.xAxis.axisMinimum = 0f
        myAttendanceBinding.chart.axisLeft.axisMinimum = 0f
        myAttendanceBinding.chart.legend.isEnabled = false
        myAttendanceBinding.chart.axisLeft.axisMaximum = 100f
        // At most eight points are visible at once, so longer series scroll sideways;
        // moveViewToX(0f) starts the view at the first point.
        myAttendanceBinding.chart.setVisibleXRangeMaximum(8f)
        myAttendanceBinding.chart.moveViewToX(0f)
        val yAxis: YAxis = myAttendanceBinding.chart.axisLeft
        yAxis.valueFormatter = ClaimsYAxisValueFormatter() // Custom formatter
        myAttendanceBinding.chart.legend.isWordWrapEnabled = true

        data.notifyDataChanged()
        myAttendanceBinding.chart.xAxis.isGranularityEnabled = true
        myAttendanceBinding.chart.invalidate()
        // One label per point, not forced, so the axis may skip labels when they do not fit.
        myAttendanceBinding.chart.xAxis.setLabelCount(values1.size, false)
        myAttendanceBinding.chart.setScaleEnabled(true)
        myAttendanceBinding.chart.isAutoScaleMinMaxEnabled = true
        myAttendanceBinding.chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        myAttendanceBinding.chart.setExtraOffsets(2F, 5F, 10F, 5F)

        // Tells the chart its data changed so it recomputes ranges before the next draw.
        myAttendanceBinding.chart.notifyDataSetChanged()
    }

    /**
     * Opens the benefits bottom sheet fully expanded; the close icon dismisses it with animation.
     * Any exception while building it is printed, and the sheet is not shown.
     */
    private fun showAllBenefitsDialog() {
        try {
            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetDialogLayout =
                layoutInflater.inflate(R.layout.item_dialog_bottom_sheet_benefits, null)
            val imgClose: ImageView = bottomSheetDialogLayout.findViewById(R.id.imgClose)

            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener {
                val behavior =
                    BottomSheetBehavior.from(bottomSheetDialogLayout)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.setContentView(bottomSheetDialogLayout)
            imgClose.setOnClickListener {
                bottomSheetDialog.setDismissWithAnimation(true)
                bottomSheetDialog.dismiss()
            }
            // The layout's parent exists only after setContentView places it in the sheet
            // container, so this must follow that call; before it the cast would fail and the
            // catch would swallow the error.
            val behavior = BottomSheetBehavior.from(bottomSheetDialogLayout.parent as View)
            // peekHeight is in pixels; together with STATE_EXPANDED it opens the sheet at full
            // height.
            behavior.peekHeight = 2500
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Fetches overall attendance for membershipId when a family member was chosen, and otherwise
     * for the stored membership, showing the loader first. Offline, it only reveals the graph card
     * and the no-attendance view, and nothing is requested.
     */
    private fun callApiForResult() {
        val checkNetAvailable: Boolean = NetworkUtil.isNetWorkAvailable(this)
        if (checkNetAvailable) {
            AppUtil.showLoader(
                this@MyAttendanceActivity, myAttendanceBinding.layoutLoader.imageViewLoader
            )
            if (isFamilyCtm) {
                myAttendanceVm.getAttendance(membershipId)
            } else {
                myAttendanceVm.getAttendance(AppLocalStore.mLocalStore?.getMembership.toString())
            }
        } else {
            myAttendanceBinding.itemCardViewGraph.itemGraphCard?.visibility = View.VISIBLE
            myAttendanceBinding.itemNoAttendance.rlNoAttendance?.visibility = View.VISIBLE
        }
    }

    /**
     * Picks the status badge colours from the present percentage: 75 to 100 green, 50 to 74
     * yellow, 25 to 49 violet, 1 to 24 red. A value of 0, a negative value or one above 100 hides
     * the badge. Example: 62 falls in 50..74 and gets the yellow colour and background.
     */
    private fun manageColorWithStatus(obeyingPercent: Int) {
        val amStatusBg = AppCompatResources.getDrawable(this, R.drawable.bg_status_pink)
        val wrappedAmStatusBg = DrawableCompat.wrap(amStatusBg!!)
        DrawableCompat.setTint(wrappedAmStatusBg, Color.BLUE)

        val status = myAttendanceBinding.itemCardViewGraph.tvPerformance?.text
        if (obeyingPercent in 75..100) {
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setTextColor(
                resources.getColor(
                    R.color.colorgreen
                )
            )
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setBackgroundResource(R.drawable.bg_status_green)
        } else if (obeyingPercent in 50..74) {
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setTextColor(
                resources.getColor(
                    R.color.coloryellowtwo
                )
            )
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setBackgroundResource(R.drawable.bg_status_yellow)
        } else if (obeyingPercent in 25..49) {
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setTextColor(
                resources.getColor(
                    R.color.coloryvoilet
                )
            )
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setBackgroundResource(R.drawable.bg_status_voilet)
        } else if (obeyingPercent in 1..25) {
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setTextColor(
                resources.getColor(
                    R.color.red_700
                )
            )
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.setBackgroundResource(R.drawable.bg_status_pinkies)
        } else {
            myAttendanceBinding.itemCardViewGraph.tvPerformance?.visibility = View.GONE
        }
    }

    /**
     * Final step when no family selection happens: members go on to load their attendance, and
     * others see the no-membership view with its apply and help links.
     */
    private fun showView() {
        if (isMembership) {
            myAttendanceBinding.itemNoMembership.rlNoMembership.visibility = View.GONE
            callApiForResult()
        } else {
            myAttendanceBinding.itemNoMembership.rlNoMembership.visibility = View.VISIBLE
        }
    }

    /**
     * Lists the family membership numbers in a bottom sheet that back press and outside taps
     * cannot dismiss. Tapping an entry stores its number in membershipId and sets isFamilyCtm.
     * Confirm dismisses the sheet and loads attendance. Close clears isFamilyCtm and falls back to
     * showView.
     */
    private fun showCTMselectionDialog(combinedCtmList: List<UserDetails>) {
        try {
            val bottomSheetDialog = BottomSheetDialog(this@MyAttendanceActivity)
            val bottomSheetDialogLayout =
                layoutInflater.inflate(R.layout.item_dialog_family_ctm_selection, null)
            bottomSheetDialog.setCancelable(false)
            val rvChangeMembership: androidx.recyclerview.widget.RecyclerView =
                bottomSheetDialogLayout.findViewById(R.id.rvChangeMembership)
            val closeDialog: ImageView = bottomSheetDialogLayout.findViewById(R.id.closeDialog)
            val btConfirm: Button = bottomSheetDialogLayout.findViewById(R.id.btContinue)

            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener {
                val behavior =
                    BottomSheetBehavior.from(bottomSheetDialogLayout)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            rvChangeMembership.layoutManager = LinearLayoutManager(this@MyAttendanceActivity)
            switchMembershipAdapter = SelectCTMAdapter(this@MyAttendanceActivity, combinedCtmList)
            rvChangeMembership.adapter = switchMembershipAdapter
            switchMembershipAdapter?.setOnClickListener(object :
                SelectCTMAdapter.OnClickListener {
                override fun onItemClick(position: Int, selectedCtmNumber: String) {

                    membershipId = selectedCtmNumber
                    Log.d("TAG", "selectedCtmNumber$membershipId")
                    isFamilyCtm = true
                }
            })

            bottomSheetDialog.setContentView(bottomSheetDialogLayout)
            closeDialog.setOnClickListener {
                bottomSheetDialog.dismiss()
                isFamilyCtm = false
                showView()
            }
            // If no entry was tapped, isFamilyCtm stays false, so the request uses the stored
            // membership. The label still shows membershipId, which is then the first list entry,
            // and that entry is the stored membership when it was found in the list.
            btConfirm.setOnClickListener {
                bottomSheetDialog.dismiss()
                callApiForResult()
                myAttendanceBinding.itemCardViewGraph.tvCtmText.text = membershipId
            }

            val behavior = BottomSheetBehavior.from(bottomSheetDialogLayout.parent as View)
            behavior.peekHeight = 2500
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Labels y-axis values as whole percentages by dropping the fraction, so 62.7 becomes "62%  "
     * and 100.0 becomes "100%  ".
     */
    class ClaimsYAxisValueFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return value.toInt().toString() + "%  " // Append '%' symbol
        }
    }
}
