/*
 * Shows a paged list of TV programs and a greeting banner, each fetched through its own ViewModel
 * over one shared Repository. onViewCreated resets the paging state, starts both requests and
 * observes their LiveData. List pages are appended to one shared list, which setDataToAdapter
 * binds to a new adapter; its scroll listener asks for the next page when the user reaches the
 * bottom. pageNo and isPageLoading track the page in flight so a failed page can be rolled back,
 * and the two result counters let loadView decide whether the server-issue view shows. Tapping a
 * row opens either the program screen or its schedule screen with the row's id and title.
 */
package com.miritro.fragments.mainfragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.Activity.TvProgramScheduleActivity
import com.miritro.Activity.TvProgramsActivity
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentTvProgramBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.tvprogrammodels.TvProgramDataModel
import com.miritro.viewmodel.bannervm.BannerVm
import com.miritro.viewmodel.bannervm.BannerVmFactory
import com.miritro.viewmodel.tvprogramvm.TvProgramVm
import com.miritro.viewmodel.tvprogramvm.TvProgramVmFactory

import unnamed.TvProgramAdapter

class TvProgramFragment : Fragment() {

    private var _binding: FragmentTvProgramBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after it is set back to null; the
     * observers and click handlers rely on it being set while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var tvProgramVm: TvProgramVm
    private lateinit var bannerVm: BannerVm
    private var tvProgramAdapter: TvProgramAdapter? = null

    /**
     * 1-based page to request next; it is incremented before a scroll-triggered request and
     * decremented by rollBackFailedPage if that request fails.
     */
    private var pageNo = 1
    private var pageItemSize = 10
    /**
     * Total count the server reports; scroll loading stops once the list holds this many items.
     */
    private var totalRecord: Int = 0
    /**
     * Accumulates every page received; the adapter and the click handlers read this same list
     * object.
     */
    private var tvProgramDataModelList: MutableList<TvProgramDataModel>? = mutableListOf()

    private  var isMoreDataAvailable = false
    private  var isScroll = false
    /**
     * True only between a scroll-triggered request and its response, so the scroll listener cannot
     * send a second next-page request in the meantime.
     */
    private var isPageLoading = false
    private var apiService: ApiInterface? = null
    /**
     * loadView increments this on every handled response, success or failure, and compares it with
     * apiFailureResultCount.
     */
    private var apiSuccessResultCount = 0
    private var apiFailureResultCount = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTvProgramBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClient.createService(ApiInterface::class.java,requireContext())
        val repository = Repository(apiService!!, requireContext())
        val viewModelFactory = TvProgramVmFactory(repository)
        tvProgramVm = ViewModelProvider(this, viewModelFactory)[TvProgramVm::class.java]
        val bannerVmFactory = BannerVmFactory(repository)
        bannerVm = ViewModelProvider(this, bannerVmFactory)[BannerVm::class.java]
        // The ViewModel outlives view recreation, so its LiveData may already hold the last
        // response; it is captured here so the observer can ignore that replay.
        val retainedResult = tvProgramVm.tvProgramLivedata.value

