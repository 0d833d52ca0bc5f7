/*
 * Hosts a home screen that draws a ring-shaped pie chart of obeying versus disobeying percentages
 * and, when asked, walks the user through the notification permission. The chart method fills a
 * data set and styles the chart through the nullable view binding, so every call does nothing
 * while the binding is null. The permission check picks one of three paths: log when granted, show
 * an explanatory dialog when the system says a rationale is due, or launch the system request. The
 * dialog's second button sends the user to this app's settings page.
 */
package com.miritro.fragments.mainfragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.miritro.R
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentHomeBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

class HomeFragment : Fragment() {

    /**
     * Every access goes through a safe call, so the chart method does nothing while this is null.
     */
    private var homeBinding: FragmentHomeBinding? = null

    /**
     * Read both as the "no results yet" test and as the chart's center label.
     */
    private var obeyingPercentSpiritual = 0
    private var disobeyingPercentSpiritual = 0

    /**
     * Each call to dialogAlertNotification replaces this with a new dialog, so it only refers to
     * the latest one.
     */
    var dialog: Dialog? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The result callback is empty, so the grant or denial is not
     * acted on here.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Set in onAttach and kept after that.
     */
    private var fragmentContext: Context? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    /**
     * The arguments only set slice sizes. The grey branch depends on the two fields, not on the
     * arguments.
     */
    private fun setDataToSpiritualPieChart(obeyingPercent: Float, disobeyingPercent: Float) {
        homeBinding?.rlSpiritual?.visibility = View.VISIBLE
        homeBinding?.piechartPerformanceStatus?.setUsePercentValues(false)

        val contentsOfPieChart = ArrayList<PieEntry>()
        val colorsOfPieChart = ArrayList<Int>()

        // The entry and color lists are filled after the data set is built from them.
        val obeyingDisobeyingPieChartDataSet = PieDataSet(contentsOfPieChart, "")
        val obeyingDisobeyingPieChartData =
            PieData(obeyingDisobeyingPieChartDataSet)
        // With both fields at 0, the ring gets a 100 slice plus a disobeyingPercent slice, both
        // the same color. With disobeyingPercent 0 this is one full grey ring.
        if (obeyingPercentSpiritual == 0 && disobeyingPercentSpiritual == 0) {
            // No results yet: draw a plain grey ring
            contentsOfPieChart.add(
                PieEntry(
                    100f,
                    ""
                )
            )
            contentsOfPieChart.add(
                PieEntry(
                    disobeyingPercent,
                    ""
                )
            )

            colorsOfPieChart.add(Color.parseColor("#EDEFF2"))
            colorsOfPieChart.add(Color.parseColor("#EDEFF2"))

            obeyingDisobeyingPieChartDataSet.setDrawValues(false)
        } else {
            // Slices are sized in proportion to each other, so obeyingPercent 70 and
            // disobeyingPercent 30 give a 70/30 split in the two colors below.
            contentsOfPieChart.add(
                PieEntry(
                    obeyingPercent,
                    ""
                )
            )
            contentsOfPieChart.add(
                PieEntry(
                    disobeyingPercent,
                    ""
                )
            )

            colorsOfPieChart.add(Color.parseColor("#339966"))
            colorsOfPieChart.add(Color.parseColor("#ee1b22"))

            // Slice values are hidden in both branches, so the formatter and text size set below
            // do not appear on the slices.
            obeyingDisobeyingPieChartDataSet.setDrawValues(false)
        }

        obeyingDisobeyingPieChartData.setValueFormatter(PercentFormatter())
        obeyingDisobeyingPieChartDataSet.sliceSpace =
            0.2f
        // Colors apply in entry order: the first to the obeying slice, the second to the
        // disobeying slice.
        obeyingDisobeyingPieChartDataSet.colors = colorsOfPieChart
        homeBinding?.piechartPerformanceStatusSpiritual?.data = obeyingDisobeyingPieChartData

        obeyingDisobeyingPieChartData.setValueTextSize(
            15f
        )
        // The negative right offset widens the chart's drawing area on the right side.
        homeBinding?.piechartPerformanceStatusSpiritual?.setExtraOffsets(0f, 0f, -20f, 0f)
        homeBinding?.piechartPerformanceStatusSpiritual?.animateY(1400, Easing.EaseInOutQuad)

        homeBinding?.piechartPerformanceStatusSpiritual?.holeRadius = 65f
        homeBinding?.piechartPerformanceStatusSpiritual?.transparentCircleRadius = 61f
        homeBinding?.piechartPerformanceStatusSpiritual?.isDrawHoleEnabled = true
        homeBinding?.piechartPerformanceStatusSpiritual?.setHoleColor(Color.WHITE)
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawCenterText(true)

        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawEntryLabels(false)

        homeBinding?.piechartPerformanceStatusSpiritual?.setCenterTextSize(14f)
        // The label comes from the obeyingPercentSpiritual field, not the obeyingPercent argument.
        homeBinding?.piechartPerformanceStatusSpiritual?.centerText = "$obeyingPercentSpiritual%"
        homeBinding?.piechartPerformanceStatusSpiritual?.invalidate()
    }

    private fun checkPermissionNotification() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("TAG", "onCreate: PERMISSION GRANTED")
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            dialogAlertNotification()
        } else {
            // The first request, or one after the user chose not to be asked again, goes straight
            // to the system prompt.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun dialogAlertNotification() {
        dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_alert)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The !! cannot fail here, since dialog was just assigned. The view lookups depend on
        // item_dialog_alert containing these ids.
        val btDismiss = dialog!!.findViewById<Button>(R.id.btDismiss)
        val btNext = dialog!!.findViewById<Button>(R.id.btNext)
        val tvDescription = dialog!!.findViewById<TextView>(R.id.tvDescription)
        val tvHeading = dialog!!.findViewById<TextView>(R.id.tvHeading)
        tvHeading.text =
            getString(R.string.calvary_temple_would_like_to_send_you_notifications)
        tvDescription.text =
            getString(R.string.notification_may_includes_alerts_sound_and_icon_badges_these_can_be_configured_in_setting)

        btDismiss.text = getString(R.string.dismiss)
        btNext.text = "Allow"

        btDismiss.setSafeOnClickListener {
            dialog?.dismiss()
        }

        // Opens this app's system settings page so notifications can be enabled there
        btNext.setSafeOnClickListener {
            dialog?.dismiss()
            val i =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The new-task flag starts the settings screen in its own task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI selects this app's own details page in system settings.
            val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
            i.data = uri
            startActivity(i)
        }

        // Touches outside the dialog don't close it, so it closes through its buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
}
