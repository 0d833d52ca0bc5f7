/*
 * Loads prayer requests through a view model and shows them in a two-column grid, with a loader, a
 * no-internet view and a server-failure view. onViewCreated builds the service, repository and
 * view model in that order, fires the first request, and observes the view model's LiveData. Each
 * response passes through loadView, which uses two counters to choose between the data view and
 * the failure view. Tapping a grid item opens sign-up for users who are not logged in, or the
 * details screen otherwise.
 */
package com.miritro.fragments.mainfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.Activity.PrayerRequestDetailsActivity
import com.miritro.Activity.SignUpActivity
import com.miritro.PrayerRequestAdapter
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentPrayerRequestBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.prayerrequestmodel.PrayerRequestDataModel
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVm
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVmFactory
import androidx.lifecycle.ViewModelProvider

class PrayerRequestFragment : Fragment() {

    /**
     * Set in onViewCreated before the repository is built, so the `!!` there holds.
     */
    private var apiService: ApiInterface? = null
    private lateinit var prayerRequestVm: PrayerRequestVm
    /**
     * Incremented on every call to loadView, so it counts every response that reaches loadView,
     * successful or not.
     */
    private var apiSuccessResultCount = 0
    /**
     * Incremented only for Failure, Error and other non-Success responses, always before loadView
     * reads it.
     */
    private var apiFailureResultCount = 0
    private var prayerRequestAdapter: PrayerRequestAdapter? = null
    private var prayerRequestDataModelList: List<PrayerRequestDataModel>? = null


    var prayerRequestFragment: FragmentPrayerRequestBinding? = null


    private val binding: FragmentPrayerRequestBinding?
        get() = prayerRequestFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later view access goes through this binding; the `!!` calls in the observer and in
        // callApiForResult assume the view exists.
        prayerRequestFragment = FragmentPrayerRequestBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.PRAYER_REQUEST)
        // The view model is scoped to this fragment, so after the view is recreated the same
        // instance is returned.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService!!, requireContext())
        prayerRequestVm = ViewModelProvider(
            this, PrayerRequestVmFactory(repository)
        )[PrayerRequestVm::class.java]

        // The request starts before the observer is registered; LiveData still delivers its latest
        // value once the observer becomes active.
        callApiForResult()

        // Both retry buttons rerun the same network check and request.
        binding?.itemNodata?.tvTryAgain?.setSafeOnClickListener {
            callApiForResult()
        }

        binding?.itemApiFailureView?.tvTryAgain?.setSafeOnClickListener {
            callApiForResult()
        }

        prayerRequestVm.prayerRequestLivedata.observe(viewLifecycleOwner) { listener ->


            when (listener) {

                is ResponseListener.Success -> {
                    // A Success with null data is not passed to loadView, so it is not counted and
                    // leaves the loader showing.
                    if (listener.data != null) {
                        loadView()

                        binding?.llDataView?.visibility = View.VISIBLE

                        binding?.includeGreetingCard?.imageGreeting?.setImageResource(R.drawable.prayerrequestbanner)
                        AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)

                        // The list is replaced and the adapter rebuilt on every Success that has
                        // data.
                        prayerRequestDataModelList = listener.data.data
                        setDataToAdapter()
                    }

                }

                is ResponseListener.Failure -> {
                    // Counting the failure first lets loadView compare the counters. Example: a
                    // first response that fails gives failure 1, then success 1, and the counts
                    // are equal, so the failure view shows.
                    ++apiFailureResultCount
                    loadView()
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                }

                is ResponseListener.Error -> {
                    ++apiFailureResultCount
                    loadView()
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                }

                else -> {
                    ++apiFailureResultCount
                    loadView()
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                }

            }


        }
    }

    private fun setDataToAdapter() {
        // A new two-column vertical layout manager and adapter are created on every call.
        val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.rvPrayerRequest?.setLayoutManager(layoutManager)

        prayerRequestAdapter =
            PrayerRequestAdapter(requireContext(), prayerRequestDataModelList)
        binding?.rvPrayerRequest?.setAdapter(prayerRequestAdapter)

        prayerRequestAdapter?.setOnClickListener(object :
            PrayerRequestAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {


                // Only an explicit false sends the user to sign-up; when mLocalStore is null the
                // comparison is false, so the details screen opens. The clear-task flags start
                // sign-up as a new task, removing this screen from the back stack.
                if (AppLocalStore.mLocalStore?.loginStateEnable == false) {
                    val intent = Intent(requireContext(), SignUpActivity::class.java)
                    intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)

                } else {


                    // The position indexes the same list that was handed to the adapter; the
                    // details screen receives it under the keys "title" and "prayerId".
                    val title: String? = prayerRequestDataModelList?.get(position)?.title
                    val id: String? = prayerRequestDataModelList?.get(position)?._id
                    val intent = Intent(requireContext(), PrayerRequestDetailsActivity::class.java)
                    intent?.putExtra("title", title)
                    intent?.putExtra("prayerId", id)
                    intent?.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }


            }
        })
    }

    private fun callApiForResult() {

        val isNetworkAvailable: Boolean =
            NetworkUtil.isNetWorkAvailable(this@PrayerRequestFragment.requireActivity())
        // When offline, no request is made and neither counter changes; only the no-data view with
        // the no-internet text is shown.
        if (isNetworkAvailable) {
            // The observer or loadView hides this loader once a response arrives.
            AppUtil.showLoader(requireActivity(), binding!!.layoutLoader.imageViewLoader)

            binding?.itemNodata?.rlNoData?.visibility = View.GONE
            binding?.itemNodata?.tvTryAgain?.visibility = View.GONE
            prayerRequestVm.getPrayerRequestData()
        } else {
            binding?.itemNodata?.rlNoData?.visibility = View.VISIBLE
            binding?.itemNodata?.tvTryAgain?.visibility = View.VISIBLE
            binding?.itemNodata?.tvTitle?.text = getString(R.string.no_internet_text)
        }

    }


    override fun onPause() {
        super.onPause()

    }


    private fun loadView() {
        // Show the failure view when every response received so far was a failure
        if (++apiSuccessResultCount == apiFailureResultCount) {
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)

            binding?.llDataView?.visibility = View.GONE
            binding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE

        } else {
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.home_view_animation)


            // The data view runs this animation whenever a response leaves at least one success on
            // record.
            binding?.llDataView?.animation = animation

            binding?.llDataView?.visibility = View.VISIBLE
            binding?.itemApiFailureView?.rlServerIssue?.visibility = View.GONE
        }

    }

}
