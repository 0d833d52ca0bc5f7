/*
 * Runs the phone-number sign-up screen, which validates a number and asks the backend for an OTP
 * through SignupVm. The ViewModel reports results on signupLivedata, and on success the app moves
 * on to OTPviewActivity. A TextWatcher and the Continue handler keep the button state in step with
 * the input. checkValidation copies the field into mobileNumber before the request is sent. The
 * system back press is replaced by a bottom-sheet exit prompt.
 */
package com.miritro.Activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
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
import com.miritro.appsession.SessionApp
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.apputils.makeLinks
import com.miritro.common.Constants
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivitySignUpBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.signupvm.SignVmFactory
import com.miritro.viewmodel.signupvm.SignupVm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SignUpActivity : AppCompatActivity() {

    private lateinit var signUpBinding: ActivitySignUpBinding
    private lateinit var signupVm: SignupVm
    /**
     * Created in onCreate before the ViewModel is built, then force-unwrapped for the Repository,
     * so it must be assigned first.
     */
    private var apiService: ApiInterface? = null
    private var dialog: Dialog? = null

    /**
     * Holds the number that is sent to getOTP and passed to the OTP screen. checkValidation
     * overwrites it from the field on every tap, so the value from the launching intent only
     * pre-fills the field.
     */
    private var mobileNumber: String = ""
    private var sessionApp: SessionApp? = null
    private var fromWhere: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpBinding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(signUpBinding.root)
        AppUtil.layoutStatusBar(this)

        signUpBinding.toolbar.viewBorderStroke.visibility = View.GONE
        signUpBinding.toolbar.tvTitlePage.visibility = View.GONE
        signUpBinding.toolbar.imageBack.setSafeOnClickListener {
            intent = Intent(this, GetStartedActivity::class.java)
            startActivity(intent)
            finish()
        }

        MixPanelEvents.viewAppear(this, MixPanelEvenName.SIGN_UP)

        // toString on a missing extra gives the text "null", so fromWhere never stays empty and
        // simply fails the comparison below.
        fromWhere = intent.extras?.getString("fromWhere").toString()
        mobileNumber = intent.extras?.getString("mobile").toString()
        // The watcher is registered only further down, so this setText does not pass through it,
        // and the button has to be enabled here by hand.
        if (fromWhere == "addmoredetails") {
            signUpBinding.etPhoneNumber.setText(mobileNumber)
            signUpBinding.btContinue.setBackgroundResource(R.drawable.button_background_blue)
            signUpBinding.btContinue.isEnabled = true
        }

        apiService = ApiClient.createService(ApiInterface::class.java, this)
        // The factory supplies the Repository. The ViewModel is scoped to this activity, so it
        // outlives configuration changes while the observer below is attached again on each
        // onCreate.
        signupVm = ViewModelProvider(this, SignVmFactory(Repository(apiService!!, this))).get(
                SignupVm::class.java
        )

        val terms = signUpBinding.tvTerms
        // Each pair links the given visible substring of tvTerms to a handler that opens the
        // matching URL in an external viewer.
        terms.makeLinks(
                Pair("Terms", View.OnClickListener {
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(Constants.LINK_TERMS)
                    ).also {
                        startActivity(it)
                    }
                }),
                Pair("Privacy Policy.", View.OnClickListener {
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(Constants.LINK_PRIVACY_POLICY)
                    ).also {
                        startActivity(it)
                    }
                })
        )

        signUpBinding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only an exact length enables Continue. For example, 9 digits leaves it disabled,
                // 10 enables it, and any other length disables it again.
                if (s.length==10){
                    signUpBinding.btContinue.setBackgroundResource(R.drawable.button_background_blue)
                    signUpBinding.btContinue.isEnabled = true
                }else{
                    signUpBinding.btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
                    signUpBinding.btContinue.isEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        signUpBinding.btContinue.setSafeOnClickListener {
            // Connectivity is checked before validation, so an offline tap shows only the
            // no-internet message and no field errors.
            if (NetworkUtil.networkStatus(this)) {
                if (checkValidation()) {
                    // The loader stays visible until one of the observer branches below hides it.
                    AppUtil.showLoader(this, signUpBinding.layoutLoader.imageViewLoader)
                    signupVm.getOTP(mobileNumber, "", "")
                }
            } else {
                AppUtil.noInternetMessage(this)
            }
        }

        // Generate a device token when none is stored yet
        if (AppLocalStore.mLocalStore?.firebaseToken.toString() != "") {
            // toString turns both a missing store and a null token into "null", so a token is
            // generated when the value is empty or null. Any other stored value skips generation.
            if (AppLocalStore.mLocalStore?.firebaseToken.toString() == "null") {
                AppUtil.generateDeviceTokenWithCheck()
            }
        } else {
            AppUtil.generateDeviceTokenWithCheck()
        }

        // Every branch hides the loader first, so no response leaves it spinning.
        signupVm.signupLivedata.observe(this) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(signUpBinding.layoutLoader.imageViewLoader)
                    // A Success with null data only hides the loader and stays on this screen.
                    response.data?.let {
                        intent = Intent(this, OTPviewActivity::class.java)
                        intent.putExtra("mobileNumber", mobileNumber)
                        startActivity(intent)
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(signUpBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, AppUtil.getErrorMessage("${response.failureData}"))
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(signUpBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
                else -> {
                    AppUtil.hideLoader(signUpBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }
    }

    private fun checkValidation(): Boolean {
        // Trimming happens before the checks, so "  9876543210 " passes as ten digits.
        mobileNumber = signUpBinding.etPhoneNumber.text.toString().trim()
        return when {
            // The checks run in order and the first match wins. An empty field reports the
            // missing-number message before any format check.
            mobileNumber == "" -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_mobile_number_validation))
                false
            }
            // A leading zero is rejected before the length test, so "0987654321" gets the
            // invalid-number message even though it has ten digits.
            mobileNumber.startsWith("0") -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_valid_mobile_number_validation))
                false
            }
            // Only short numbers are caught here. Anything of ten or more characters that does not
            // start with 0 passes.
            mobileNumber.length < 10 -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_complete_mobile_number_validation))
                false
            }
            else -> true
        }
    }

    /**
     * Builds a Yes/No exit sheet by reusing the logout dialog layout with its text replaced. Any
     * exception is printed and no dialog appears.
     */
    private fun showLogoutDialog() {
        try {
            val bottomSheetDialog = BottomSheetDialog(this)
            val layout = layoutInflater.inflate(R.layout.item_dialog_logout, null)

            val btCancel = layout.findViewById<Button>(R.id.btCancel)
            val btLogout = layout.findViewById<Button>(R.id.btLogout)
            val tvHeading2 = layout.findViewById<TextView>(R.id.tvH2)
            val tvHeading1 = layout.findViewById<TextView>(R.id.tvH1)
            val imgIcon = layout.findViewById<ImageView>(R.id.imgIcon)

            btCancel.text = "No"
            btLogout.text = "Yes"
            tvHeading1.text = "Do you want to exit."
            tvHeading2.visibility = View.GONE

            Glide.with(this).load(R.drawable.icon_church5).into(imgIcon)

            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            dialog?.setOnShowListener {
                BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
            }

            // This must run before reading layout.parent below, because the sheet container only
            // becomes the parent once the content is set.
            bottomSheetDialog.setContentView(layout)

            btLogout.setOnClickListener {
                bottomSheetDialog.dismiss()
                // Moving the task to the back leaves this activity alive instead of finishing it.
                moveTaskToBack(true)
            }

            btCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            val mView = layout.parent as View
            // Taking the behavior from the parent container rather than the inflated layout lets
            // the sheet open fully expanded when shown.
            val bottomSheetBehavior = BottomSheetBehavior.from(mView)
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Overriding the back press keeps the default finish from running, so leaving always goes
     * through the confirmation sheet.
     */
    override fun onBackPressed() {
        showLogoutDialog()
    }
}
