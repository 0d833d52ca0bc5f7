/*
 * Shows a two-column grid of videos that HomeVM loads in pages of ten, and opens the tapped video
 * in YouTube. onCreate builds the API service and view model, asks for page 1 through
 * callApiForResult, and observes homeLivedata. Each successful page is appended to
 * homeMessageDataList and passed to setDataToVideoAdapter, which rebuilds the grid and installs
 * the scroll listener that asks for the next page. The flags isScroll and isMoreDataAvailable,
 * together with pageNo, are shared between the observer, the scroll listener and
 * rollBackFailedPage.
 */
package com.miritro.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.R
import com.miritro.adapter.homeadapters.VideoAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityVideoListBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.homemessagemodel.HomeMessageDataModel
import com.miritro.viewmodel.logoutvm.HomeVM
import com.miritro.viewmodel.logoutvm.HomeVmFactory

class VideoListActivity : AppCompatActivity() {
    lateinit var videoListActivity: ActivityVideoListBinding
    /**
     * Becomes true after the first non-empty page. While it is true, the observer appends every
     * later page, even an empty one.
     */
    private var isMoreDataAvailable: Boolean = false
    private lateinit var homeVM: HomeVM
    private var apiService: ApiInterface? = null
    var videoAdapter: VideoAdapter? = null
    /**
     * Holds every page loaded so far. The adapter is rebuilt from a null-filtered copy of this
     * list on each success.
     */
    private val homeMessageDataList: ArrayList<HomeMessageDataModel?> = ArrayList()
    private var totalRecord: Int = 0
    /**
     * Starts at 1. The scroll listener raises it before each load-more request, and
     * rollBackFailedPage lowers it when that request fails.
     */
    private var pageNo: Int = 1
    private var pageItemSize: Int = 10
    /**
     * Gates load-more requests. It is cleared when a request is sent and set again on success or
     * rollback, so at most one page request comes from scrolling at a time.
     */
    private var isScroll = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoListActivity = ActivityVideoListBinding.inflate(layoutInflater)
        setContentView(videoListActivity.root)
        AppUtil.layoutStatusBar(this)
        apiService = ApiClient.createService(
            ApiInterface::class.java, this
        )
        // The `!!` relies on createService having assigned apiService on the line above.
        homeVM = ViewModelProvider(
            this, HomeVmFactory(
                Repository(
                    apiService!!,
                    this
                )
            )
        )[HomeVM::class.java]

