/*
 * Collects the applicant's name, mobile number, email, gender and date of birth for a membership
 * application, prefilling the fields from AppLocalStore. onViewCreated loads the stored values
 * into the views, builds the gender spinner and wires the proceed and date buttons. On proceed,
 * checkValidation reads the views back into the same properties the prefill used. Only if every
 * check passes does replaceFragment pack those properties into a Bundle and show
 * ApplyMembershipPersonalDetailsFragment. The gender property is shared: the spinner listener
 * writes it and validation reads it.
 */
package com.miritro.fragments.applyformembershipfragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentApplyMembershipUserDetailsBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import java.util.regex.Pattern

class ApplyMembershipUserDetailsFragment : Fragment() {
    private var userDetailsBinding: FragmentApplyMembershipUserDetailsBinding? = null
    /**
     * The !! makes any access outside the span from onCreateView to onDestroyView throw, so
     * callbacks that may run later use the nullable userDetailsBinding instead.
     */
    private val binding get() = userDetailsBinding!!
    private var name: String = ""
    private var mobileNumber: String = ""
    private var email: String = ""
    private var gender: String = ""
    private var dob: String = ""
    private var comesHere = ""
    private val EMAIL_ADDRESS_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        userDetailsBinding = FragmentApplyMembershipUserDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        userDetailsBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracking screen view
        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.APPLY_MEMBERSHIP_USER_DETAILS)

        userDetailsBinding?.itemStepView?.tvTitle1?.text = "Your Details"
        userDetailsBinding?.itemStepView?.tvTitle2?.text = "Personal Details"
        userDetailsBinding?.itemStepView?.tvTitle3?.text = "Submit"

        email = AppLocalStore.mLocalStore?.getEmail.toString().trim()
        gender = AppLocalStore.mLocalStore?.getGender.toString()
        dob = AppLocalStore.mLocalStore?.getDateOfBirth.toString()
        mobileNumber = AppLocalStore.mLocalStore?.getMobileNumber.toString().trim()
        name = AppLocalStore.mLocalStore?.getUserName.toString().trim()

        // The placeholder text written here later doubles as the "no date chosen" marker in
        // checkValidation.
        if (dob != "") {
            userDetailsBinding?.tvDOB?.text = dob
        } else {
            userDetailsBinding?.tvDOB?.text = "Select Date of Birth"
        }

        // A stored number is shown greyed and disabled so it cannot be edited, but checkValidation
        // still reads it back from this field.
        if (mobileNumber != "") {
            userDetailsBinding?.etMobileNumber?.setText(mobileNumber)
            userDetailsBinding?.etMobileNumber?.isEnabled = false
            userDetailsBinding?.etMobileNumber?.setTextColor(Color.parseColor("#bdb9c6"))
        }

        if (name != "") {
            userDetailsBinding?.etName?.setText(name)
        }

        if (email != "") {
            userDetailsBinding?.etEmail?.setText(email)
        }

        // Must run after gender is loaded above, because genderAdapter uses it to preselect and
        // lock the spinner.
        genderAdapter()

        userDetailsBinding?.btProceed?.setSafeOnClickListener {
            if (checkValidation()) {
                replaceFragment()
            }
        }

        // The date picker writes the chosen date straight into tvDOB, which is where
        // checkValidation takes dob from.
        userDetailsBinding?.imgDate?.setSafeOnClickListener {
            AppUtil.hideSoftKeyboard(requireContext())
            AppUtil.openDatePickerDialogOne(requireActivity(), userDetailsBinding?.tvDOB!!)
            userDetailsBinding?.tvDOB?.setTextColor(Color.parseColor("#2B3244"))
        }
    }

    private fun replaceFragment() {
        val newFragment = ApplyMembershipPersonalDetailsFragment()
        // replace plus addToBackStack(null) lets Back return to this form.
        val transaction = requireFragmentManager().beginTransaction()

        // The values bundled here are the ones checkValidation has just refreshed from the views.
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("dob", dob)
        bundle.putString("gender", gender)
        bundle.putString("mobileNumber", mobileNumber)
        bundle.putString("email", email)
        bundle.putString("comeshere", comesHere)

        newFragment.arguments = bundle

        transaction.replace(R.id.fragmentContainerApplyMembership, newFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun genderAdapter() {
        // A list position maps directly to the stored string. Index 0, "Select", is treated as "no
        // choice" by checkValidation.
        val genderList = listOf("Select", "Male", "Female")
        userDetailsBinding?.idSpinnerGender?.let { spinner ->
            spinner.adapter = ArrayAdapter(requireActivity(), R.layout.item_spinner, R.id.tvItemName,genderList)
            spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    AppUtil.hideSoftKeyboard(requireContext())
                    // getOrNull falls back to an empty string for a position outside the list, and
                    // validation rejects that too.
                    gender = genderList.getOrNull(position) ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    return
                }

            }

            userDetailsBinding?.imgGenderArrow?.setOnClickListener {
                AppUtil.hideSoftKeyboard(requireContext())
                spinner.performClick()
            }

            // For example, a stored "Female" gives index 2: that entry is selected, and both the
            // spinner and its arrow are disabled. Any other stored value selects "Select" and
            // leaves the spinner open for the user to choose.
            with(gender){
                val quantity =     when(gender){
                    "Male" -> 1
                    "Female" -> 2
                    else ->  0
                }
                spinner.setSelection(quantity)
                spinner.isEnabled = quantity == 0
                userDetailsBinding?.imgGenderArrow?.isEnabled = quantity == 0
            }
        }
    }

    /**
     * The checks run in order, and the first failure shows its message and returns false. For
     * example, "0987654321" fails because it starts with 0, and "98765" fails because it is
     * shorter than 10. Email is optional: an empty value skips the pattern check. Gender comes
     * from the spinner-maintained property, not from a view.
     */
    private fun checkValidation(): Boolean {
        name = userDetailsBinding?.etName?.text.toString().trim()
        mobileNumber = userDetailsBinding?.etMobileNumber?.text.toString().trim()
        email = userDetailsBinding?.etEmail?.text.toString().trim()
        dob = userDetailsBinding?.tvDOB?.text.toString().trim()

        if (name == "") {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_name_validation))
            return false
        }

        if (mobileNumber == "") {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_mobile_number_validation))
            return false
        }

        if (mobileNumber.startsWith("0") || mobileNumber.length < 10) {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_valid_mobile_number_validation))
            return false
        }

        if (email != "" && !isValidString(email)) {
            AppUtil.showShortMsg(requireContext(), getString(R.string.email_validation))
            return false
        }

        if (gender == "Select" || gender == "") {
            AppUtil.showShortMsg(requireContext(), getString(R.string.select_gender_validation))
            return false
        }

        if (dob == "Select Date of Birth") {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_dob_validation))
            return false
        }

        return true
    }

    /**
     * matches() requires the whole string to fit the pattern, so a valid address embedded in other
     * text is rejected.
     */
    fun isValidString(str: String): Boolean {
        return EMAIL_ADDRESS_PATTERN.matcher(str).matches()
    }
}
