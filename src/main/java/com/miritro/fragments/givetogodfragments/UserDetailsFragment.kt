/*
 * Runs the first of three steps in a donation flow. It fills a details form from the locally
 * stored session and checks the name and mobile number before opening the amount screen.
 * onCreateView creates the binding that every other step reads through. onViewCreated fills the
 * fields and wires the proceed button. validation gates replaceFragment, which hands the entered
 * name and mobile to the next fragment in a Bundle.
 */
package com.miritro.fragments.givetogodfragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.miritro.Activity.GiveToGodDetailsActivity
import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentUserDetailsBinding
import com.miritro.mixpanelevents.MixPanelEvents

class UserDetailsFragment : Fragment() {
    private var loginState = false
    private var userDetailsBinding: FragmentUserDetailsBinding? = null
    /**
     * Throws if read while userDetailsBinding is null, so it is only used right after onCreateView
     * assigns it.
     */
    private val binding get() = userDetailsBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        userDetailsBinding = FragmentUserDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userDetailsBinding?.itemStepView?.tvTitle1?.text = "Your Details"
        userDetailsBinding?.itemStepView?.tvTitle2?.text = "Payment Details"
        userDetailsBinding?.itemStepView?.tvTitle3?.text = "Confirm"

        // The !! throws if the local store or its login flag is null.
        loginState = AppLocalStore.mLocalStore?.loginStateEnable!!
        MixPanelEvents.itemClickDonate(requireActivity(),
            (activity as GiveToGodDetailsActivity?)?.headingTitle.toString())

        // The membership-id row is shown only to logged-in users.
        if (loginState) {
            userDetailsBinding?.llMemberShipIdView?.visibility = View.VISIBLE
        }else{
            userDetailsBinding?.llMemberShipIdView?.visibility = View.GONE
        }

        val userMemberId = AppLocalStore.mLocalStore?.getMembership.toString()

        // A stored membership id is shown locked in a muted colour; an empty one leaves the field
        // blank and editable.
        if (userMemberId != ""){
            userDetailsBinding?.etMemberShipId?.setText(userMemberId)
            userDetailsBinding?.etMemberShipId?.isEnabled = false
            userDetailsBinding?.etMemberShipId?.setTextColor(Color.parseColor("#bdb9c6"))
        }else{
            userDetailsBinding?.etMemberShipId?.setText("")
            userDetailsBinding?.etMemberShipId?.isEnabled = true
        }

        /*auto populate name and mobileNo*/
        userDetailsBinding?.etName?.setText(AppLocalStore.mLocalStore?.getUserName.toString())
        userDetailsBinding?.etMobileNumber?.setText(AppLocalStore.mLocalStore?.getMobileNumber.toString())

        // The page title lives in the host activity's layout, so it is looked up through the
        // activity rather than this binding.
        requireActivity().findViewById<TextView>(R.id.tvTitlePage).visibility = View.VISIBLE

        userDetailsBinding?.btProceed?.setSafeOnClickListener {
            // On failure, validation has already shown its own message, so nothing more is done
            // here.
            if (validation()) {
                /*Redirect to the Payment Amount Screen*/
                replaceFragment(AmountDetailsFragment())
            }
        }

    }



    private fun replaceFragment(someFragment: Fragment?) {

        val bundle = Bundle()
        // The raw field texts are sent untrimmed, though validation checks the trimmed values.
        bundle.putString("name", userDetailsBinding?.etName?.text.toString())
        bundle.putString("mobile", userDetailsBinding?.etMobileNumber?.text.toString())
        someFragment?.arguments = bundle

        val transaction: FragmentTransaction = requireFragmentManager().beginTransaction()
        transaction.replace(R.id.fragmentContainer, someFragment!!)
        // Keeping the transaction on the back stack lets Back return to this form with its
        // entries.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /*Validation*/
    private fun validation(): Boolean {
        // Name is checked first, then mobile. Any mobile of at least 10 characters not starting
        // with "0" passes. For example, "9876543210" passes, while "0123456789" and "987654321"
        // both get the invalid-number message.
        val etName = userDetailsBinding?.etName?.text.toString().trim()
        val etMobileNumber = userDetailsBinding?.etMobileNumber?.text.toString().trim()

        if (etName != "") {
            if (etMobileNumber == "") {
                AppUtil.showShortMsg(
                    requireContext(),
                    getString(R.string.enter_mobile_number_validation)
                )
                return false
            } else if((!(etMobileNumber.length < 10)) && !etMobileNumber.startsWith("0")) {
                return true
            }else{
                AppUtil.showShortMsg(
                    requireContext(),
                    getString(R.string.enter_valid_mobile_number_validation)
                )
                return false
            }
        } else {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_name_validation))
            return false
        }
    }




}
