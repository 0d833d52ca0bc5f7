/*
 * Builds the home screen's pop-up flows and styles its performance badge. A full-screen dialog
 * checks a membership id through serviceVm or opens MyAttendanceActivity. A bottom sheet collects
 * a mobile number and asks signupVm for an OTP. A percentage picks the colour and background of
 * the tvPerformance label. The membershipId and mobileNumber fields keep the last submitted values
 * between openings, and the view models and binding must be ready before these dialogs are used.
 */
package com.miritro.fragments.mainfragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.miritro.Activity.MyAttendanceActivity
import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentHomeBinding
import com.miritro.viewmodel.servicevm.ServiceVM
import com.miritro.viewmodel.signupvm.SignupVm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeFragment : Fragment() {

    /**
     * Lateinit, so it must be assigned before the bottom sheet's continue tap reaches getOTP, or
     * the access throws.
     */
    private lateinit var signupVm: SignupVm
    /**
     * Nullable binding, but the OTP path dereferences its loader with !!, so it must be non-null
     * whenever an OTP is requested.
     */
    private var homeBinding: FragmentHomeBinding? = null
    private lateinit var serviceVm: ServiceVM
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mobileNumber: String = ""
    /**
     * Written only when the eligibility continue button is tapped, and used to prefill the id
     * field the next time the dialog opens.
     */
    private var membershipId: String = ""
    /**
     * Each eligibility dialog call replaces this reference, and the dismiss calls in its listeners
     * go through the field, so they act on the newest dialog.
     */
    var dialog: Dialog? = null

    /**
     * A count of zero shows a fresh form; a non-zero count shows errorMessage, with errorCode
     * choosing between "Check Now" (402) and "View Attendance" (any other code).
     */
    private fun showCheckEligibilityDialog(
        context: Context,
        count: Int,
        errorMessage: String,
        errorCode: String
    ) {

        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.item_dialog_check_eligibility)
        // Fills the screen with a transparent window background, so only the layout's own shapes
        // are drawn.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgClose = dialog!!.findViewById<View>(R.id.imgCloseIcon) as ImageView
        val etMemberShipId = dialog!!.findViewById(R.id.etMemberShipId) as EditText
        val btContinue = dialog!!.findViewById(R.id.btContinue) as Button
        etMemberShipId.setText(membershipId)
        val llLowAttendanceView = dialog!!.findViewById(R.id.llLowAttendanceView) as LinearLayout
        val tvErrorMessage = dialog!!.findViewById(R.id.tvErrorMessage) as TextView

        // Only "403" hides the button; "402" and every other code leave it visible.
        if (errorCode.equals("403", ignoreCase = true)){
            btContinue.visibility = View.GONE
        }else if (errorCode.equals("402", ignoreCase = true)){
            btContinue.visibility = View.VISIBLE
        } else {
            btContinue.visibility = View.VISIBLE
        }

        // The starting enabled state follows the prefilled id, so an empty stored membershipId
        // starts with a disabled, greyed button.
        if (etMemberShipId.length()>0){
            btContinue.setBackgroundResource(R.drawable.button_background_blue)
            btContinue.isEnabled = true
        }else{
            btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
            btContinue.isEnabled = false
        }

        // A non-zero count enables the button even with an empty id. For example, count 1 with
        // errorCode "500" gives an enabled "View Attendance" button and a locked id field.
        if (count == 0) {
            llLowAttendanceView.visibility = View.GONE
        } else {
            llLowAttendanceView.visibility = View.VISIBLE
            btContinue.isEnabled = true
            tvErrorMessage.text = errorMessage
            btContinue.setBackgroundResource(R.drawable.button_background_blue)

            if(errorCode == "402"){
                btContinue.text = "Check Now"
                etMemberShipId.isEnabled = true
            }else{
                btContinue.text = "View Attendance"
                etMemberShipId.isEnabled = false
            }
        }

        // Any edit hides the error panel, but it does not reset the button label, so "Check Now"
        // or "View Attendance" stays after typing.
        etMemberShipId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, changed: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Editing the id hides the previous error; the button is usable only with some input
                llLowAttendanceView.visibility = View.GONE
                if (!s.isNullOrEmpty()) {
                    btContinue.setBackgroundResource(R.drawable.button_background_blue)
                    btContinue.isEnabled = true
                } else {
                    btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
                    btContinue.isEnabled = false
                }
            }
        })

        // The button's current label picks the branch. "View Attendance" closes the dialog and
        // opens the attendance screen; any other label sends the trimmed id for checking while the
        // dialog stays open.
        btContinue.setSafeOnClickListener {
            // Stored before branching, so the next dialog prefills this value even if the request
            // never goes out.
            membershipId = etMemberShipId.text.toString().trim()
            if (membershipId.length < 0 && membershipId.startsWith("0")) {
                    AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_membership)
                    )

            } else if (btContinue.text == "View Attendance") {
                dialog?.dismiss()
                val intent = Intent(requireContext(), MyAttendanceActivity::class.java)
                startActivity(intent)
            } else {
                if (NetworkUtil.networkStatusCheck(requireContext())){
                    serviceVm.checkMembershipRequest(membershipId, getServiceId())
                } else {
                    AppUtil.noInternetMessage(requireContext())
                }
            }
        }

        // Closing does not save what was typed; membershipId keeps the value from the last
        // continue tap.
        imgClose.setSafeOnClickListener {
            etMemberShipId.clearFocus()
            dialog?.dismiss()
        }


        // Together with setCancelable(false), back presses and outside taps cannot close the
        // dialog; here only the close icon or the attendance path dismiss it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
    }

    /**
     * A new BottomSheetDialog is built on every call and stored in mBottomSheetDialog, which the
     * listeners use to dismiss it.
     */
    private fun showBottomSignUpDialog(position: Int) {
        try {
            mBottomSheetDialog = BottomSheetDialog(requireActivity())
            val sheetView: View = layoutInflater.inflate(R.layout.item_signup_bottom_sheet_dialog, null)
            val btContinue = sheetView.findViewById(R.id.btContinue) as Button
            val imgClose = sheetView.findViewById(R.id.imgClose) as ImageView
            val etPhoneNumber = sheetView.findViewById(R.id.etPhoneNumber) as EditText
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            dialog?.setOnShowListener {
                val behavior = BottomSheetBehavior.from(sheetView)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            mBottomSheetDialog?.setContentView(sheetView)
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, changed: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // This only gates tapping on non-empty input; the full rules are checked on
                    // click.
                    btContinue.isEnabled = !s.isNullOrEmpty()
                }
            })
            btContinue.setOnClickListener {
                mobileNumber = etPhoneNumber.text.toString().trim()
                // Checks run in order: empty, then leading zero, then shorter than 10.
                // "0123456789" fails at the zero, "98765" fails at length, and "9876543210"
                // passes; longer input also passes.
                when{
                    mobileNumber == ""-> AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_mobile_number_validation)
                    )
                    mobileNumber.startsWith("0")-> AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_valid_mobile_number_validation)
                    )
                    mobileNumber.length < 10 -> AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_complete_mobile_number_validation)
                    )
                    else ->{
                        // Only when online: the loader starts on the fragment's layout, the OTP
                        // request fires with two empty strings, and the sheet closes at once.
                        if (NetworkUtil.networkStatusCheck(requireContext())){
                            AppUtil.showLoader(requireContext(), homeBinding?.layoutLoader!!.imageViewLoader)
                            signupVm.getOTP(mobileNumber, "", "")
                            mBottomSheetDialog?.dismiss()
                        } else {
                            AppUtil.noInternetMessage(requireContext())
                        }
                    }
                }
            }
            imgClose.setOnClickListener {
                mBottomSheetDialog?.setDismissWithAnimation(true)
                mBottomSheetDialog?.dismiss()
            }

            // Placed after setContentView, because before that sheetView has no parent; the parent
            // is the container that BottomSheetBehavior controls.
            val parent = sheetView.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            // A peek height of 2000 px and the expanded state make the sheet open at full height
            // instead of partly collapsed.
            behavior.peekHeight = 2000
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            mBottomSheetDialog?.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Buckets are tested in order: 75..100 is green, 50..74 is yellow, and 25..49 is violet.
     * Because 25 is already violet, the red branch only takes 1..24. Zero, negatives and values
     * above 100 hide the label; for example, 60 gives yellow and 0 hides it.
     */
    private fun manageColorWithStatus(percentage:Int){
        val bgShape: Drawable? = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_status_pink)
        val wrappedDrawable: Drawable = DrawableCompat.wrap(bgShape!!)
        DrawableCompat.setTint(wrappedDrawable, Color.BLUE)
        homeBinding?.tvPerformance?.getText()
        if (percentage in 75..100){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.colorgreen))
            homeBinding?.tvPerformance?.setBackgroundResource(R.drawable.bg_status_green)
        }else if (percentage in 50..74){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.coloryellowtwo))
            homeBinding?.tvPerformance?.setBackgroundResource(R.drawable.bg_status_yellow)
        }else if (percentage in 25..49){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.coloryvoilet))
            homeBinding?.tvPerformance?.setBackgroundResource(R.drawable.bg_status_voilet)
        }else if (percentage in 1..25){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.red_700))
            // Uses context!!, so this branch throws if the fragment is no longer attached.
            homeBinding?.tvPerformance?.background = context?.getResources()!!
                .getDrawable(R.drawable.bg_status_pinkies)
        }
        else {
            homeBinding?.tvPerformance?.visibility = View.GONE
        }
    }
}
