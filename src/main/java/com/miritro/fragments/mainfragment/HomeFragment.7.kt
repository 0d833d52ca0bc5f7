/*
 * Drives the home screen of the app: it configures pie charts, reveals the main layout once API
 * results arrive, animates attendance figures and syncs the Firebase messaging token into the
 * session store. Loading is gated by a device-time check. checkAutoUpdateTime either calls
 * callApiForResult or shows an alert whose close button opens the system date settings with
 * request code 0. onActivityResult then reruns the check when the user comes back, so the alert
 * returns until automatic time is on. The two result counters and the dialog reference are the
 * only state shared between these methods.
 */
package com.miritro.fragments.mainfragment

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.miritro.R
import com.miritro.appsession.SessionApp
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentHomeBinding
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

class HomeFragment : Fragment() {
    /**
     * Counters compared in loadView; each call to loadView increments only the success counter.
     */
    private var apiSuccessResultCount = 0
    private var apiFailureResultCount = 0
    /**
     * Context used to load the delayed attendance animations; it must be non-null by the time the
     * delayed block runs.
     */
    private var fragmentContext: Context? = null
    private var homeBinding: FragmentHomeBinding? = null
    /**
     * Holds the most recently shown alert so its close button can dismiss it; each dialogAlert
     * call replaces it.
     */
    private var dialog: Dialog? = null

    /**
     * Sets a static, untouchable pie with no hole, labels, markers, legend or rotation, and raw
     * values instead of percentages. The -20 right offset pulls the drawing area toward the right
     * edge. initPieChartSpiritual applies the same settings to the bound spiritual chart.
     */
    private fun initPieChartDialog(pieChart: PieChart) {
        pieChart.description?.text = ""
        pieChart.setDrawHoleEnabled(false)
        pieChart.setDrawMarkers(false)
        pieChart.setTouchEnabled(false)
        pieChart.legend?.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setExtraOffsets(0f, 0f, -20f, 0f)
        pieChart.setUsePercentValues(false)
        pieChart.setRotationEnabled(false)

        pieChart.setDrawEntryLabels(false)
        pieChart.legend?.orientation = Legend.LegendOrientation.VERTICAL
        pieChart.legend?.setWordWrapEnabled(true)
    }

    override fun onPause() {
        super.onPause()
    }

    private fun loadView() {
        apiSuccessResultCount++
        if (apiSuccessResultCount == apiFailureResultCount) {
            homeBinding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
        } else {
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_view_animation)
            // Attaching the animation before setting VISIBLE makes the main layout animate in as
            // it appears.
            homeBinding?.rlHomeMainLayout?.animation = anim
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            homeBinding?.rlHomeMainLayout?.visibility = View.VISIBLE
            homeBinding?.itemApiFailureView?.rlServerIssue?.visibility = View.GONE
        }
    }

    /**
     * The Lottie view is hidden for "BelowFifty" but is still told to play after the delay. The
     * layout change waits 4000 ms, which gives the 3300 ms percentage count-up time to finish
     * first.
     */
    private fun setAttendanceDialogAnim(lottieAttendanceStatus: LottieAnimationView, llLayoutAttendance: LinearLayout, llAbsentYesterday: LinearLayout, viewAttendanceStatus: String) {
        if (viewAttendanceStatus == "BelowFifty") {
            lottieAttendanceStatus.visibility = View.GONE
        } else {
            lottieAttendanceStatus.visibility = View.VISIBLE
        }
        Handler().postDelayed({
            val zoomOutAnimation = AnimationUtils.loadAnimation(fragmentContext, R.anim.zoom_out)
            val slideDownAnimation = AnimationUtils.loadAnimation(fragmentContext, R.anim.slide_down)
            llLayoutAttendance.startAnimation(zoomOutAnimation)
            llAbsentYesterday.visibility = View.VISIBLE
            llAbsentYesterday.startAnimation(slideDownAnimation)
            val params = llLayoutAttendance.layoutParams
            // Layout params take raw pixels, so 435 is not scaled by screen density.
            params.height = 435
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            llLayoutAttendance.layoutParams = params
            lottieAttendanceStatus.playAnimation()
        }, 4000)
    }

    /**
     * Counts the label up from 0 to the target over 3.3 seconds. For example, a target of 75 shows
     * "0%", then intermediate integers, and ends on "75%".
     */
    private fun setValueAnimatorProgress(tvCalculateAttendancePercent: TextView, attendancePercent: Int) {
        val valueAnimator: ValueAnimator = ValueAnimator()
        valueAnimator.setObjectValues(0, attendancePercent)
        valueAnimator.addUpdateListener { animation ->
            tvCalculateAttendancePercent.text = animation.animatedValue.toString() + "%"
        }
        valueAnimator.duration = 3300
        valueAnimator.start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 0 comes only from the date-settings intent launched in dialogAlert, so
            // returning from settings re-checks the time.
            0 -> checkAutoUpdateTime()
        }
    }

    /**
     * Builds a full-screen, transparent-backed alert that a tap outside cannot dismiss. Closing it
     * dismisses the alert and then opens the date settings, so the flow continues through
     * onActivityResult.
     */
    fun dialogAlert(heading: String, description: String) {
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_common_alert)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btClose = dialog?.findViewById<View>(R.id.btClose) as Button
        val tvDescription = dialog?.findViewById<View>(R.id.tvDescription) as TextView
        val tvHeading = dialog?.findViewById<View>(R.id.tvHeading) as TextView
        tvDescription.text = description
        tvHeading.text = heading
        btClose.setSafeOnClickListener {
            dialog?.dismiss()
            startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 0)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    private fun checkAutoUpdateTime() {
        if (!AppUtil.isTimeAutomatic(requireActivity())) {
            val headingAlert: String = getString(R.string.time_setting_title)
            val descriptionAlert: String = getString(R.string.time_setting_not_update_desc)
            dialogAlert(headingAlert, descriptionAlert)
        } else {
            callApiForResult()
        }
    }

    fun generateDeviceTokenWithCheck() {
        // Reads the current token and compares it with the stored one. Only a changed token is
        // saved and reported to the listener on the session instance.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isComplete) {
                generateDeviceTokenWithCheck()
                return@OnCompleteListener
            }
            var firebaseToken: String? = null
            try {
                firebaseToken = task.result.toString()

            } catch (ex: Exception) {
                // If reading the result throws, a fixed literal is used instead, and that literal
                // is still compared with the stored token and saved if it differs.
                firebaseToken = "00000"
                ex.printStackTrace()
            }
            if (!SessionApp.mLocalStore?.firebaseToken.equals(firebaseToken)) {
                Log.d("FIREBASE_TOKEN", "Firebase token updated")
                SessionApp.mLocalStore?.saveFirebaseToken(firebaseToken)
                SessionApp.instance?.newFCMTokenListener?.onNotificationReceived()
            }
        })
    }

    private fun initPieChartSpiritual() {
        homeBinding?.piechartPerformanceStatusSpiritual?.description?.text = ""
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawHoleEnabled(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawMarkers(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setTouchEnabled(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.legend?.isEnabled = false
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawEntryLabels(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setExtraOffsets(0f, 0f, -20f, 0f)
        homeBinding?.piechartPerformanceStatusSpiritual?.setUsePercentValues(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setRotationEnabled(false)

        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawEntryLabels(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.legend?.orientation = Legend.LegendOrientation.VERTICAL
        homeBinding?.piechartPerformanceStatusSpiritual?.legend?.setWordWrapEnabled(true)
    }

}
