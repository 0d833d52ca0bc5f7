/*
 * Shows a two-column grid of donation items loaded through HomeVM and opens a details screen for
 * the tapped item. On view creation it builds the API service, repository and ViewModel, starts a
 * request and observes donateLivedata. Each result passes through loadView, which uses two
 * counters to choose between the data view and the server-issue view. callApiForResult checks
 * connectivity first and shows the no-internet view instead of calling the ViewModel when offline.
 * Both try-again buttons rerun that request.
 */
package com.miritro.fragments.mainfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.Activity.GiveToGodDetailsActivity
import com.miritro.Activity.HomeActivity
import com.miritro.DonateAdapter
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentDonateFragmnetBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.donatemodels.DonateDataModel
import com.miritro.viewmodel.logoutvm.HomeVM
import com.miritro.viewmodel.logoutvm.HomeVmFactory

class DonateFragment : Fragment() {
    private lateinit var homeVM: HomeVM
    private lateinit var apiService: ApiInterface
    private var donateFragmentBinding: FragmentDonateFragmnetBinding ?= null
    /**
     * Non-null access to the binding; it throws if read while donateFragmentBinding is null, so
     * use it only after onCreateView has set it.
     */
    private val binding get() = donateFragmentBinding!!
    private var donateDataList: List<DonateDataModel>?= null
    private var donateAdapter: DonateAdapter?= null
    /**
     * Incremented for every Failure, Error or other non-success result before loadView runs, and
     * compared with apiSuccessResultCount there.
     */
    private var apiFailureResultCount = 0
    /**
     * Despite its name, loadView increments this on every result, failures included, so it counts
     * all handled responses.
     */
    private var apiSuccessResultCount = 0
    /**
     * Read from the hosting HomeActivity and passed on as the fromWhere extra when an item is
     * opened.
     */
    private var fromwhere = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        donateFragmentBinding = FragmentDonateFragmnetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService,requireContext())
        MixPanelEvents.viewAppear(requireActivity(),MixPanelEvenName.GIVE_TO_GOD)
        //Initialize the viewmodel class
        homeVM = ViewModelProvider(this, HomeVmFactory(repository)).get(
            HomeVM::class.java
        )
        // The request starts before the observer below is registered; LiveData gives a new
        // observer its latest value, so a result that is already set still reaches the observer.
        callApiForResult()
        // Requires HomeActivity as the host; under any other activity this cast throws.
        fromwhere = (getActivity() as HomeActivity).getFromWhere()
        donateFragmentBinding?.itemNodata?.tvTryAgain?.setSafeOnClickListener {
            callApiForResult()
        }
        donateFragmentBinding?.itemApiFailureView?.tvTryAgain?.setSafeOnClickListener {
            callApiForResult()
        }
        // Tied to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        homeVM.donateLivedata.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseListener.Success -> {
                    // A Success with null data skips this block, so loadView is not called and the
                    // loader is not hidden.
                    if (null != it.data) {
                        loadView()
                        binding.includeGreetingCard.imageGreeting.setImageResource(R.drawable.donatebanner)
                        binding.dataView.visibility = View.VISIBLE
                        AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                        // The list is stored before setDataToAdapter, which reads donateDataList.
                        donateDataList=it.data?.data
                        setDataToAdapter()
                    }
                }

                is ResponseListener.Failure -> {
                    apiFailureResultCount++
                    loadView()
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                }

                is ResponseListener.Error -> {
                    apiFailureResultCount++
                    loadView()
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                }

                else -> {
                    apiFailureResultCount++
                    loadView()
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                }
            }
        }

    }

    /**
     * Builds a new vertical two-column grid and a new adapter on every successful result,
     * replacing any previous ones.
     */
    private fun setDataToAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.orientation = RecyclerView.VERTICAL
        donateFragmentBinding?.rvDonates?.layoutManager = layoutManager
        donateAdapter = DonateAdapter(requireContext(), donateDataList)
        donateFragmentBinding?.rvDonates?.adapter = donateAdapter
        donateAdapter?.setOnClickListener(object : DonateAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                 // position indexes donateDataList; a missing title or _id is sent as a null
                 // extra.
                 var title= donateDataList?.get(position)?.title
                 var intent = Intent(requireContext(), GiveToGodDetailsActivity::class.java)
                intent.putExtra("title",title)
                intent.putExtra("fromWhere",fromwhere)
                intent.putExtra("_id",donateDataList?.get(position)?._id)
                // SINGLE_TOP reuses a GiveToGodDetailsActivity that is already on top of the stack
                // instead of stacking a second one.
                intent.flags= Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)

            }
        })
    }

    private fun callApiForResult() {
        if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
            AppUtil.showLoader(requireActivity(), binding.layoutLoader.imageViewLoader)
            donateFragmentBinding?.itemNodata?.rlNoData?.visibility = View.GONE
            donateFragmentBinding?.itemNodata?.tvTryAgain?.visibility = View.GONE
            //API call for getting data
            homeVM.getDonateDataList()
        }else{
            // When offline there is no loader and no ViewModel call, so the observer does not
            // fire; the no-data view offers try-again instead.
            donateFragmentBinding?.itemNodata?.rlNoData?.visibility = View.VISIBLE
            donateFragmentBinding?.itemNodata?.tvTryAgain?.visibility = View.VISIBLE
            donateFragmentBinding?.itemNodata?.tvTitle?.text =
                getString(R.string.no_internet_text)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun loadView() {
        // The pre-increment counts this call first. If the first result fails, failure and success
        // both become 1, so the server-issue view shows. After any success, the success count
        // stays ahead: a failure then a success gives 1 and 2, so all later calls take the data
        // branch.
        if (++apiSuccessResultCount == apiFailureResultCount) {
            AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
            binding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE
        } else {
            AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
            var animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.home_view_animation)
            binding.dataView.animation = animation
            binding.dataView.visibility = View.VISIBLE
            binding?.itemApiFailureView?.rlServerIssue?.visibility = View.GONE
        }

    }
}
