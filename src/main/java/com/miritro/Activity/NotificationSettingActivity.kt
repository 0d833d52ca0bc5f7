/*
 * Lets the user switch notifications on or off and syncs the choice with the server. The starting
 * position comes from AppLocalStore, and each user toggle made while online goes to
 * NotificationVm, whose LiveData result is handled by the observer registered in onCreate. Only a
 * success response writes the new status back to AppLocalStore, so failures and errors reset the
 * switch from that stored value. showSwitchState sets the switch and its colors together and
 * raises revertingSwitch so its own change does not reach the listener. Back navigation returns to
 * HomeActivity when the screen was opened with fromWhere set to prayerRequest.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityNotificationSettingBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.notificationvm.NotificationVm
import com.miritro.viewmodel.notificationvm.NotificationVmFactory

class NotificationSettingActivity   : AppCompatActivity() {
    lateinit var  notificationSettingBinding: ActivityNotificationSettingBinding
    /**
     * Initial status read from the local store, also used as the fallback when the store is null
     * in the failure and error branches.
     */
    private var notificationStatus:Boolean=true
    /**
     * toString on a missing extra yields the text "null", which never equals "prayerRequest", so
     * back then just finishes.
     */
    private var fromwhere=""
    /**
     * Without this guard an offline toggle would loop: turning on calls showSwitchState(false),
     * which fires the listener with false, which is offline again and calls showSwitchState(true),
     * and so on.
     */
    private var revertingSwitch=false
    private lateinit var notificationVm: NotificationVm
    private lateinit var apiService: ApiInterface
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationSettingBinding= ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(notificationSettingBinding.root)
        MixPanelEvents.viewAppear(this@NotificationSettingActivity,MixPanelEvenName.NOTIFICATION_ENABLE)
        AppUtil.layoutStatusBar(this@NotificationSettingActivity)
        // The double-bang throws if mLocalStore is null, so the store must be set up before this
        // screen opens.
        notificationStatus=AppLocalStore.mLocalStore?.getNotificationStatus!!
        apiService= ApiClient.createService(ApiInterface::class.java, this@NotificationSettingActivity)
        val repository=Repository(apiService,this@NotificationSettingActivity)
        fromwhere=intent.extras?.getString("fromWhere").toString()
        // The factory supplies the repository, and the ViewModel instance is kept across
        // configuration changes of this activity.
        notificationVm=ViewModelProvider(this@NotificationSettingActivity,NotificationVmFactory(repository)).get(NotificationVm::class.java)
        notificationSettingBinding.toolbar.tvTitlePage.text="Notifications"
        notificationSettingBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Runs before the listener is attached, so setting the saved state here sends no request.
        showSwitchState(notificationStatus)

        // Every toggle sends a request when online. Offline, a message is shown, nothing is
        // sent, and the switch returns to its previous position and look.
        notificationSettingBinding.switchButton.setOnCheckedChangeListener { compoundButton, onSwitch ->
            if (revertingSwitch) return@setOnCheckedChangeListener
            if (onSwitch){
                if (NetworkUtil.isNetworkAvailableCheck(this@NotificationSettingActivity))
                {
                    notificationVm.setNotificationStatus(true)
                    // The colors change before the server answers; if the request then fails, the
                    // observer resets them from the stored status.
                    notificationSettingBinding.switchButton.setTrackResource(R.drawable.track)
                    notificationSettingBinding.rlSwitchButton.setBackgroundResource(R.drawable.button_background_blue)
                }
                else
                {
                    AppUtil.noInternetMessage(this@NotificationSettingActivity)
                    showSwitchState(false)
                }

            }else{
                if (NetworkUtil.isNetworkAvailableCheck(this@NotificationSettingActivity))
                {
                    notificationVm.setNotificationStatus(false)
                    notificationSettingBinding.switchButton.setTrackResource(R.drawable.track_two)
                    notificationSettingBinding.rlSwitchButton.setBackgroundResource(R.drawable.bg_gray_button)
                }
                else
                {
                    AppUtil.noInternetMessage(this@NotificationSettingActivity)
                    showSwitchState(true)
                }

            }
        }

        notificationVm.notificationStatusLivedata.observe(this@NotificationSettingActivity){
          when(it){
              is ResponseListener.Success->{
                  // The dialog, the stored status and the analytics event follow the server's
                  // isNotification value, not the switch position.
                  it.data?.let {
                      AppUtil.hideLoader(notificationSettingBinding.layoutLoader.imageViewLoader)
                     if(it.data.isNotification){
                         AppUtil.dialogAlert(this@NotificationSettingActivity,"Message",getString(R.string.notification_enable))
                         MixPanelEvents.actionSuccess(this@NotificationSettingActivity,MixPanelEvenName.NOTIFICATION_ENABLE_DONE)

                         AppLocalStore.mLocalStore?.setNotificationStatus(true)
                     }else{
                          AppUtil.dialogAlert(this@NotificationSettingActivity,"Message",getString(R.string.notification_disable))
                          AppLocalStore.mLocalStore?.setNotificationStatus(false)
                          MixPanelEvents.actionSuccess(this@NotificationSettingActivity,MixPanelEvenName.NOTIFICATION_DISABLE_DONE)
                     }

                  }
              }
              is ResponseListener.Failure->{
                  AppUtil.hideLoader(notificationSettingBinding.layoutLoader.imageViewLoader)
                  // The store changes only on success, so it holds the last confirmed state:
                  // turning on from a stored false and then failing puts the switch back off.
                  showSwitchState(AppLocalStore.mLocalStore?.getNotificationStatus ?: notificationStatus)
                  // A failure whose text is exactly "401" logs the user out instead of showing the
                  // error message.
                  if (it.failureData.toString() == "401") {
                      AppUtil.logoutUser(this@NotificationSettingActivity)
                  }else{
                      AppUtil.showShortMsg(this@NotificationSettingActivity,AppUtil.getErrorMessage(it.failureData.toString()))
                  }
              }
              is ResponseListener.Error->{
                  AppUtil.hideLoader(notificationSettingBinding.layoutLoader.imageViewLoader)
                  showSwitchState(AppLocalStore.mLocalStore?.getNotificationStatus ?: notificationStatus)
                  AppUtil.showShortMsg(this@NotificationSettingActivity,"Something went wrong")
              }
              else -> {
                  // This branch hides the loader and shows a message but leaves the switch where
                  // the user put it.
                  AppUtil.hideLoader(notificationSettingBinding.layoutLoader.imageViewLoader)
                  AppUtil.showShortMsg(this@NotificationSettingActivity,"Something went wrong")

              }
          }
        }



    }

    private fun showSwitchState(checked: Boolean) {
        revertingSwitch=true
        notificationSettingBinding.switchButton.isChecked=checked
        revertingSwitch=false
        if(checked){
            notificationSettingBinding.switchButton.setTrackResource(R.drawable.track)
            notificationSettingBinding.rlSwitchButton.setBackgroundResource(R.drawable.button_background_blue)
        }else{
            notificationSettingBinding.switchButton.setTrackResource(R.drawable.track_two)
            notificationSettingBinding.rlSwitchButton.setBackgroundResource(R.drawable.bg_gray_button)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * fromwhere is "prayerRequest" only when the launching intent carried that extra.
     */
    override fun onBackPressed() {
        if(fromwhere=="prayerRequest")
        {

            // Reassigns the activity's own intent property before starting HomeActivity with the
            // same fromWhere extra.
            intent = Intent(this@NotificationSettingActivity, HomeActivity::class.java)
            intent.putExtra("fromWhere", "prayerRequest")
            startActivity(intent)
            finish()

        }
        else
        {
            finish()
        }
    }
    override fun onStop() {
        super.onStop()
    }
}
