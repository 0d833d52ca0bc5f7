/*
 * Builds and shows full-screen attendance dialogs inside a fragment. attendanceCondition takes a
 * percentage num1 and a second value num2, reads the membership from AppLocalStore, and hands all
 * three to showAttendanceDialog. showAttendanceDialog inflates the dialog layout, fills a pie
 * chart through setDataToPieChartAttendanceDialog, and picks emoji, texts and colours from the
 * band num1 falls in. The two Dialog fields hold the dialog currently built, so click listeners
 * can dismiss it later. All dialog code calls requireContext, so it must run while the fragment is
 * attached.
 */
package com.miritro.fragments.mainfragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.makeLinks
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentHomeBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import kotlin.Pair

class HomeFragment : Fragment() {
    /**
     * Replaced on every showAttendanceDialog call; the close button and the "free benefits" link
     * dismiss whichever dialog this holds at click time.
     */
    private var attendanceDialog: Dialog? = null

    /**
     * Fragment view binding; while it is null, the setUsePercentValues call in
     * setDataToPieChartAttendanceDialog does nothing.
     */
    private var homeBinding: FragmentHomeBinding? = null
    /**
     * Holds the dialog built by showNoAttendanceDialog; being internal, other code in the module
     * can reach it.
     */
    internal var dialog: Dialog? = null

