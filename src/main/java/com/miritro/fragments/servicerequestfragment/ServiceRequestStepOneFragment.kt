/*
 * Runs step one of a service request, a form prefilled from AppLocalStore with the name, mobile
 * number, membership id and gender. onViewCreated fills the fields and wires the gender spinner,
 * the terms link and the proceed button. Proceed calls checkValidation, which copies the trimmed
 * inputs into fields and stops at the first failed rule with a short message. On success,
 * replaceFragment hands name, gender and mobileNumber to ServiceRequestStepTwoFragment in a
 * Bundle. selectedGender is shared by the store seed, the spinner listener, validation and the
 * bundle.
 */
package com.miritro.fragments.servicerequestfragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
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
import com.miritro.common.Constants
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentServiceRequestStepOneBinding

class ServiceRequestStepOneFragment : Fragment() {

    private var serviceRequestStepOneBinding: FragmentServiceRequestStepOneBinding? = null
    /**
     * A nullable getter, so every access goes through safe calls and does nothing after
     * onDestroyView.
     */
    private val binding get() = serviceRequestStepOneBinding

    private var selectedGender = ""
    private var name = ""
    private var mobileNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        serviceRequestStepOneBinding = FragmentServiceRequestStepOneBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        serviceRequestStepOneBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.itemStemView?.tvTitle1?.text = "Basic Details"

        binding?.itemStemView?.tvTitle2?.text = "Personal Details"

        binding?.itemStemView?.tvTitle3?.text = "Submit"

        val mLocalStore = AppLocalStore.mLocalStore

        // If mLocalStore is null, toString() yields the text "null", so membership is not empty
        // and the id field ends up locked.
        val membership = mLocalStore?.getMembership.toString().trim()

        binding?.etName?.setText(AppLocalStore.mLocalStore?.getUserName.toString().trim())

        // An empty membership leaves the id field editable, while a stored one is shown greyed out
        // and read-only.
        if (membership == "") {

            binding?.etMemberShipId?.setText("")

            binding?.etMemberShipId?.isEnabled = true

        } else {

            binding?.etMemberShipId?.setText(membership)

            binding?.etMemberShipId?.isEnabled = false

            binding?.etMemberShipId?.setTextColor(Color.parseColor("#bdb9c6"))
        }

        binding?.etMobileNumber?.setText(AppLocalStore.mLocalStore?.getMobileNumber.toString().trim())

        binding?.etMemberShipId?.isEnabled = membership == ""

        // Seeds selectedGender from the store; genderSelection later maps it to a spinner
        // position.
        selectedGender = AppLocalStore.mLocalStore?.getGender.toString()

        binding?.btProceed?.setSafeOnClickListener {

            if (checkValidation()){

                replaceFragment(ServiceRequestStepTwoFragment())
            }
        }
        binding?.tvTermsCondition?.setSafeOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_TERMS))

            startActivity(intent)
        }

        // Runs after selectedGender is seeded so that the spinner opens on the stored choice.
        genderSelection()
    }

    private fun genderSelection() {

        val genderList = listOf("Select", "Male", "Female")

        binding?.idSpinnerGender?.let { spinner ->

            val adapter = ArrayAdapter(requireActivity(), R.layout.item_spinner, R.id.tvItemName, genderList)

            spinner.adapter = adapter

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Position 0 stores "Select", which checkValidation rejects.
                    selectedGender = genderList.getOrNull(position) ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // No option selected
                }
            }
            binding?.imgGenderArrow?.setOnClickListener {

                spinner.performClick()
            }

            // Any value other than exactly "Male" or "Female", such as "null" from a missing
            // store, falls back to position 0.
            val position =  when (selectedGender) {

                "Male" -> 1

                "Female" -> 2

                else -> 0
            }
            spinner.setSelection(position)
        }
    }

    private fun replaceFragment(someFragment: Fragment) {

        val transaction = requireFragmentManager().beginTransaction()

        // name and mobileNumber are the values last copied by checkValidation, so this runs only
        // after validation passes.
        val bundle = Bundle()

        bundle.putString("name", name)

        bundle.putString("gender", selectedGender)

        bundle.putString("mobileNumber", mobileNumber)

        someFragment.arguments = bundle

        transaction.replace(R.id.serviceRequestFrgContainer, someFragment)

        transaction.addToBackStack(null)

        transaction.commit()
    }

    /**
     * The rules run in order. For example, "0987654321" fails the leading-zero rule, "98765" fails
     * the length rule, and "9876543210" passes.
     */
    private fun checkValidation(): Boolean {

        name = binding?.etName?.text.toString().trim()

        mobileNumber = binding?.etMobileNumber?.text.toString().trim()

        if (name == ""){

            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_name_validation))

            return false
        }

        if (mobileNumber == ""){

            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_mobile_number_validation))

            return false
        }

        if (mobileNumber.startsWith("0") || mobileNumber.length < 10){

            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_valid_mobile_number_validation))

            return false
        }

        // Gender is checked last, so a blank name or number is reported before an unselected
        // gender.
        if (selectedGender == "Select"){

            AppUtil.showShortMsg(requireContext(), getString(R.string.select_gender_validation))

            return false
        }

        return true
    }
}
