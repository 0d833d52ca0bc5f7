/*
 * Confirms a sent prayer request. It shows the reason extra inside a fixed message, plays a
 * check-mark GIF, offers a tap-to-dial number and, when notifications are off, shows a prompt to
 * enable them. The back arrow, system back and the home button all go through onBackPressed, which
 * opens HomeActivity with fromWhere=prayerRequest and finishes. As a result, this screen never
 * returns to the one that opened it.
 */
package com.miritro.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityPrayerRequestSuccessBinding

class PrayerRequestSuccessActivity : AppCompatActivity() {
    var activityBinding: ActivityPrayerRequestSuccessBinding? = null
    var reason=""
    /**
     * Read-only view of activityBinding, which stays null until onCreate inflates it.
     */
    val binding: ActivityPrayerRequestSuccessBinding?
        get() = activityBinding
    var contactNo = "5550100123"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityBinding = ActivityPrayerRequestSuccessBinding.inflate(layoutInflater)
        setContentView(activityBinding!!.root)
        AppUtil.layoutStatusBar(this)

        // A missing extra becomes the text "null", which then appears inside the description
        // sentence.
        reason=intent.extras?.getString("reason").toString()

        activityBinding?.imageBack?.setSafeOnClickListener {
            onBackPressed()
        }
        val mLocalStore = AppLocalStore.mLocalStore
        // The banner shows only when the store exists and reports notifications off. With no
        // store, the banner keeps its layout visibility.
        if (mLocalStore != null && !mLocalStore.getNotificationStatus) {
            activityBinding?.rlNotificationEnable?.visibility = View.VISIBLE
        }

        activityBinding?.btAllowNotification?.setSafeOnClickListener {
            // This assigns the activity's own intent property, so getIntent returns this settings
            // Intent from here on. The finish call afterwards drops this screen from the stack.
            intent = Intent(this@PrayerRequestSuccessActivity, NotificationSettingActivity::class.java)
            intent.putExtra("fromWhere","prayerRequest")
            startActivity(intent)
            finish()
        }

        activityBinding?.tvContactNo?.setSafeOnClickListener {
            // ACTION_DIAL only opens the dialer with contactNo filled in; the user still has to
            // place the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$contactNo")
            startActivity(callIntent)
        }

        activityBinding?.tvDescription?.text ="Your prayer request regarding ${reason} is sent to the Riverside Chapel prayer warriors. They shall begin to pray for your problem now. May the LORD shall help you!"

        activityBinding?.btBackToHome?.setSafeOnClickListener {
            onBackPressed()
        }

        activityBinding?.gifView?.let {
            // Glide plays the animated check-mark resource as a GIF in gifView, and only runs when
            // the binding has that view.
            Glide.with(this).asGif().load(R.drawable.check_green).into(it)
        }

    }

    override fun onBackPressed() {
        val intent = Intent(this@PrayerRequestSuccessActivity, HomeActivity::class.java)
        intent.putExtra("fromWhere","prayerRequest")
        startActivity(intent)
        finish()
    }

}