        // Stays hidden until the banner request succeeds.
        _binding?.includeGreetingCard?.itemGreetingCard?.visibility = View.GONE
        MixPanelEvents.viewAppear(requireActivity(),MixPanelEvenName.TV_PROGRAM_VIEW)
        // Fragment fields persist while only the view is recreated, so paging restarts from page 1
        // with an empty list, and the first page is not appended twice.
        pageNo = 1
        isPageLoading = false
        tvProgramDataModelList?.clear()
        callApiForResult()
        // Both retry buttons send the list and banner requests again for the current pageNo.
        binding.itemNodata?.tvTryAgain?.setSafeOnClickListener {
            callApiForResult()
        }
        binding.itemApiFailureView?.tvTryAgain?.setSafeOnClickListener {
            callApiForResult()
        }
        tvProgramVm.tvProgramLivedata.observe(viewLifecycleOwner) {
            // LiveData hands a new observer its current value at once; skipping that same object
            // stops a page already in tvProgramDataModelList from being appended again.
            if (retainedResult != null && it === retainedResult) return@observe
            when (it) {
                is ResponseListener.Success -> {
                    isPageLoading = false
                    // Only a non-empty page changes the view. An empty page leaves the list, the
                    // loader and the scroll flags as they were.
                    if (it != null && it.data != null && it.data.data.isNotEmpty() && it.data.data.size > 0) {
                        loadView()
                        AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                        val slideAnimation = AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.home_view_animation
                        )
                        binding?.llDataView?.animation = slideAnimation
                        binding?.llDataView?.visibility = View.VISIBLE
                        binding.tvTvProgram.visibility = View.VISIBLE
                        // Example: a first page of 10 with totalRecords 35 stores 35 here, and the
                        // scroll listener then loads pages 2, 3 and 4.
                        totalRecord = it.data.totalRecords
                        // Both branches append the page, rebind the adapter and enable further
                        // scroll loading.
                        if (isMoreDataAvailable) {
                            totalRecord = it.data.totalRecords
                            tvProgramDataModelList!!.addAll(it.data.data)
                            setDataToAdapter(tvProgramDataModelList!!)
                            isMoreDataAvailable = true
                            isScroll = true
                        } else {
                            if (it != null && it.data != null) {
                                if (it.data.data.size > 0) {
                                    tvProgramDataModelList!!.addAll(it.data.data)
                                    totalRecord = it.data.totalRecords
                                    tvProgramDataModelList?.let { list ->
                                        setDataToAdapter(
                                            list
                                        )
                                    }
                                    isMoreDataAvailable = true
                                    isScroll = true
                                } else {
                                    isMoreDataAvailable = false
                                    isScroll = false
                                }
                            }
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    // Failure, Error and any other result take one path: hide the loader, undo a
                    // scroll page increment, count one failure, then let loadView choose the error
                    // view.
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    rollBackFailedPage()
                    apiFailureResultCount++
                    loadView()
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    rollBackFailedPage()
                    apiFailureResultCount++
                    loadView()
                }
                else ->{
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    rollBackFailedPage()
                    apiFailureResultCount++
                    loadView()
                }
            }
        }
        bannerVm.bannerLivedata.observe(viewLifecycleOwner)
        {
            when (it) {
                is ResponseListener.Success -> {
                    if (it != null && it.data != null) {
                        loadView()
                        _binding?.includeGreetingCard?.itemGreetingCard?.visibility = View.VISIBLE
                        AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                        // A missing title or missing details show as empty text rather than null.
                        val title = it.data.data.title ?: ""
                        val detail = it.data.data.details ?: ""
                        binding?.includeGreetingCard?.tvTitle?.text = title
                        binding?.includeGreetingCard?.tvDescription?.text = detail
                    }
                }
                is ResponseListener.Failure ->
                {
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    apiFailureResultCount++
                    loadView()
                }
                is ResponseListener.Error ->
                {
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    apiFailureResultCount++
                    loadView()
                }
                else ->{
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    apiFailureResultCount++
                    loadView()
                }
            }
        }
    }

