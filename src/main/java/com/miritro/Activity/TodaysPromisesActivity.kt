/*
 * Shows today's promise items fetched through HomeVM, which is built from a Repository over an
 * ApiInterface service. onCreate wires the binding, toolbar and view model, starts
 * callApiForResult and observes todayPromiseLivedata. Every observer branch except a null Success
 * payload hides the loader shown before the request. A non-empty success list is stored in
 * todayPromiseDataList and handed to a fresh adapter. An item's button opens its video in the
 * YouTube app, falling back to a browser URL, and when offline a no-data panel with a try-again
 * button is shown instead of a request.
 */
package com.miritro.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.R
import com.miritro.adapter.TodaysPromisesAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityTodaysPromisesBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.todayspromisemodel.TodaysPromiseDataModel
import com.miritro.viewmodel.logoutvm.HomeVM
import com.miritro.viewmodel.logoutvm.HomeVmFactory

class TodaysPromisesActivity : AppCompatActivity() {
    /**
     * Bound in onCreate before anything else reads it; callApiForResult and the observer both
     * depend on it.
     */
    lateinit var todaysPromisesBinding: ActivityTodaysPromisesBinding
    private var todaysPromisesAdapter: TodaysPromisesAdapter? = null
    private lateinit var homeVM: HomeVM
    private var apiService: ApiInterface? = null
    /**
     * Set only from a non-empty Success payload; the click handler indexes into it by adapter
     * position.
     */
    private var todayPromiseDataList: List<TodaysPromiseDataModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        todaysPromisesBinding = ActivityTodaysPromisesBinding.inflate(layoutInflater)
        val view = todaysPromisesBinding.root
        setContentView(view)
        AppUtil.layoutStatusBar(this)
        MixPanelEvents.viewAppear(this, MixPanelEvenName.TODAY_PROMISE)
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        val homeRepository = Repository(apiService!!, this)
        val homeFactory = HomeVmFactory(homeRepository)
        // The factory is needed because HomeVM takes the repository as a constructor argument;
        // ViewModelProvider keeps the same instance across configuration changes.
        homeVM = ViewModelProvider(this, homeFactory)[HomeVM::class.java]
        todaysPromisesBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        todaysPromisesBinding.toolbar.tvTitlePage.text = getString(R.string.today_promises)
        callApiForResult()
        // Try again repeats the same network check, so while still offline it only re-shows the
        // panel.
        todaysPromisesBinding.itemNodata.tvTryAgain.setSafeOnClickListener {
            callApiForResult()
        }
        /**
         * Fetching response from response listener
         */
        homeVM.todayPromiseLivedata.observe(this) {
            when (it) {
                is ResponseListener.Success -> {
                    // A null payload leaves the loader running. An empty list hides the loader but
                    // keeps any earlier adapter and does not show the no-data panel.
                    if (it.data != null) {
                        AppUtil.hideLoader(todaysPromisesBinding.layoutLoader.imageViewLoader)
                        if (it.data.data.isNotEmpty()) {
                            todayPromiseDataList = it.data.data
                            setDataToAdapter()
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(todaysPromisesBinding.layoutLoader.imageViewLoader)
                    // The failure payload is turned into a string and passed through
                    // AppUtil.getErrorMessage to produce the toast text.
                    AppUtil.showShortMsg(
                        this, AppUtil.getErrorMessage(
                            it.failureData.toString()
                        )
                    )
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(todaysPromisesBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }

                else -> {
                    // Any other ResponseListener state is handled the same way as Error.
                    AppUtil.hideLoader(todaysPromisesBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }
    }

    /**
     * Setting data to adapter
     */
    private fun setDataToAdapter() {
        // A new layout manager and adapter are created on every successful load, replacing the
        // previous ones rather than updating them.
        todaysPromisesBinding.rvPromisesList.layoutManager =
            LinearLayoutManager(this)
        todaysPromisesAdapter =
            TodaysPromisesAdapter(this, todayPromiseDataList)
        todaysPromisesBinding.rvPromisesList.adapter = todaysPromisesAdapter
        todaysPromisesAdapter?.setOnClickListener(object : TodaysPromisesAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                val youTubeUrl = todayPromiseDataList?.get(position)?.youtubeVideoLink
                val uri = Uri.parse(youTubeUrl.toString())
                val youtubeId = uri.getQueryParameter("v")
                val youtubeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeId"))
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=$youtubeId")
                )
                // The vnd.youtube scheme needs an installed app to handle it;
                // ActivityNotFoundException means there is none, so the browser intent is started
                // instead.
                try {
                    startActivity(youtubeIntent)
                } catch (ex: ActivityNotFoundException) {
                    startActivity(browserIntent)
                }
            }
        })
    }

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
     * call common api for result
     */
    private fun callApiForResult() {
        // When online, the loader is shown and the no-data panel and try-again button are hidden
        // before requesting. When offline, no request is made and the panel shows the no-internet
        // text.
        if (NetworkUtil.networkStatusCheck(this)) {
            AppUtil.showLoader(this, todaysPromisesBinding.layoutLoader.imageViewLoader)
            todaysPromisesBinding.itemNodata.rlNoData.visibility = View.GONE
            todaysPromisesBinding.itemNodata.tvTryAgain.visibility = View.GONE
            homeVM.getTodayPromiseList()
        } else {
            todaysPromisesBinding.itemNodata.rlNoData.visibility = View.VISIBLE
            todaysPromisesBinding.itemNodata.tvTryAgain.visibility = View.VISIBLE
            todaysPromisesBinding.itemNodata.tvTitle.text = getString(R.string.no_internet_text)
        }

    }
}