        MixPanelEvents.viewAppear(this, MixPanelEvenName.VIDEO_LIST)
        videoListActivity.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        callApiForResult()
        videoListActivity.itemNodata.tvTryAgain.setSafeOnClickListener {
            callApiForResult()
        }
        videoListActivity.toolbar.tvTitlePage.text = getString(R.string.messages)
        homeVM.homeLivedata.observe(this) { listener ->
            when (listener) {
                is ResponseListener.Success -> {
                    listener.data?.let { responseData ->
                        AppUtil.hideLoader(videoListActivity.layoutLoader.imageViewLoader)
                        totalRecord = responseData.totalRecords
                        // After the first page this branch appends without checking the size. For
                        // example, an empty page 3 adds nothing, but the grid is still rebuilt and
                        // isScroll is re-enabled.
                        if (isMoreDataAvailable) {
                            totalRecord = responseData.totalRecords
                            homeMessageDataList.addAll(responseData.data)
                            setDataToVideoAdapter(homeMessageDataList)
                            isMoreDataAvailable = true
                            isScroll = true
                        } else {
                            // An empty first page leaves the grid without an adapter and turns
                            // paging off.
                            if (responseData.data.size > 0) {
                                homeMessageDataList.addAll(responseData.data)
                                totalRecord = responseData.totalRecords

                                setDataToVideoAdapter(homeMessageDataList)
                                isMoreDataAvailable = true
                                isScroll = true
                            } else {
                                isMoreDataAvailable = false
                                isScroll = false
                            }
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(videoListActivity.layoutLoader.imageViewLoader)
                    // A failed request moves pageNo back, so the same page is asked for again on
                    // the next scroll.
                    rollBackFailedPage()
                    AppUtil.showShortMsg(this, AppUtil.getErrorMessage(listener.failureData.toString()))
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(videoListActivity.layoutLoader.imageViewLoader)
                    rollBackFailedPage()
                    AppUtil.showShortMsg(this, "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(videoListActivity.layoutLoader.imageViewLoader)
                    rollBackFailedPage()
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }
    }

    /**
     * Called after every successful page. It replaces the layout manager, the adapter and the
     * scroll listener, so the grid always shows the whole accumulated list.
     */
    private fun setDataToVideoAdapter(messageDataList: ArrayList<HomeMessageDataModel?>) {

        val layoutManager = GridLayoutManager(this@VideoListActivity, 2)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        videoListActivity.rvVideoList?.layoutManager = layoutManager

        // The adapter gets a filtered copy, but the click handler indexes messageDataList
        // directly. Positions only line up while that list holds no nulls.
        videoAdapter = VideoAdapter(this@VideoListActivity, messageDataList.filterNotNull(), "VideoListActivity")
        videoListActivity.rvVideoList?.adapter = videoAdapter
        videoAdapter?.setOnClickListener(object : VideoAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {

                MixPanelEvents.itemClick(
                    this@VideoListActivity,
                    MixPanelEvenName.VIDEO_PLAY_LIST,
                    "Video Name",
                    messageDataList[position]?.title ?: ""
                )
                val webLink: String = messageDataList[position]?.youtubeVideo.toString()
                val videoId = webLink.let { Uri.parse(it) }?.getQueryParameter("v")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                val intent1 = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=$videoId")
                )
                // Tries the YouTube app scheme first. If no activity handles it, the web watch URL
                // is opened instead.
                try {
                    startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    startActivity(intent1)
                }

            }
        })
        videoListActivity.nestedScrollView.isNestedScrollingEnabled = false
        videoListActivity.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (v == null) {
                return@setOnScrollChangeListener
            }

            // The last child of the scroll view holds the content. The bottom is reached when
            // scrollY is at least the child's height minus the viewport height.
            val view = v.getChildAt(v.childCount - 1)

            // The `scrollY > oldScrollY` check ignores upward scrolls and reaching the bottom
            // without scrolling.
            if (view != null && scrollY >= view.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {

                // This also requires the last grid item to be fully visible.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == messageDataList.size - 1) {
                    if (isScroll) {
                        if (NetworkUtil.isNetWorkAvailable(this)) {
                            // Example: with totalRecord 25 and 20 items loaded, pageNo goes from 2
                            // to 3 and 10 more items are requested.
                            if (messageDataList.size < totalRecord && isMoreDataAvailable) {

                                pageNo++
                                isScroll = false
                                AppUtil.showLoader(
                                    this,
                                    videoListActivity.layoutLoader.imageViewLoader
                                )
                                homeVM.getMessageDataList(
                                    pageItemSize.toString(),
                                    pageNo.toString()
                                )
                                isMoreDataAvailable = true
                            } else {
                                // Once every record is loaded, paging stops. It stays off, because
                                // no further success arrives to set isScroll again.
                                isScroll = false
                            }
                        } else {
                            // Without a network, isScroll stays true, so the next scroll to the
                            // bottom tries again.
                            AppUtil.noInternetMessage(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the screen directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Page 1 is never rolled back, so a failed first load keeps pageNo at 1. For later pages,
     * isScroll is restored so scrolling can retry.
     */
    private fun rollBackFailedPage() {
        if (pageNo > 1) {
            pageNo--
            isScroll = true
        }
    }

    /**
     * Requests whatever page pageNo currently holds, which is 1 both on start and from Try Again.
     */
    private fun callApiForResult() {
        if (NetworkUtil.networkStatusCheck(this)) {
            AppUtil.showLoader(this, videoListActivity.layoutLoader.imageViewLoader)
            videoListActivity.itemNodata.rlNoData.visibility = View.GONE
            videoListActivity.itemNodata.tvTryAgain.visibility = View.GONE
            homeVM.getMessageDataList(pageItemSize.toString(), pageNo.toString())
        } else {
            // With no network, the no-data panel and its Try Again button are shown instead of the
            // loader.
            videoListActivity.itemNodata.rlNoData.visibility = View.VISIBLE
            videoListActivity.itemNodata.tvTryAgain.visibility = View.VISIBLE
            videoListActivity.itemNodata.tvTitle.text = getString(R.string.no_internet_text)
        }
    }


}
