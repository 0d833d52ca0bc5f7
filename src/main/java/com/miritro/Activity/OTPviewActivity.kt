/*
 * Collects the OTP sent to a mobile number, verifies it through OTPverificationVM, saves the
 * returned session data in AppLocalStore and opens the next screen. onCreate reads the launch
 * extras, wires the OTP field and buttons, starts a 60-second countdown and observes
 * otpVerificationLivedata. The OTP listener stores the finished code in enteredOtp and enables
 * Verify. Verify then calls callApiVerification, whose result comes back through the observer.
 * When the countdown ends, reSendOtpNotReceived shows the resend link; requesting a new code
 * restarts the countdown.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.appsession.SessionApp
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityOtpviewBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.otpverficationvm.OTPverificationVM
import com.miritro.viewmodel.otpverficationvm.OTPverificationVmFactory
import com.miritro.viewmodel.profilevm.ProfileVM
import com.miritro.viewmodel.profilevm.ProfileVmFactory
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView
import java.util.concurrent.TimeUnit

/**
 * Works only with the one repository built in onCreate, which both view models share.
 */
class OTPviewActivity : AppCompatActivity() {
    private lateinit var otpviewBinding: ActivityOtpviewBinding

    private lateinit var otpTextView: OtpTextView

    private lateinit var otpVm: OTPverificationVM
    private lateinit var profileVM: ProfileVM

    private var apiService: ApiInterface? = null

    var sessionApp: SessionApp? = null