    /**
     * Rebuilds the layout manager and adapter on every call, so each new page redraws the full
     * accumulated list. The scroll listener captures this call's layout manager, which is the one
     * attached to the RecyclerView.
     */
    private fun setDataToAdapter(tvProgramDataModelList: MutableList<TvProgramDataModel>) {

        val currentFragment = this
        val linearLayoutManager = LinearLayoutManager(requireContext())
        _binding?.rvTvProgram?.layoutManager = linearLayoutManager
        tvProgramAdapter = TvProgramAdapter(requireContext(), tvProgramDataModelList)
        _binding?.rvTvProgram?.adapter = tvProgramAdapter
        tvProgramAdapter?.setOnClickListener(object: TvProgramAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                Log.d("TAG", "onButtonClick: $position")
                // position indexes the same list the adapter shows, so the id and title match the
                // tapped row.
                val _id = tvProgramDataModelList?.get(position)?._id
                val title = tvProgramDataModelList.get(position)?.title
                var intent = Intent(requireActivity(), TvProgramsActivity::class.java)
                intent.putExtra("id", _id)
                intent.putExtra("title", title)
                // SINGLE_TOP reuses a TvProgramsActivity already at the top of the stack instead
                // of stacking another copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }

            override fun onButtonClickViewSchedule(position: Int) {
                val _id = tvProgramDataModelList?.get(position)?._id
                val title = tvProgramDataModelList.get(position)?.title
                var intent = Intent(requireActivity(), TvProgramScheduleActivity::class.java)
                intent.putExtra("id", _id)
                intent.putExtra("title", title)
                startActivity(intent)
            }
        })
        binding.nestedScrollView.isNestedScrollingEnabled = false
        // Load the next page once the list has been scrolled to its last item
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v == null) return@OnScrollChangeListener

            val view = v.getChildAt(v.childCount - 1)
            if(view != null)
            {
                // Scroll offset at which the bottom of the last child meets the bottom of the
                // viewport. Example: content 3000 px tall in an 1800 px view gives 1200, so a
                // scrollY of 1200 or more while moving down counts as the end.
                val diff: Int = (view.measuredHeight - v.measuredHeight)
                // Also requires downward movement, no page in flight and the last item fully
                // visible, so small scrolls and repeated callbacks at the bottom do not start
                // extra loads.
                if (!isPageLoading && scrollY >= diff && scrollY > oldScrollY && linearLayoutManager.findLastCompletelyVisibleItemPosition() == tvProgramDataModelList.size - 1) {
                    // Example: with 20 of 35 items loaded, this asks for page 3; at 35 of 35,
                    // isScroll turns false and no further page is requested until a later
                    // successful page sets it again.
                    if (currentFragment.isScroll && tvProgramDataModelList.size < totalRecord && isMoreDataAvailable) {
                        pageNo++
                        isPageLoading = true
                        AppUtil.showLoader(currentFragment.requireContext(), binding?.layoutLoader!!.imageViewLoader)
                        tvProgramVm.getTvProgramList(pageItemSize.toString(), pageNo.toString())
                        isMoreDataAvailable = true
                    } else {
                        currentFragment.isScroll = false
                    }
                }
            }
        }
        )
    }

    private fun rollBackFailedPage() {
        // Restores pageNo to the last page received, so the next scroll-triggered request asks for
        // the failed page again rather than the one after it. Example: page 3 fails, and pageNo
        // goes back to 2. The initial and retry requests never set isPageLoading, so their
        // failures leave pageNo unchanged.
        if (isPageLoading) { pageNo--; isPageLoading = false }
    }

    /**
     * Asks for the current pageNo, so Try Again requests the page that pageNo holds. Both
     * requests share one loader, and either response hides it.
     */
    private fun callApiForResult() {
        // When offline, neither request is sent; the no-data view shows the no-internet text and
        // its Try Again button instead.
        if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
            AppUtil.showLoader(requireActivity(),binding.layoutLoader.imageViewLoader)
            binding?.itemNodata?.rlNoData?.visibility = View.GONE
            binding?.itemNodata?.tvTryAgain?.visibility = View.GONE
            tvProgramVm.getTvProgramList(pageItemSize.toString(), pageNo.toString())
            // The banner response arrives on bannerLivedata independently of the list page, and
            // either one can hide the shared loader.
            bannerVm.getBannerData("Tv Programs")
        } else {
            binding?.itemNodata?.rlNoData?.visibility = View.VISIBLE
            binding?.itemNodata?.tvTryAgain?.visibility = View.VISIBLE
            binding?.itemNodata?.tvTitle?.text = getString(R.string.no_internet_text)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Called once for each handled response from either request. Example: if the list page
     * succeeds, handled is 1 against 0 failures, so the error view hides; if the banner then
     * fails, failures become 1 and handled becomes 2, so it stays hidden. If the list fails first,
     * both counts are 1, so the server-issue view shows until another response makes them differ.
     */
    private fun loadView() {
        apiSuccessResultCount++
        if (apiSuccessResultCount == apiFailureResultCount) {
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            binding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE

        }
        else {
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            binding?.itemApiFailureView?.rlServerIssue?.visibility = View.GONE
   }
    }
}
