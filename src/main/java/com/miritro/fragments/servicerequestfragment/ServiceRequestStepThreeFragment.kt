/*
 * Shows the final confirmation screen of a service request: an animated green check, the request
 * number and a continue button. When its view is created, the fragment records a view event, hides
 * the host activity's page title and border, builds a BannerVm from an API service and repository,
 * and asks it for banner data. The layout binding exists only between onCreateView and
 * onDestroyView. Continuing opens HomeActivity and finishes the current activity.
 */
package com.miritro.fragments.servicerequestfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository

import com.bumptech.glide.Glide
import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentServiceRequestStepThreeBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.bannervm.BannerVm
import com.miritro.viewmodel.bannervm.BannerVmFactory

class ServiceRequestStepThreeFragment : Fragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, while the backing field is null.
     */
    private val binding get() = serviceRequestStepThreeBinding!!
    private var apiService: ApiInterface? = null
    private lateinit var bannerVm: BannerVm
    private var serviceRequestStepThreeBinding: FragmentServiceRequestStepThreeBinding? = null
    private var serviceRequestId = ""
    private var bannerButtonLink = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        serviceRequestStepThreeBinding =
            FragmentServiceRequestStepThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        serviceRequestStepThreeBinding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.SERVICE_REQUEST_SUCCESS)
        // The cast throws if the host activity's layout has no view with this id.
        val mTVPageTitle =
            requireActivity().findViewById<View>(R.id.tvTitlePage) as TextView
        val mViewBorderStroke =
            requireActivity().findViewById<View>(R.id.viewBorderStroke) as View
        requireActivity().let { AppUtil.layoutStatusBar(it) }
        mTVPageTitle.visibility = View.GONE
        mViewBorderStroke.visibility = View.GONE
        binding.gifView?.let {
            Glide.with(requireContext()).asGif()
                .load(R.drawable.check_green)
                .into(it)

        }
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService!!, requireContext())
        val factory = BannerVmFactory(repository)
        // The provider is scoped to this fragment, so the same BannerVm is returned while the
        // fragment lives.
        bannerVm = ViewModelProvider(this, factory).get(BannerVm::class.java)
        val bundle = arguments
        // If the "requestId" argument is missing, toString on the null result yields "null", and
        // the label reads "Request No : null".
        serviceRequestId = bundle?.getString("requestId").toString()
        serviceRequestStepThreeBinding?.tvRequestNumber?.text = "Request No : $serviceRequestId"
        bannerVm.getBannerData("Service")
        serviceRequestStepThreeBinding?.btContinue?.setSafeOnClickListener {
            val intent = Intent(requireActivity(), HomeActivity::class.java)
            intent.putExtra("fromWhere", "servicerequest")
            startActivity(intent)
            // Finishing the host activity means Back from HomeActivity does not return to this
            // screen.
            activity?.finish()
        }

    }
}
