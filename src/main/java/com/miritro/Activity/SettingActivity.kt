/*
 * Builds the settings screen, whose rows and actions depend on the login flag read from
 * AppLocalStore when the screen is created. onCreate inflates the binding, builds one Repository
 * shared by LogoutVm and SignupVm, sets the row click handlers, and observes three LiveData
 * results. Logout, account deletion and number change each start a view-model call (getLogoutUser,
 * deleteUser, getOTP). The matching observer handles the ResponseListener result by hiding the
 * loader or dialog, clearing stored session values, or moving to another screen. The dialog field
 * is shared by the waiting dialog and the change-number dialog, so observers dismiss whichever one
 * was created last.
 */
package com.miritro.Activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.Constants
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivitySettingBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.logoutvm.LogoutVm
import com.miritro.viewmodel.logoutvm.LogoutVmFactory
import com.miritro.viewmodel.signupvm.SignVmFactory
import com.miritro.viewmodel.signupvm.SignupVm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class SettingActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any view is touched; every later reference to the screen's views
     * goes through it.
     */
    private lateinit var settingActivity: ActivitySettingBinding
    private var apiService: ApiInterface? = null
    private lateinit var logoutVm: LogoutVm
    private lateinit var signupVm: SignupVm
    /**
     * Read once in onCreate and not refreshed while the screen stays open, so the logout row's
     * label and its action stay as they were at creation.
     */
    private var loginState: Boolean = false
    /**
     * Holds the most recently built dialog, either the waiting dialog or the change-number dialog.
     * Each show call replaces it, so observers can only dismiss the latest one.
     */
    var dialog: Dialog? = null
    var reviewManager: ReviewManager? = null
    /**
     * Set when Continue is pressed in the change-number dialog and read later by the signup
     * observer, which passes it to the OTP screen. It stays empty until then.
     */
    private var mobileNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any binding field is used below.
        settingActivity = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(settingActivity.root)

        AppUtil.layoutStatusBar(this@SettingActivity)
        MixPanelEvents.viewAppear(
            this@SettingActivity, MixPanelEvenName.SETTING_VIEW
        )
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        // A single repository backs both view models, so logout, delete and OTP requests all go
        // through the same ApiInterface instance.
        val repository = Repository(apiService!!, this)
        logoutVm =
            ViewModelProvider(this, LogoutVmFactory(repository)).get(LogoutVm::class.java)
        signupVm =
            ViewModelProvider( this@SettingActivity, SignVmFactory(repository,)).get(SignupVm::class.java)
        // The double-bang throws NullPointerException if mLocalStore is null or the flag yields
        // null, so the local store must already be initialised when this screen opens.
        loginState = AppLocalStore.mLocalStore?.loginStateEnable!!

        settingActivity.toolbar.tvTitlePage.text = "Settings"
        settingActivity.toolbar.imageBack.setOnClickListener {
            onBackPressed()
        }
        // When logged out, the row becomes Login and the account-only rows are hidden. When logged
        // in, the delete row and its divider are shown. The change-mobile row is set to GONE in
        // both branches, and notification visibility is left as the layout defines it when logged
        // in.
        if (!loginState) {
            settingActivity.tvLogout.text = "Login"
            settingActivity.imgLogout.setImageResource(R.drawable.loginicon)
            settingActivity.layoutDeleteAccount.visibility = View.GONE
            settingActivity.layoutChangeMobile.visibility = View.GONE
            settingActivity.layoutNotification.visibility = View.GONE
            settingActivity.DeleteDivider.visibility = View.GONE
        } else {
            settingActivity.tvLogout.text = "Logout"
            settingActivity.imgLogout.setImageResource(R.drawable.logout_icon_one)
            settingActivity.layoutDeleteAccount.visibility = View.VISIBLE
            settingActivity.layoutChangeMobile.visibility = View.GONE
            settingActivity.DeleteDivider.visibility = View.VISIBLE
        }
        // A logged-out user goes straight to sign-up on a cleared task, and finishAffinity closes
        // this activity and the ones below it in the task. A logged-in user first gets a
        // confirmation sheet, and no request is sent until they confirm there.
        settingActivity.layoutLogout.setSafeOnClickListener {
            if (!loginState)
            {
                val intent = Intent(this@SettingActivity, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finishAffinity()
            }else
            {
                showLogoutDialog()
            }
        }
        settingActivity.layoutNotification.setSafeOnClickListener {
            val intent = Intent(
                this@SettingActivity,
                NotificationSettingActivity::class.java
            )

            startActivity(intent)
        }
        // Hands the link to whatever app resolves ACTION_VIEW for that URI, usually a browser.
        settingActivity.layoutTermsCondition.setSafeOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(Constants.LINK_TERMS)
            )
            startActivity(browserIntent)
        }
        settingActivity.layoutPrivacyPolicy.setSafeOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(Constants.LINK_PRIVACY_POLICY)
            )
            startActivity(browserIntent)
        }
        settingActivity.layoutDeleteAccount.setSafeOnClickListener {
            showDeleteAccountConfirmation()
        }
        settingActivity.layoutChangeMobile.setOnClickListener {
            // An empty string means the dialog opens without an error banner.
            showChangeMobileNumberDialog("")
        }
        // Receives the result of getOTP. Success with data moves to the OTP screen with fromWhere
        // set to changeNumber. Failure rebuilds the dialog with the server's message. Error and
        // any other state show a generic toast and leave the dialog open. The loader is hidden in
        // every branch, so it never stays on screen after a result.
        signupVm.signupLivedata.observe(this@SettingActivity) {
            if (it is ResponseListener.Success) {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                if (it.data != null) {
                    MixPanelEvents.actionSuccess(
                        this@SettingActivity, MixPanelEvenName.CHANGE_MOBILE_NUMBER_STEP_TWO
                    )
                    // The dialog is dismissed before the OTP screen starts, so it is not showing
                    // when the user comes back.
                    dialog?.dismiss()
                    intent = Intent(this@SettingActivity, OTPviewActivity::class.java)
                    intent.putExtra("mobileNumber", mobileNumber)
                    intent.putExtra("fromWhere", "changeNumber")
                    startActivity(intent)
                }
            } else if (it is ResponseListener.Failure) {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                dialog?.dismiss()
                // A brand-new dialog is built, so the number typed earlier is not kept and the
                // user must enter it again below the error text.
                showChangeMobileNumberDialog(AppUtil.getErrorMessage(it.failureData.toString()))
            } else if (it is ResponseListener.Error) {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this@SettingActivity, "Something went wrong")
            } else {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this@SettingActivity, "Something went wrong")
            }
        }
        // Receives the logout result. Only Success with non-null data clears the session. Success
        // with null data just hides the loader and leaves the user logged in.
        logoutVm.logoutUserLivedata.observe(this@SettingActivity) {
            if (it is ResponseListener.Success) {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                if (it.data != null) {
                    MixPanelEvents.actionSuccess(
                        this@SettingActivity,
                        MixPanelEvenName.LOGOUT_VIEW
                    )
                    // Resets each session value stored here: strings become empty, flags become
                    // false and the attendance counters become 0.
                    AppLocalStore.mLocalStore?.saveLoginState(false)
                    AppLocalStore.mLocalStore?.saveUserId("")
                    AppLocalStore.mLocalStore?.saveMobileNumber("")
                    AppLocalStore.mLocalStore?.saveAuthTokenBearer("")
                    AppLocalStore.mLocalStore?.saveEmail("")
                    AppLocalStore.mLocalStore?.saveGender("")
                    AppLocalStore.mLocalStore?.saveVisit(false)
                    AppLocalStore.mLocalStore?.saveDateOfBirth("")
                    AppLocalStore.mLocalStore?.saveStatusValue("")
                    AppLocalStore.mLocalStore?.savePresentValue(0)
                    AppLocalStore.mLocalStore?.saveAbsentValue(0)
                    AppLocalStore.mLocalStore?.saveFirebaseToken("")
                    AppLocalStore.mLocalStore?.saveHavingMembershipState(false)

                    // Logs the membership flag after the reset, so it should print false.
                    Log.d("TAG", "Membership"+AppLocalStore.mLocalStore?.havingMembership)

                    // A new task with the old one cleared means Back from GetStartedActivity
                    // cannot return to any screen of the logged-in session.
                    val intent = Intent(this@SettingActivity, GetStartedActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finishAffinity()
                }
            } else if (it is ResponseListener.Failure) {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(
                    this@SettingActivity,
                    AppUtil.getErrorMessage(it.failureData.toString())
                )
            } else if (it is ResponseListener.Error) {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this@SettingActivity, "Something went wrong")
            } else {
                AppUtil.hideLoader(settingActivity.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this@SettingActivity, "Something went wrong")
            }
        }
        // Receives the delete result. The loader is not touched on this path because deletion
        // shows the full-screen waiting dialog instead. Failure, Error, other states and Success
        // with null data dismiss that dialog at once and keep the session.
        logoutVm.deleteUserLivedata.observe(this@SettingActivity) {
            if (it is ResponseListener.Success) {
                if (it.data != null) {
                    // Clear the session a few seconds after the waiting dialog appears
                    Handler().postDelayed({
                        // Runs 3000 ms after the result arrives. The dialog is dismissed only if
                        // the field still holds a dialog that is showing.
                        if (dialog != null && dialog!!.isShowing) {
                            val dialog = dialog
                            dialog?.dismiss()
                        }
                        MixPanelEvents.viewAppear(
                            this@SettingActivity,
                            MixPanelEvenName.DELETE_USER_SUCCESS
                        )
                        // Clears the same session fields as the logout branch, in a different
                        // order; membership is cleared here too.
                        AppLocalStore.mLocalStore?.saveLoginState(false)
                        AppLocalStore.mLocalStore?.saveUserId("")
                        AppLocalStore.mLocalStore?.saveMobileNumber("")
                        AppLocalStore.mLocalStore?.saveAuthTokenBearer("")
                        AppLocalStore.mLocalStore?.saveHavingMembershipState(false)
                        AppLocalStore.mLocalStore?.saveGender("")
                        AppLocalStore.mLocalStore?.saveEmail("")
                        AppLocalStore.mLocalStore?.saveVisit(false)
                        AppLocalStore.mLocalStore?.saveDateOfBirth("")
                        AppLocalStore.mLocalStore?.saveStatusValue("")
                        AppLocalStore.mLocalStore?.savePresentValue(0)
                        AppLocalStore.mLocalStore?.saveAbsentValue(0)
                        AppLocalStore.mLocalStore?.saveFirebaseToken("")

                        // Restarts at GetStartedActivity on a fresh task, exactly as logout does.
                        intent = Intent(this@SettingActivity, GetStartedActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finishAffinity()
                    }, 3000)
                } else {
                    dialog?.dismiss()
                }
            } else if (it is ResponseListener.Failure) {
                // The server's message is shown before the waiting dialog closes; the user stays
                // on this screen, still logged in.
                AppUtil.showShortMsg(
                    this@SettingActivity,
                    AppUtil.getErrorMessage(it.failureData.toString())
                )
                dialog?.dismiss()
            } else if (it is ResponseListener.Error) {
                dialog?.dismiss()
                AppUtil.showShortMsg(this@SettingActivity, "Something went wrong")
            } else {
                dialog?.dismiss()
                AppUtil.showShortMsg(this@SettingActivity, "Something went wrong")
            }
        }
    }

    /**
     * Shows a bottom sheet built from item_dialog_logout. Cancel just closes it. Logout checks the
     * network, shows the loader, starts getLogoutUser and closes the sheet, and the outcome
     * arrives through logoutUserLivedata. Any exception while building the sheet is printed and no
     * sheet appears.
     */
    private fun showLogoutDialog() {
        try {
            val bottomsheet = BottomSheetDialog(this)
            @SuppressLint("InflateParams") val view: View =
                layoutInflater.inflate(R.layout.item_dialog_logout, null)
            val btCancel: Button = view.findViewById(R.id.btCancel)
            val btLogout: Button = view.findViewById(R.id.btLogout)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener { dialog ->
                (
                        BottomSheetBehavior.from(view)
                        ).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            bottomsheet.setContentView(view)
            btLogout.setOnClickListener {
                if (NetworkUtil.networkStatusCheck(this@SettingActivity)) {
                    AppUtil.showLoader(
                        this@SettingActivity, settingActivity.layoutLoader.imageViewLoader
                    )
                    // The loader is shown before the request, and every branch of the logout
                    // observer hides it.
                    logoutVm.getLogoutUser()
                    bottomsheet.setDismissWithAnimation(true)
                    bottomsheet.dismiss()
                } else {
                    // Without a network the sheet stays open, so the user can retry or cancel.
                    AppUtil.noInternetMessage(this@SettingActivity)
                }
            }
            btCancel.setOnClickListener {
                bottomsheet.setDismissWithAnimation(true)
                bottomsheet.dismiss()
            }
            // The view has a parent only after setContentView. BottomSheetBehavior.from throws
            // IllegalArgumentException if that parent does not carry a BottomSheetBehavior, and
            // the catch below takes that case.
            val parent = view.parent as View
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(
                    parent
                )
            // A peek height of 2500 px, together with the expanded state, makes the sheet open
            // fully instead of stopping at a partial height.
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomsheet.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reuses the logout sheet layout, replacing its icon, texts and button labels, so the btLogout
     * view acts as the Delete button here. Confirming starts deleteUser and then the waiting
     * dialog; the delete observer finishes the flow.
     */
    private fun showDeleteAccountConfirmation() {
        try {
            val bottomsheet = BottomSheetDialog(this)
            @SuppressLint("InflateParams") val view: View =
                layoutInflater.inflate(R.layout.item_dialog_logout, null)
            val btCancel: Button = view.findViewById(R.id.btCancel)
            val btDelete: Button = view.findViewById(R.id.btLogout)
            val imgIcon: ImageView = view.findViewById(R.id.imgIcon)
            val tvH1: TextView = view.findViewById(R.id.tvH1)
            val tvH2: TextView = view.findViewById(R.id.tvH2)
            imgIcon.setImageResource(R.drawable.icon_delete_color)
            tvH1.text = getString(R.string.delete_account_title)
            tvH2.text = getString(R.string.confirm_delete_account_description)

            btDelete.text = "Delete"
            btCancel.text = "Cancel"
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener { dialog ->
                (
                        BottomSheetBehavior.from(view)
                        ).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            bottomsheet.setContentView(view)
            // Recorded when the confirmation sheet is built, before the user chooses anything.
            MixPanelEvents.viewAppear(
                this@SettingActivity,
                MixPanelEvenName.DELETE_USER
            )
            btDelete.setOnClickListener {
                // The sheet closes on any tap of Delete, even when the network check below fails,
                // so the user must reopen it to retry.
                bottomsheet.dismiss()
                if (NetworkUtil.networkStatusCheck(this@SettingActivity)) {
                    bottomsheet.setDismissWithAnimation(true)
                    bottomsheet.dismiss()
                    logoutVm.deleteUser()
                    // The waiting dialog is stored in the dialog field, and the delete observer
                    // dismisses it through that field.
                    showWaitingDialog()
                } else {
                    AppUtil.noInternetMessage(this@SettingActivity)
                }
            }
            btCancel.setOnClickListener {
                bottomsheet.dismiss()
            }
            val parent = view.parent as View
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(
                    parent
                )
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomsheet.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a full-screen, transparent, non-cancelable dialog with an animated GIF and a deletion
     * message. Back presses and outside touches cannot close it, so it stays until the delete
     * observer dismisses it: 3000 ms after a successful delete, or at once on any other result.
     */
    private fun showWaitingDialog() {
        dialog = Dialog(this@SettingActivity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.item_waiting_view)
        val gifImageView = dialog?.findViewById<ImageView>(R.id.gifView)
        if (gifImageView != null) {
            // Glide plays the drawable as an animated GIF only if the layout has a gifView;
            // otherwise the step is skipped.
            Glide.with(this)
                .asGif()
                .load(R.drawable.rectangle)
                .into(gifImageView)
        }
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Unlike the GIF view, a missing tvTitle is not tolerated: the double-bang throws.
        val textTitle = dialog?.findViewById<TextView>(R.id.tvTitle)!!
        textTitle.text = getString(R.string.we_are_deleting_your_account)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
    /**
     * Finishes without calling super, and the toolbar back arrow also routes here, so both simply
     * close the screen.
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

    override fun onResume() {
        super.onResume()
    }
    /**
     * Creates a new dialog on each call and stores it in the shared dialog field. A non-empty
     * textError shows the error banner with that text; an empty one hides it. For example, the
     * signup observer's Failure branch passes the server message, while the change-mobile row
     * passes an empty string.
     */
    private fun showChangeMobileNumberDialog( textError: String) {
        dialog = Dialog(this@SettingActivity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.item_dialog_change_mobile_number)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        MixPanelEvents.actionSuccess(this@SettingActivity, MixPanelEvenName.CHANGE_MOBILE_NUMBER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val closeIcon = dialog?.findViewById<ImageView>(R.id.imgCloseIcon)!!
        val etMobileNumber = dialog?.findViewById<EditText>(R.id.etMobileNumber)!!
        val btContinue = dialog?.findViewById<Button>(R.id.btContinue)!!
        val llErrorView = dialog?.findViewById<LinearLayout>(R.id.llErrorView)!!
        val tvErrorMessage = dialog?.findViewById<TextView>(R.id.tvErrorMessage)!!

        if (textError != ""){
            llErrorView.visibility = View.VISIBLE
            tvErrorMessage.text = textError
        }
        else
        {
            llErrorView.visibility = View.GONE
        }

        // Any edit disables Continue and hides the error. afterTextChanged turns it back on only
        // when the text is non-empty, so clearing the field leaves Continue disabled. Before the
        // first edit, the button state is whatever the layout defines.
        etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
                llErrorView.visibility = View.GONE
                btContinue.isEnabled = false
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    btContinue.isEnabled = true
                    btContinue.setBackgroundResource(R.drawable.button_background_blue)
                }
            }
        })
        // Checks run in this order with the first failure shown: empty, shorter than 10
        // characters, a leading 0, then equal to the stored number. For example, 12345 fails the
        // length check, and 0123456789 passes length but fails the leading-zero check. There is no
        // upper length limit or digit check here. Only input that passes every check shows the
        // loader and calls getOTP, and signupLivedata delivers the result.
        btContinue.setSafeOnClickListener {
            // The trimmed number is stored in the field before validation, so the signup observer
            // later reads exactly the value that was sent.
            mobileNumber = etMobileNumber.text.toString().trim()
            // If the local store is null, this is null and the same-number check below never
            // matches.
            val currentNumber = AppLocalStore.mLocalStore?.getMobileNumber

            if (NetworkUtil.networkStatusCheck(this@SettingActivity)) {

                if (mobileNumber == "") {
                    llErrorView.visibility = View.VISIBLE
                    tvErrorMessage.text = getString(R.string.enter_new_mobile_number)
                }
                else if (mobileNumber.length < 10) {
                    llErrorView.visibility = View.VISIBLE
                    tvErrorMessage.text = getString(R.string.enter_valid_mobile_number_validation)
                }
                else if (mobileNumber.startsWith("0")) {
                    llErrorView.visibility = View.VISIBLE
                    tvErrorMessage.text = getString(R.string.enter_valid_mobile_number_validation)
                }
                else if (mobileNumber == currentNumber) {
                    llErrorView.visibility = View.VISIBLE
                    tvErrorMessage.text = getString(R.string.new_mobile_should_different)
                }
                else {
                    llErrorView.visibility = View.GONE
                    AppUtil.showLoader(
                        this@SettingActivity,
                        settingActivity.layoutLoader.imageViewLoader
                    )
                    signupVm.getOTP(mobileNumber, AppLocalStore.mLocalStore?.getUserId.toString(), "changeNumber")
                }
            } else {
                AppUtil.noInternetMessage(this@SettingActivity)
            }
        }
        closeIcon.setSafeOnClickListener {
            // Clearing the text fires the watcher, which leaves Continue disabled, before the
            // dialog closes.
            etMobileNumber.setText("")
            dialog?.dismiss()
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    private fun init() {

        // Creates the Play review manager and stores it in reviewManager; it is set only here.
        reviewManager = ReviewManagerFactory.create(this)
    }
}
