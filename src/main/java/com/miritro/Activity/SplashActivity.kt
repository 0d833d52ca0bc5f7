/*
 * Shows a splash screen that only moves on once the device's date and time are set to update
 * automatically. onCreate styles the system bars, hides the system UI and runs
 * checkAutoUpdateTime. If automatic time is off, that check shows a full-screen alert whose close
 * button opens the system date settings with request code 0. onActivityResult re-runs the check on
 * return, so the alert comes back until the setting is on. Once it is on, a one-second delayed
 * task picks the next screen from the onboarding and login flags in AppLocalStore and clears the
 * task.
 */
package com.miritro.Activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.hideSystemUI
import com.miritro.common.setSafeOnClickListener

class SplashActivity : AppCompatActivity() {
    /**
     * Holds the most recently built alert; each dialogAlert call replaces it, and the close
     * handler dismisses whichever dialog is stored when it is clicked.
     */
    private var dialog: Dialog? = null

    /**
     * This method called when the activity is first created
     *
     * @param savedInstanceState -> Stored the instance of the app
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // On API 30 and up, the light status bar appearance (dark icons) is set through the insets
        // controller; older versions get the fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController
                ?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

        }
        hideSystemUI(this)

        // Navigation waits on this check: each pass either schedules the delayed routing or shows
        // the alert, never both.
        checkAutoUpdateTime()
    }

    /**
     * This method initialize a Handler object and schedules the task
     */
    private fun initializeHandler() {
        // Runs on the main looper after 1000 ms. The onboarding flag is read first: if it is
        // false, OnBoardingActivity opens whatever the login state is. If it is true, HomeActivity
        // opens when loginStateEnable is true and GetStartedActivity otherwise. Both reads use !!,
        // so mLocalStore must be initialised before this runs.
        Handler(Looper.getMainLooper()).postDelayed({
            if (AppLocalStore.mLocalStore!!.getOnBoardingStatus) {
                if (AppLocalStore.mLocalStore?.loginStateEnable!!) {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(applicationContext, GetStartedActivity::class.java)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(applicationContext, OnBoardingActivity::class.java)
                startActivity(intent)
            }
            // Finishes this activity and those below it in the task, so pressing back on the
            // target screen does not return to the splash.
            finishAffinity()
        }, 1000L) // will be delayed for 1 second.
    }

    /**
     * Setting dialog for common alert
     *
     * @param heading - set heading text
     * @param description - set description text
     */
    fun dialogAlert(heading: String, description: String) {
        // Builds a new Dialog on every call without dismissing a previous one.
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(
            R.layout.item_dialog_common_alert
        )
        // MATCH_PARENT in both directions plus a transparent background lets the layout draw its
        // own card over a see-through full-screen window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btClose = dialog!!.findViewById<Button>(R.id.btClose)
        val tvDescription = dialog!!.findViewById<TextView>(R.id.tvDescription)
        val tvHeading = dialog!!.findViewById<TextView>(R.id.tvHeading)
        tvDescription.text = description
        tvHeading.text = heading
        // Besides dismissing, closing opens the system date settings with request code 0, which
        // onActivityResult uses to repeat the time check.
        btClose.setSafeOnClickListener {
            dialog?.dismiss()
            startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 0)

        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show() //Display the dialog

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 triggers a recheck, and resultCode is not consulted, because the
        // outcome is read from the setting itself.
        if (requestCode == 0) {
            checkAutoUpdateTime()
        }

    }

    /**
     *   Check the auto update time
     */
    private fun checkAutoUpdateTime() {
        if (!AppUtil.isTimeAutomatic(this)) {
            dialogAlert(
                "Time Setting Not Automatic",
                "We have detected that the Automatic Time And Date setting are not enabled on your phone,For proper functioning of the app please enable these setting"
            )
        } else {
            initializeHandler()
        }
    }

}
