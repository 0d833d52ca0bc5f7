/*
 * Collects the name, mobile number and optional membership id for the first step of a TV program
 * request, then passes them on to the sponsorship step. onCreateView inflates the binding and
 * builds the view model. onViewCreated prefills the fields from AppLocalStore and locks stored
 * values. The proceed button runs checkValidation, which copies the trimmed field text into the
 * fragment's fields; replaceFragment then places those fields in the next fragment's arguments.
 * The host must be a TvProgramsActivity, because its programId and title are read with non-null
 * assertions.
 */
package com.miritro.fragments.tvprogramfragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import com.miritro.Activity.TvProgramsActivity
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentTvProgramUserDetailsBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.tvprogramvm.TvProgramVm
import com.miritro.viewmodel.tvprogramvm.TvProgramVmFactory

class TvProgramUserDetailsFragment : Fragment() {

    /**
     * Set to null in onDestroyView, so every view access below uses safe calls and does nothing
     * once the view is gone.
     */
    private var binding: FragmentTvProgramUserDetailsBinding? = null
    private var tvProgramVm: TvProgramVm? = null
    private var apiService: ApiInterface? = null
    var programId = ""

    var loginState=false
    var mobileNumber=""
    var membershipId=""
    var userName=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvProgramUserDetailsBinding.inflate(inflater, container, false)
        apiService = ApiClient.createService(ApiInterface::class.java,requireContext())
        // The view model is scoped to this fragment, and the factory supplies it with a Repository
        // built on the API service created just above.
        tvProgramVm = ViewModelProvider(this, TvProgramVmFactory(Repository(apiService!!,requireContext()))).get(TvProgramVm::class.java)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment is not hosted by a TvProgramsActivity.
        programId = (activity as TvProgramsActivity?)!!.programId
        binding?.itemStepView?.tvTitle1?.setText("Your Details")
        binding?.itemStepView?.tvTitle2?.setText("Sponsorship Details")
        binding?.itemStepView?.tvTitle3?.setText("Payment")

        MixPanelEvents.itemClickTvProgram(requireActivity(), MixPanelEvenName.TV_PROGRAM_USER_DETAILS,(activity as TvProgramsActivity?)!!.title)


        // The non-null assertions make these lines throw when the local store, or the value read
        // from it, is null.
        loginState=AppLocalStore.mLocalStore?.loginStateEnable!!
        mobileNumber= AppLocalStore.mLocalStore?.getMobileNumber!!
        userName= AppLocalStore.mLocalStore?.getUserName!!
        var membershipRep= AppLocalStore.mLocalStore?.getMembership.toString()


        // A stored membership id is shown read-only
        if (membershipRep != ""){
            binding?.etMemberShipId?.setText(membershipRep)
            binding?.etMemberShipId?.isEnabled=false
            binding?.etMemberShipId?.setTextColor(Color.parseColor("#bdb9c6"))
        }else  {
            binding?.etMemberShipId?.setText("")
            binding?.etMemberShipId?.isEnabled=true
        }
        // A stored mobile number is locked, while a stored name stays editable.
        if (mobileNumber != ""){
            binding?.etMobileNumber?.setText(mobileNumber)
            binding?.etMobileNumber?.isEnabled=false
        }else  {
            binding?.etMobileNumber?.setText("")
        }
        if (userName != ""){
            binding?.etName?.setText(userName)
        }else  {
            binding?.etName?.setText("")
        }
        // The membership row is visible only for a logged-in user.
        if (loginState){
            binding?.llMemberShipIdView?.visibility=View.VISIBLE
        }else{
            binding?.llMemberShipIdView?.visibility=View.GONE
        }

        // Navigation needs both a passing validation and an available network, checked in that
        // order.
        binding?.btProceed?.setSafeOnClickListener {
            if (checkValidation()){
                if (NetworkUtil.isNetworkAvailableCheck(requireContext())){
                    replaceFragment(SponshorshipDetailsFragment())
                }else{
                    AppUtil.noInternetMessage(requireContext())
                }

            }
        }

    }

    /**
     * Sends the values captured by the last checkValidation call. It replaces the container's
     * content and adds the step to the back stack, so Back returns here.
     */
    fun replaceFragment(someFragment: Fragment?) {
        val transaction = requireFragmentManager().beginTransaction()
        val bundle = Bundle()
        bundle.putString("userName",userName)
        bundle.putString("membershipId",membershipId)
        bundle.putString("mobileNumber",mobileNumber)
        someFragment?.setArguments(bundle);
        transaction.replace(R.id.tvRequestFrgContainer,someFragment!!);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Checks run in order, and only the first failure is shown. For example, "0987654321" fails on
     * its leading zero, and "987654321" fails because it has only 9 digits. The membership id is
     * never checked, so it may be empty.
     */
    private fun checkValidation(): Boolean {
        userName = binding?.etName?.text.toString().trim()
        membershipId = binding?.etMemberShipId?.text.toString().trim()
        mobileNumber = binding?.etMobileNumber?.text.toString().trim()


        when {
            userName == "" -> {
                AppUtil.showShortMsg(requireContext(), getString(R.string.enter_name_validation))
            }
            mobileNumber == "" -> {
                AppUtil.showShortMsg(requireContext(), getString(R.string.enter_mobile_number_validation))
            }
            mobileNumber.startsWith("0") || mobileNumber.length < 10 -> {
                AppUtil.showShortMsg(requireContext(), getString(R.string.enter_valid_mobile_number_validation))
            }
            else -> {
                return true
            }
        }
        return false
    }

}