    /**
     * Read from the launch extras and passed on unchanged to the next screen on the service path.
     */
    private var selectedPosition: Int = 0
    /**
     * Set only in onOTPComplete and read by callApiVerification as the code to verify.
     */
    private var enteredOtp = ""
    private var mobileNumber = ""
    private var fromWhere = ""
    private var serviceId = ""
    private var itemName = ""
    /**
     * Left empty when no user id is stored, and callApiVerification then uses the two-argument
     * verification call.
     */
    private var userId = ""
    private var viewOpen = ""
    /**
     * Holds the latest timer so onDestroy can cancel it, and each startTimeCounter call replaces
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpviewBinding = ActivityOtpviewBinding.inflate(layoutInflater)
        setContentView(otpviewBinding.root)
        apiService = ApiClient.createService(ApiInterface::class.java, this@OTPviewActivity)
        // The same repository backs both view models, so both use one ApiInterface instance.
        val repository = Repository(apiService!!, this@OTPviewActivity)
        otpVm = ViewModelProvider(
            this, OTPverificationVmFactory(repository)
        )[OTPverificationVM::class.java]
        profileVM = ViewModelProvider(this, ProfileVmFactory(repository))[ProfileVM::class.java]
        // Calling toString on a null stored id gives the text "null", which the check below turns
        // back into an empty string.
        userId = AppLocalStore.mLocalStore?.getUserId.toString()
        Log.d("TAG","userId"+userId)
        if (userId == "" || userId == "null")
        {
            userId = ""
        }

        MixPanelEvents.viewAppear(this, MixPanelEvenName.OTP_VIEW)
        // A missing extra becomes the literal text "null" here, so a missing fromWhere matches no
        // routing branch and ends in the default case.
        mobileNumber = intent.extras?.getString("mobileNumber").toString()
        serviceId = intent.extras?.getString("serviceId").toString()
        itemName = intent.extras?.getString("itemName").toString()
        fromWhere = intent.extras?.getString("fromWhere").toString()
        // Defaults to 0 when the caller sent no position.
        selectedPosition = intent.getIntExtra("itemPosition", 0)
        viewOpen = intent.extras?.getString("viewOpen").toString().trim()

        AppUtil.layoutStatusBar(this)

        if (AppLocalStore.mLocalStore?.firebaseToken.toString() == "")
            AppUtil.generateDeviceTokenWithCheck()

        otpTextView = findViewById(R.id.otp_view)
        // The country prefix is fixed, so the mobile number is shown as a local number after it.
        otpviewBinding.tvMobileNumber.text = "+91-" + mobileNumber


        // The edit icon only closes this screen, which returns the user to the screen where the
        // number was entered.
        otpviewBinding.imageEdit.setOnClickListener {

            finish()

        }
        // The back arrow is shown only in the change-number flow, but when pressed it does the
        // same as the edit icon.
        if (fromWhere == "changeNumber") {
            otpviewBinding.imageBack.visibility = View.VISIBLE
        }

        otpviewBinding.imageBack.setSafeOnClickListener {
            finish()
        }

        // onInteractionListener runs on each edit; while fewer than six characters are entered, it
        // clears any error state, disables Verify and hides the invalid-code banner.
        otpTextView.otpListener = object : OTPListener {
            override fun onInteractionListener() {

                otpTextView.resetState()
                val otp: String = otpTextView.otp!!
                if (otp.length < 6) {
                    AppUtil.hideLoader(otpviewBinding.layoutLoader.imageViewLoader)
                    otpviewBinding.btVerify.setBackgroundResource(R.drawable.button_background_blue_disable)
                    otpviewBinding.btVerify.isEnabled = false
                    otpviewBinding.llInvalidOtpView.visibility = View.GONE

                }
            }

            // On completion Verify is enabled and the code is kept for callApiVerification.
            override fun onOTPComplete(otp: String) {
                otpviewBinding.btVerify.setBackgroundResource(R.drawable.button_background_blue)
                otpviewBinding.btVerify.isEnabled = true
                enteredOtp = otp
            }
        }

        // Connectivity is checked here and again inside callApiVerification, which shows its own
        // message when offline.
        otpviewBinding.btVerify.setSafeOnClickListener {
            if (NetworkUtil.networkStatus(this@OTPviewActivity)) {
                callApiVerification()
            }
        }
        // This resend link asks for a new code only when the timer text reads exactly "00:00";
        // otherwise it just shows a toast.
        otpviewBinding.tvResendOtpTwo.setSafeOnClickListener {
            otpviewBinding.llInvalidOtpView.visibility = View.GONE
            otpviewBinding.llOtpNotReceivedView.visibility = View.VISIBLE
            otpviewBinding.llTimer.visibility = View.VISIBLE
            otpTextView.setOTP("")
            otpviewBinding.btVerify.text = resources.getString(R.string.text_verify)
            otpviewBinding.btVerify.setBackgroundResource(R.drawable.button_background_blue)
            if (otpviewBinding.tvTimer.text == "00:00") {
                otpVm.getOTP(mobileNumber)
                AppUtil.showShortMsg(
                    this,
                    getString(R.string.otp_sent_success)
                )
                startTimeCounter()
            } else {

                AppUtil.showShortMsg(
                    this,
                    getString(R.string.otp_already_sent_validation)
                )
            }
        }

        // The countdown starts as soon as the screen opens.
        startTimeCounter()

        // The loader is hidden in every branch. A Success with null data does nothing more, so the
        // user stays on this screen.
        otpVm.otpVerificationLivedata.observe(this) {

            when (it) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(otpviewBinding.layoutLoader.imageViewLoader)
                    if (it.data != null) {
                        otpTextView.showSuccess()
                        AppLocalStore.mLocalStore?.saveDate("")
                        // The auth token is saved before the device token is submitted.
                        AppLocalStore.mLocalStore?.saveAuthTokenBearer(it.data?.token)
                        otpVm.submitDeviceToken(AppLocalStore.mLocalStore?.firebaseToken.toString())
                        AppLocalStore.mLocalStore?.welcomeTextEnable(true)



                        // The double-bang operator throws if the response has no data object or no
                        // isNewUser value. Both branches end up storing that same value.
                        if (it.data.data?.isNewUser!!) {
                            AppLocalStore.mLocalStore?.isNewUser(it.data.data?.isNewUser)
                        } else {
                            AppLocalStore.mLocalStore?.isNewUser(false)
                        }
                        AppLocalStore.mLocalStore?.saveMembership(it.data.data?.membershipId ?: "")
                        AppLocalStore.mLocalStore?.saveUserName(it.data.data?.name ?: "")
                        AppLocalStore.mLocalStore?.saveUserId(it.data.data?.userId ?: "")
                        // Read again here because the service route below picks its screen by this
                        // value, not by the stored flag.
                        val newUser: Boolean = it.data.data!!.isNewUser
                        Log.d("TAG", "successuserId" + it.data.data!!.userId)
                        AppLocalStore.mLocalStore?.saveMobileNumber(mobileNumber)
                        AppLocalStore.mLocalStore?.saveLoginState(true)
                        AppLocalStore.mLocalStore?.saveHavingMembershipState(it.data.data?.isMembershipId)
                        otpviewBinding.llOtpNotReceivedView.visibility = View.GONE
                        otpviewBinding.btVerify.setBackgroundResource(R.drawable.button_background_blue)
                        // Routing order is service flow first, then the stored new-user flag, then
                        // change-number, then home. For example, a new user in the change-number
                        // flow goes to sign-up and never sees the update message.
                        if (fromWhere == "service") {
                            if (!newUser) {
                                MixPanelEvents.actionSuccess(
                                    this@OTPviewActivity,
                                    MixPanelEvenName.User_Login
                                )
                                intent =
                                    Intent(this@OTPviewActivity, HomeActivity::class.java)
                                intent.putExtra("fromWhere", "service")
                                intent.putExtra("itemPosition", selectedPosition)
                                intent.putExtra("serviceId", serviceId)
                                intent.putExtra("itemName", itemName)
                                intent.putExtra("viewOpen", viewOpen)
                                // Clearing the task and calling finishAffinity empties the back
                                // stack, so Back cannot return to the OTP screen.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finishAffinity()
                            } else {
                                MixPanelEvents.actionSuccess(
                                    this@OTPviewActivity,
                                    MixPanelEvenName.User_Login
                                )
                                intent = Intent(
                                    this@OTPviewActivity,
                                    AddMoreDetailSignupActivity::class.java
                                )
                                intent.putExtra("fromWhere", "service")
                                intent.putExtra("itemPosition", selectedPosition)
                                intent.putExtra("serviceId", serviceId)
                                intent.putExtra("itemName", itemName)
                                intent.putExtra("viewOpen", viewOpen)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finishAffinity()
                            }

                        } else if (AppLocalStore.mLocalStore?.getIsNewUser == true) {
                            // Login state is set back to false for a new user before sign-up,
                            // after being set to true above.
                            AppLocalStore.mLocalStore!!.saveLoginState(false)
                            intent = Intent(
                                this@OTPviewActivity,
                                AddMoreDetailSignupActivity::class.java
                            )
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                            startActivity(intent)
                            finishAffinity()
                        } else if (fromWhere == "changeNumber") {
                            MixPanelEvents.actionSuccess(
                                this@OTPviewActivity,
                                MixPanelEvenName.CHANGE_MOBILE_NUMBER_SUCCESS
                            )
                            AppUtil.showShortMsg(
                                this@OTPviewActivity,
                                "Mobile Number Updated Successfully"
                            )

                            // Navigation waits one second so the update toast can be seen before
                            // the task is cleared.
                            Handler().postDelayed(
                                {
                                    intent = Intent(this@OTPviewActivity, HomeActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finishAffinity()
                                }, 1000
                            )
                        } else {
                            MixPanelEvents.actionSuccess(
                                this@OTPviewActivity,
                                MixPanelEvenName.User_Login
                            )
                            intent =
                                Intent(this@OTPviewActivity, HomeActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finishAffinity()
                        }

                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(otpviewBinding.layoutLoader.imageViewLoader)
                    // A failure whose data reads "404" is shown as a suspended account. Any other
                    // failure marks the code invalid and enables Verify again so the user can
                    // retry.
                    if (it.failureData.toString() == "404") {
                        AppUtil.dialogAlert(
                            this,
                            "Message",
                            getString(R.string.suspended_account_message)
                        )
                    } else {
                        otpTextView.showError()
                        otpviewBinding.llInvalidOtpView.visibility = View.VISIBLE
                        otpviewBinding.llOtpNotReceivedView.visibility = View.GONE
                        otpviewBinding.btVerify.text = resources.getString(R.string.verify)
                        otpviewBinding.btVerify.setBackgroundResource(R.drawable.button_background_blue)
                        otpviewBinding.btVerify.text = "Verify"
                        otpviewBinding.btVerify.isEnabled = true
                    }

                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(otpviewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(otpviewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }
    }

    /**
     * Counts down 60 seconds, ticking every second, and shows mm:ss. For example, 42500 ms gives 0
     * minutes and 42 seconds, "00:42"; 60000 ms gives 1 minute and 60 - 60 = 0 seconds, "01:00".
     */
    private fun startTimeCounter() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                otpviewBinding.tvTimer.isClickable = true
                val time = java.lang.String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                otpviewBinding.tvTimer.text = time

            }

            // When the countdown ends, the timer row is swapped for the resend link, and then its
            // click handler is attached.
            override fun onFinish() {
                otpviewBinding.llResendOtp.visibility = View.VISIBLE
                otpviewBinding.llTimer.visibility = View.GONE
                reSendOtpNotReceived()
            }

        }.start()
    }

    /**
     * Sets the click handler each time a countdown ends; setOnClickListener replaces the earlier
     * one, so one tap sends one request. A tap asks for a new code, restarts the countdown, clears
     * the field and hides the link until the next countdown ends.
     */
    private fun reSendOtpNotReceived() {
        otpviewBinding.tvResendOtpOne.setOnClickListener {
            otpVm.getOTP(mobileNumber)
            otpviewBinding.tvTimer.isClickable = false
            startTimeCounter()
            otpTextView.setOTP("")
            otpviewBinding.llResendOtp.visibility = View.GONE
            otpviewBinding.llOtpNotReceivedView.visibility = View.VISIBLE
            otpviewBinding.llTimer.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Shows the loader, which only the observer hides again. The three-argument call is used only
     * in the change-number flow with a known user id; every other case uses getVerifiedOTPTwo with
     * the number and code.
     */
    private fun callApiVerification() {
        if (NetworkUtil.isNetWorkAvailable(this)) {
            AppUtil.showLoader(this, otpviewBinding.layoutLoader.imageViewLoader)
            Log.d("TAG", "callApiVerification: $userId")
            if (fromWhere=="changeNumber" && userId != "") {
                otpVm.getVerifiedOTP(mobileNumber, enteredOtp,userId)
            } else {
                otpVm.getVerifiedOTPTwo(mobileNumber, enteredOtp)
            }
        } else {
            AppUtil.showShortMsg(this, getString(R.string.no_internet_text))
        }

    }
}