    /**
     * Every branch makes the same call, so any num1 in 0..100 opens the dialog and any value
     * outside that range shows nothing. The bands overlap at 50, 75 and 99, but when takes the
     * first match, so 50 lands in the first branch. The band that decides the dialog's look is
     * chosen again in showAttendanceDialog.
     */
    private fun attendanceCondition(num1: Int, num2: Int) {
        // A null store or membership gives an empty string, which then appears as the membership
        // text.
        val membership = AppLocalStore.mLocalStore?.getMembership ?: ""
        when {
            (num1 >= 0 && num1 < 51) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership);
            }
            (50 <= num1 && num1 < 76) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership)
            }
            (75 <= num1 && num1 < 100) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership)
            }
            (99 <= num1 && num1 < 101) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership)
            }
        }


    }

    /**
     * headingStatus and headingtwo are written to the views first, but the when on num1 overwrites
     * both for every value in 0..100, so they stay visible only for values outside it.
     */
    private fun showAttendanceDialog(
        context: Context,
        headingStatus: String,
        headingtwo: String,
        num1: Int,
        num2: Int,
        membershipId: String
    ) {

        // The store is set to false before the dialog is built.
        AppLocalStore.mLocalStore?.saveYesDialogVisible(false)
        Log.d("TAG", "showAttendanceDialog")
        // The no-title feature must be requested before setContentView, which is why it happens
        // inside apply right after construction.
        attendanceDialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        attendanceDialog?.setCancelable(false)
        attendanceDialog?.setContentView(R.layout.item_dialog_attendence_circle_progressbar)

        // Full-screen size with a transparent window background lets the layout draw its own shape
        // over the screen.
        attendanceDialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Each lookup is cast with as to a non-null type, so a layout missing one of these ids
        // throws here rather than continuing with null.
        val imgEmog =
            attendanceDialog?.findViewById<ImageView>(R.id.imgEmog) as ImageView
        val tvHeadingTwo =
            attendanceDialog?.findViewById<TextView>(R.id.tvHeadingtwo) as TextView
        val headingStatusTv =
            attendanceDialog?.findViewById<TextView>(R.id.tvHeadingStatus) as TextView
        val tvCtmText =
            attendanceDialog?.findViewById<TextView>(R.id.tvCtmText) as TextView
        val headingPercenTv =
            attendanceDialog?.findViewById<TextView>(R.id.tvCounterAttendanceProgress) as TextView
        val headingThreeTv =
            attendanceDialog?.findViewById<TextView>(R.id.tvHeadingThree) as TextView

        val llBottomButton =
            attendanceDialog?.findViewById<Button>(R.id.btClose) as Button
        val llLayoutChart =
            attendanceDialog?.findViewById<LinearLayout>(R.id.llLayoutChart) as LinearLayout
        val llTopView =
            attendanceDialog?.findViewById<LinearLayout>(R.id.llTopView) as LinearLayout
        val lottieAnimation =
            attendanceDialog?.findViewById<LottieAnimationView>(R.id.lottieAnimation) as LottieAnimationView
        val pieChartDialogPerformanceStatus =
            attendanceDialog?.findViewById<PieChart>(R.id.piechartPerformanceStatus) as PieChart

        Log.d("TAG", "showAttendanceDialogmemebership"+AppLocalStore.mLocalStore?.getMembership)

        tvCtmText.text = membershipId
        // The chart is set up first and then filled with data; after that, the percentage text is
        // animated towards num1.
        initPieChartDialog(pieChartDialogPerformanceStatus)
        initPieChartSpiritual()
        setDataToPieChartAttendanceDialog(
            num1,
            num2,
            pieChartDialogPerformanceStatus
        )
        setValueAnimatorProgress(headingPercenTv, num1)

        headingStatusTv.text = headingStatus
        tvHeadingTwo.text = headingtwo

        val headingThree = getString(R.string.text_one_dialog_one)
        val textTwoDialogDesc = getString(R.string.text_two_dialog_desc)

        // The bands here are 0..50 red, 51..74 amber, 75..99 green, and 100 green with its own
        // message. For example, num1 = 60 gives the good emoji, "Good Going!", message_good and
        // amber #FFBE21 for the percentage. The two upper bands use text_two_dialog_desc for the
        // third heading, while the two lower bands use text_one_dialog_one.
        when (num1) {
            in 0..50 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog)
                headingStatusTv.text = "Very Low"
                tvHeadingTwo.text = getString(R.string.very_low_message)
                headingThreeTv.text = headingThree
                headingPercenTv.setTextColor(
                    Color.parseColor("#ee1b22")
                )
                // Only the lowest band passes "BelowFifty" here; the other bands pass an empty
                // string.
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    "BelowFifty"
                )
            }
            in 51..74 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog_good)
                headingStatusTv.text = "Good Going!"
                tvHeadingTwo.text = getString(R.string.message_good)
                headingThreeTv.text = headingThree
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    ""
                )
                headingPercenTv.setTextColor(
                    Color.parseColor("#FFBE21")
                )
            }
            in 75..99 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog_congrats)
                headingStatusTv.text = "Congratulations!"
                tvHeadingTwo.text = getString(R.string.message_conrats)
                headingThreeTv.text = textTwoDialogDesc
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    ""
                )
                headingPercenTv.setTextColor(
                    Color.parseColor("#1BBC63")
                )

            }
            100 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog_amaging)
                headingStatusTv.text = "Amazing!"
                tvHeadingTwo.text = getString(R.string.message_amzing)
                headingThreeTv.text = textTwoDialogDesc
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    ""
                )
                headingPercenTv.setTextColor(
                    Color.parseColor("#1BBC63")
                )
            }
        }

        // Tapping the phrase "free benefits" dismisses this dialog before opening the benefits
        // dialog, so the two are not shown together.
        headingThreeTv.makeLinks(Pair("free benefits", View.OnClickListener {
            attendanceDialog?.dismiss()
            showAllBenefitsDialog()
        }))

        llBottomButton.setSafeOnClickListener {
            attendanceDialog?.dismiss()
        }
        // Combined with setCancelable(false), neither the back button nor an outside touch closes
        // the dialog; only btClose or the link does.
        attendanceDialog?.setCanceledOnTouchOutside(false)
        attendanceDialog?.show()
    }

    /**
     * Uses the same full-screen transparent setup as the attendance dialog but carries no data;
     * btClose is its only exit.
     */
    private fun showNoAttendanceDialog() {
        dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.item_dialog_attendance)

        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        val llBottomButton =
            dialog?.findViewById<Button>(R.id.btClose) as Button

        llBottomButton.setSafeOnClickListener {
            dialog?.dismiss()
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }


    /**
     * obidientValueDialog sets both the size of the first slice and its colour band, while
     * disobiValueDialog becomes the second slice, always grey #EDEFF2. The bands differ slightly
     * from showAttendanceDialog: here 0 is left out of the red band. For example, 0 with 40 falls
     * to the else branch, which draws slices of 100 and 40, both grey.
     */
    private fun setDataToPieChartAttendanceDialog(
        obidientValueDialog: Int,
        disobiValueDialog: Int, pieChart: PieChart
    ) {

        // Acts on the fragment's own chart, not on the pieChart argument.
        homeBinding?.piechartPerformanceStatus?.setUsePercentValues(false);
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        // entries is the same list object handed to PieDataSet here and is filled only afterwards,
        // in the branches below.
        val dataSet = PieDataSet(entries, "")

        val dataPieData = PieData(dataSet)
        // Every branch adds exactly two entries and two colours in matching order: first slice,
        // then remainder.
        if (obidientValueDialog > 0 && obidientValueDialog <= 50) {
            entries.add(PieEntry(obidientValueDialog.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#ee1b22"))

            pieChart.setCenterTextColor(
                Color.parseColor("#ee1b22")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else if (obidientValueDialog > 50 && obidientValueDialog < 75) {
            entries.add(PieEntry(obidientValueDialog.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#FFBE21"))

            pieChart.setCenterTextColor(
                Color.parseColor("#FFBE21")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else if (obidientValueDialog >= 75 && obidientValueDialog <= 100) {
            entries.add(PieEntry(obidientValueDialog.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#1BBC63"))
            pieChart.setCenterTextColor(
                Color.parseColor("#1BBC63")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else {
            entries.add(PieEntry(100.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#EDEFF2"))
            pieChart.setCenterTextColor(
                Color.parseColor("#EDEFF2")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        }


        // Drawing of values is switched off in every branch, so the percent formatter and text
        // size take effect only if values are drawn again.
        dataPieData.setValueFormatter(PercentFormatter())
        dataSet.sliceSpace = 0.2F

        // The colours are assigned only after a branch has filled the list, so each slice takes
        // the colour added in the same position.
        dataSet.colors = colors
        pieChart.data = dataPieData
        dataPieData.setValueTextSize(15.0F)
        pieChart.setExtraOffsets(0F, 0F, -20F, 0F)
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        pieChart.animateY(3000)

        // A hole radius of 80 leaves a thin coloured ring around a white centre.
        pieChart.setHoleRadius(80F)
        pieChart.setTransparentCircleRadius(61F)

        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setDrawCenterText(true)
        pieChart.setDrawEntryLabels(false)
        pieChart.setCenterTextSize(25F)

        // The centre text is empty, so the colour set in the branches has no text to show;
        // invalidate then redraws the chart with the new data.
        pieChart.setCenterText("")
        pieChart.invalidate()
    }


}
