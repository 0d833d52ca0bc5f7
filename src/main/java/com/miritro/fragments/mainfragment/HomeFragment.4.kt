/*
 * Home screen fragment that requests the page's service, prayer, donation, message, live video,
 * promise and attendance data through two view models and draws an attendance donut chart.
 * callApiForResult is the entry point: when online it shows the loader, fires every request, then
 * draws the weekly chart at once from the percent fields, and when offline it shows a retry panel
 * instead. The four percent fields are shared state: the chart reads them directly for its
 * placeholder choice and centre text, so they must hold the wanted values before a chart is drawn.
 * Two bottom-sheet dialogs and a container-replace helper handle navigation.
 */
package com.miritro.fragments.mainfragment

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.databinding.FragmentHomeBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.logoutvm.HomeVM
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeFragment : Fragment() {
    /**
     * Starts at 0, so together with disobeyingPercent the first weekly chart always takes the grey
     * placeholder branch and shows "0%" in the centre.
     */
    private var obeyingPercent = 0

    private var obeyingPercentSpiritual = 0

    /**
     * Default shown to logged-out users, so their spiritual chart and labels read 0% obedient and
     * 100% not obedient.
     */
    private var disobeyingPercentSpiritual = 100

    private var disobeyingPercent = 0


    /**
     * The branch is chosen from the obeyingPercent and disobeyingPercent fields, not from the
     * parameters, and the centre text also comes from obeyingPercent. For example, fields 75 and
     * 25 passed as 75F and 25F give a green slice of 75, a red slice of 25 and the centre text
     * "75%". Fields 0 and 0 give two grey slices of 100 and 0 and the text "0%".
     */
    private fun setDataToPieChartWeekly(presentDays1: Float, absentDays1: Float) {
        getBinding()?.rlTrackAttandance?.visibility = View.VISIBLE
        homeBinding?.piechartPerformanceStatus?.setUsePercentValues(false)
        val dataEntries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()
        val pieDataSet = PieDataSet(dataEntries, "")
        val pieData = PieData(pieDataSet)
        // Without any attendance data a grey placeholder ring is drawn
        if (obeyingPercent == 0 && disobeyingPercent == 0) {
            // The fixed 100 slice fills the whole ring, because absentDays1 is 0 when
            // callApiForResult reaches this branch.
            dataEntries.add(PieEntry(100F, ""))
            dataEntries.add(PieEntry(absentDays1, ""))
            colors.add(Color.parseColor("#EDEFF2"))
            colors.add(Color.parseColor("#EDEFF2"))
            pieDataSet.setDrawValues(false)
        } else {
            dataEntries.add(PieEntry(presentDays1, ""))
            dataEntries.add(PieEntry(absentDays1, ""))
            colors.add(Color.parseColor("#339966"))
            colors.add(Color.parseColor("#ee1b22"))
            pieDataSet.setDrawValues(false)
        }
        pieData.setValueFormatter(PercentFormatter())
        pieDataSet.sliceSpace = 0.2F  // It is used to create gap between two pie slices
        pieDataSet.colors = colors
        homeBinding?.piechartPerformanceStatus?.data = pieData
        pieData.setValueTextSize(15F)
        homeBinding?.piechartPerformanceStatus?.setExtraOffsets(0F, 0F, -20F, 0F)
        homeBinding?.piechartPerformanceStatus?.animateY(1400, Easing.EaseInOutQuad)
        homeBinding?.piechartPerformanceStatus?.holeRadius = 65F
        homeBinding?.piechartPerformanceStatus?.transparentCircleRadius = 61F
        homeBinding?.piechartPerformanceStatus?.isDrawHoleEnabled = true
        homeBinding?.piechartPerformanceStatus?.setHoleColor(Color.WHITE)
        homeBinding?.piechartPerformanceStatus?.setDrawCenterText(true)
        homeBinding?.piechartPerformanceStatus?.setDrawEntryLabels(false)
        homeBinding?.piechartPerformanceStatus?.setCenterTextSize(14F)
        // Because this reads the field, a caller that passes new values without updating
        // obeyingPercent gets a centre label that does not match the slices.
        homeBinding?.piechartPerformanceStatus?.setCenterText("$obeyingPercent%")
        homeBinding?.piechartPerformanceStatus?.invalidate()
    }

    private lateinit var homeVM: HomeVM
    private lateinit var myAttendanceVm: MyAttendanceVm
    /**
     * Nullable binding, so most view access below uses safe calls. The loader call in
     * callApiForResult forces the loader image with !! and throws if the binding or that view is
     * missing.
     */
    private var homeBinding: FragmentHomeBinding? = null
    var dialog: Dialog? = null
    private var attendanceDialog: Dialog? = null


    /**
     * Builds a new bottom sheet on every call and opens it fully expanded. A peek height of 2500
     * px together with STATE_EXPANDED makes it open at full height, not partly. Any exception is
     * printed, and then the sheet is not shown.
     */
    private fun showAllBenefitsDialog() {
        try {
            MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.FREE_BENEFITS)
            val materialDialog = BottomSheetDialog(requireContext())
            val view =
                layoutInflater.inflate(R.layout.item_dialog_bottom_sheet_benefits, null)
            val imgClose = view.findViewById<ImageView>(R.id.imgClose)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener {
                BottomSheetBehavior.from<View>(view).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
            materialDialog.setContentView(view)
            // Closing also dismisses attendanceDialog, if one is set, so both layers close
            // together.
            imgClose.setOnClickListener {
                materialDialog.setDismissWithAnimation(true)
                materialDialog.dismiss()
                attendanceDialog?.dismiss()
            }
            // The parent exists only after setContentView, so this lookup must stay after it.
            // Otherwise the cast fails, the catch block runs and the sheet never appears.
            val parent: View = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(parent)
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            materialDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as showAllBenefitsDialog, but it inflates the item_dialog_benefits_works layout.
     * It logs the same FREE_BENEFITS analytics event.
     */
    private fun showHowSpiritualWorksDialog() {
        try {
            MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.FREE_BENEFITS)
            val materialDialog = BottomSheetDialog(requireContext())
            val view =
                layoutInflater.inflate(R.layout.item_dialog_benefits_works, null)
            val imgClose = view.findViewById<ImageView>(R.id.imgClose)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener {
                BottomSheetBehavior.from<View>(view).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
            materialDialog.setContentView(view)
            imgClose.setOnClickListener {
                materialDialog.setDismissWithAnimation(true)
                materialDialog.dismiss()
                attendanceDialog?.dismiss()
            }
            val parent: View = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(parent)
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            materialDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires the fragment to be attached, because requireActivity throws otherwise. It also
     * requires both view models to be initialised, because their lateinit fields throw if they are
     * read before that.
     */
    private fun callApiForResult() {
        if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
            AppUtil.showLoader(requireActivity(), homeBinding?.layoutLoader?.imageViewLoader!!)
            homeBinding?.itemNodata?.rlNoData?.visibility = View.GONE
            homeBinding?.itemNodata?.tvTryAgain?.visibility = View.GONE
            homeVM.getServiceData("10", "1")
            homeVM.getPrayerRequestData()
            homeVM.getDonateDataList()
            homeVM.getMessageDataList("2", "1")
            homeVM.getLiveVideo()
            homeVM.getTodayPromiseList()
            initPieChartAttedance()
            initPieChartSpiritual()
            // Attendance is requested only when the stored membership string is not empty.
            if (AppLocalStore.mLocalStore?.getMembership.toString() != "")
                myAttendanceVm.getAttendance(AppLocalStore.mLocalStore?.getMembership.toString())
            // Drawn right away from the current fields, without waiting for the attendance
            // request, so on a first load this shows the placeholder ring.
            setDataToPieChartWeekly(obeyingPercent.toFloat(), disobeyingPercent.toFloat())
            // Logged-in users get master data from the server. Everyone else sees the default
            // spiritual values written just below.
            if (AppLocalStore.mLocalStore?.loginStateEnable == true)
                homeVM.getMasterData()
            else{
                homeBinding?.tvNotObidientPercentSpiritual?.text = "$disobeyingPercentSpiritual%"
                homeBinding?.tvObidientPercentSpiritual?.text = "$obeyingPercentSpiritual%"
                setDataToSpiritualPieChart(
                    obeyingPercentSpiritual.toFloat(),
                    disobeyingPercentSpiritual.toFloat()
                )
            }
        } else {
            // When offline, none of the requests run. The no-data panel shows the no-internet text
            // and a try-again option.
            homeBinding?.itemNodata?.rlNoData?.visibility = View.VISIBLE
            homeBinding?.itemNodata?.tvTryAgain?.visibility = View.VISIBLE
            homeBinding?.itemNodata?.tvTitle?.text =
                getString(R.string.no_internet_text)
        }
    }

    /**
     * A null argument throws at !!. The transaction is added to the back stack, so pressing Back
     * brings this screen back.
     */
    fun replaceFragment(someFragment: Fragment?) {
       val transaction: FragmentTransaction =  requireFragmentManager().beginTransaction()
        transaction.replace(R.id.fragmentContainer, someFragment!!)
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
