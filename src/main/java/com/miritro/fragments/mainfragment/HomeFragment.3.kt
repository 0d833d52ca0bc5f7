/*
 * Fills the home screen's sections (messages, giving, prayer requests, services and live streams)
 * and sets up its attendance pie chart. Each setup method attaches a layout manager and an adapter
 * to one RecyclerView in homeBinding, built from the matching list field, so that list must
 * already hold data when the method runs. Tap callbacks look up the tapped row by position in that
 * same list, then open a details screen, the YouTube app or a browser, or a sign-up or eligibility
 * dialog. Every view access goes through homeBinding with safe calls, so nothing is bound while it
 * is null, but requireContext still throws when the fragment is detached.
 */
package com.miritro.fragments.mainfragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miritro.Activity.GiveToGodDetailsActivity
import com.miritro.Activity.PrayerRequestDetailsActivity
import com.miritro.Activity.SignUpActivity
import com.miritro.adapter.homeadapters.HomeDonateAdapter
import com.miritro.adapter.homeadapters.HomePrayerRequestAdapter
import com.miritro.adapter.homeadapters.HomeServiceAdapter
import com.miritro.adapter.homeadapters.LiveVideoAdapter
import com.miritro.adapter.homeadapters.VideoAdapter
import com.miritro.appsession.AppLocalStore
import com.miritro.databinding.FragmentHomeBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.donatemodels.DonateDataModel
import com.miritro.models.homemessagemodel.HomeMessageDataModel
import com.miritro.models.livevideostreammodel.LiveStreamVideoDataModel
import com.miritro.models.prayerrequestmodel.PrayerRequestDataModel
import com.miritro.models.servicesmodels.ServiceDataModel
import com.github.mikephil.charting.components.Legend
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeFragment : Fragment() {
    /**
     * View binding for the fragment layout; while it is null every setup method skips its view
     * work without error.
     */
    private var homeBinding: FragmentHomeBinding? = null

    /**
     * Source for the video grid; the click handler indexes it by the adapter position, so it must
     * not change without the adapter being rebuilt.
     */
    private var homeMessageDataList: List<HomeMessageDataModel>? = null
    private var videoAdapter: VideoAdapter? = null
    private var donateDataList: List<DonateDataModel>? = null
    private var homeDonateAdapter: HomeDonateAdapter? = null
    private var prayerRequestDataList: List<PrayerRequestDataModel>? = null
    private var homePrayerRequestAdapter: HomePrayerRequestAdapter? = null
    private var serviceDataModelList: List<ServiceDataModel>? = null
    private var homeServiceAdapter: HomeServiceAdapter? = null
    private var liveVideoDataModelList: List<LiveStreamVideoDataModel>? = null
    private var liveVideoAdapter: LiveVideoAdapter? = null

    /**
     * Binds the message videos in a two-column vertical grid; a tap logs an analytics event with
     * the video title and then plays the video.
     */
    private fun setDataToVideoAdapter() {
        val gridHomeMessageLayoutManager = GridLayoutManager(requireContext(), 2)
        gridHomeMessageLayoutManager.orientation = GridLayoutManager.VERTICAL
        homeBinding?.rvHomeVideoView?.layoutManager = gridHomeMessageLayoutManager
        videoAdapter = VideoAdapter(requireContext(), homeMessageDataList, "HomeFragment")
        homeBinding?.rvHomeVideoView?.adapter = videoAdapter
        videoAdapter?.setOnClickListener(object : VideoAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                MixPanelEvents.itemClick(requireActivity(),
                    MixPanelEvenName.VIDEO_PLAY_LIST,"Video Name", homeMessageDataList?.get(position)?.title.toString())
                // Takes the v query parameter from the stored link, so a link whose query has
                // v=abc yields abc; the same id feeds both the app intent and the web intent.
                val videoUrl = Uri.parse(homeMessageDataList?.get(position)?.youtubeVideo.toString()).getQueryParameter("v")
                val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoUrl"))
                val webIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=$videoUrl")
                )
                // Prefer the YouTube app, fall back to the browser
                try {
                    // If no installed app handles this scheme an ActivityNotFoundException is
                    // thrown, and the catch opens the web intent instead.
                    startActivity(videoIntent)
                } catch (ex: ActivityNotFoundException) {
                    startActivity(webIntent)
                }
            }
        }
        )
    }

    /**
     * Binds the giving options in a three-column grid; a tap opens the giving details screen for
     * that item.
     */
    private fun setDataToDonateAdapter() {
        val gridHomeDonateLayoutManager = GridLayoutManager(requireContext(), 3)
        gridHomeDonateLayoutManager.orientation = GridLayoutManager.VERTICAL
        homeBinding?.rvDonateView?.layoutManager = gridHomeDonateLayoutManager
        // Create the adapter for the list
        homeDonateAdapter = HomeDonateAdapter(requireContext(), donateDataList)
        homeBinding?.rvDonateView?.adapter = homeDonateAdapter
        // Set callback to listen which item was clicked and open its details
        homeDonateAdapter?.setOnClickListener(object : HomeDonateAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                    val title = donateDataList?.get(position)?.title
                    val intent = Intent(requireContext(), GiveToGodDetailsActivity::class.java)
                    // The details screen receives the item's title and id as the extras title and
                    // _id.
                    intent.putExtra("title", title)
                    intent.putExtra("_id",donateDataList?.get(position)?._id)
                    // FLAG_ACTIVITY_SINGLE_TOP reuses the details activity when it is already on
                    // top rather than stacking a second copy.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
            }
        }
        )
    }

    /**
     * Binds the prayer request tiles in a three-column grid; what a tap does depends on the stored
     * login state.
     */
    private fun setDataToPrayerRequestAdapter() {
        val gridHomePrayerRequestLayoutManager = GridLayoutManager(requireContext(), 3)
        gridHomePrayerRequestLayoutManager.orientation = GridLayoutManager.VERTICAL
        homeBinding?.rvPrayerRequest?.layoutManager = gridHomePrayerRequestLayoutManager
        homePrayerRequestAdapter = HomePrayerRequestAdapter(requireContext(), prayerRequestDataList)
        homeBinding?.rvPrayerRequest?.adapter = homePrayerRequestAdapter
        homePrayerRequestAdapter?.setOnClickListener(object : HomePrayerRequestAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                // Only an explicit false sends the user to sign-up; when mLocalStore is null the
                // comparison is false and the details branch runs.
                if (AppLocalStore.mLocalStore?.loginStateEnable == false) {
                    val intent = Intent(requireContext(), SignUpActivity::class.java)
                    // CLEAR_TASK with NEW_TASK clears the current task and makes sign-up its root,
                    // so Back cannot return to this screen.
                    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }else {
                    val title = prayerRequestDataList?.get(position)?.title
                    val prayerId= prayerRequestDataList?.get(position)?._id
                    val intent = Intent(requireContext(), PrayerRequestDetailsActivity::class.java)
                    intent.putExtra("title", title)
                    // Details receive the prayer's title and its id under the key prayerId.
                    intent.putExtra("prayerId", prayerId)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
        )
    }

    var dialog: Dialog? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Binds the services in a three-column grid; a tap records the chosen service and then shows
     * either the sign-up sheet or the eligibility dialog.
     */
    private fun setDataToServiceAdapter() {
        val gridHomeLayoutManager = GridLayoutManager(requireContext(), 3)
        gridHomeLayoutManager.orientation = GridLayoutManager.VERTICAL
        homeBinding?.rvService?.layoutManager = gridHomeLayoutManager
        // Create the adapter for the list
        homeServiceAdapter = HomeServiceAdapter(requireContext(), serviceDataModelList)
        homeBinding?.rvService?.adapter = homeServiceAdapter
        // Set callback to listen which item was clicked
        homeServiceAdapter?.setOnClickListener(object : HomeServiceAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                    // Stores the tapped service's id, title and position in serviceId, itemName
                    // and itemPosition before any dialog opens, so the dialogs can read them.
                    serviceId = serviceDataModelList?.get(position)?._id.toString()
                    itemName = serviceDataModelList?.get(position)?.title.toString()
                    itemPosition = position
                    if (AppLocalStore.mLocalStore?.loginStateEnable == false) {
                        // The sign-up sheet opens only when no sheet from this fragment is already
                        // showing, so repeated taps do not stack sheets.
                        if (mBottomSheetDialog != null && mBottomSheetDialog?.isShowing!!) {
                        }else{
                            showBottomSignUpDialog(itemPosition)
                        }
                    } else {
                        dialog= Dialog(requireActivity())
                        if(dialog!!.isShowing) {

                        }else{
                            // Opens the eligibility dialog with 0 and two empty strings as its
                            // starting arguments.
                            showCheckEligibilityDialog(requireContext(), 0,"","")
                        }
                    }
            }
        }
        )
    }

    /**
     * Shows live streams in one horizontal row; this adapter gets no click listener here.
     */
    private fun setDataToLiveVideo() {
        val linearHomeLiveVideoLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        homeBinding?.rvLiveVideo?.layoutManager = linearHomeLiveVideoLayoutManager
        // Create the adapter for the list
        liveVideoAdapter = LiveVideoAdapter(requireContext(), liveVideoDataModelList)
        homeBinding?.rvLiveVideo?.adapter = liveVideoAdapter
    }

    /**
     * Sets up the attendance pie chart for display only, with no description, hole, markers, entry
     * labels, touch or rotation.
     */
    private fun initPieChartAttedance() {
        homeBinding?.piechartPerformanceStatus?.description?.setText("")
        homeBinding?.piechartPerformanceStatus?.isDrawHoleEnabled = false
        homeBinding?.piechartPerformanceStatus?.setDrawMarkers(false)
        homeBinding?.piechartPerformanceStatus?.setTouchEnabled(false)
        homeBinding?.piechartPerformanceStatus?.legend?.isEnabled = false

        homeBinding?.piechartPerformanceStatus?.setDrawEntryLabels(false)
        // Arguments are left, top, right and bottom; the negative right offset extends the drawing
        // area 20 into the right edge.
        homeBinding?.piechartPerformanceStatus?.setExtraOffsets(0f, 0f, -20f, 0f)

        // Values are drawn as given rather than converted to percentages.
        homeBinding?.piechartPerformanceStatus?.setUsePercentValues(false)
        homeBinding?.piechartPerformanceStatus?.setRotationEnabled(false)
        homeBinding?.piechartPerformanceStatus?.setDrawEntryLabels(false)


        // The legend settings still apply if the legend is turned on later, since it is disabled
        // above.
        homeBinding?.piechartPerformanceStatus?.legend?.orientation = Legend.LegendOrientation.VERTICAL

        homeBinding?.piechartPerformanceStatus?.legend?.isWordWrapEnabled = true
    }
}
