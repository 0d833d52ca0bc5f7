/*
 * Shows a list of church prayer timings handed in by the starting intent. The parcelable "data"
 * list feeds a ChurchTimingAdapter on a RecyclerView, and the "templeName" extra builds the
 * toolbar title.
 */
package com.miritro.Activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.miritro.adapter.ChurchTimingAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityChurchTimingBinding
import com.miritro.models.membershipprogrammodel.Prayer

class ChurchTimingActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityChurchTimingBinding
    private lateinit var apiService: ApiInterface
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityChurchTimingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        AppUtil.layoutStatusBar(this)
        // toString() turns a missing "templeName" extra into the text "null".
        title = intent.extras?.getString("templeName").toString()
        //creating apiService
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        //fetching the data of the church
        val data = intent.getParcelableArrayListExtra<Prayer>("data")
        val templeName = intent.getStringExtra("templeName")
        // The list arrives ready-made in the intent. When that extra is absent, no adapter is
        // attached and the list stays empty.
        if (data != null) {
            setDataToAdapter(data)
        }
        //onBack navigation
        mBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        //toolbar title
        mBinding.toolbar.tvTitlePage.text="$templeName Church Time"
    }

    /**
     * Binds the given prayers with a LinearLayoutManager, which is vertical by default. It is
     * called once from onCreate, so it builds a fresh adapter rather than updating an existing
     * one.
     */
    private fun setDataToAdapter(donateDataList: List<Prayer>) {
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.rcyclerList.layoutManager = mLayoutManager
        val prayerListAdapter = ChurchTimingAdapter(this, donateDataList)
        mBinding.rcyclerList.adapter = prayerListAdapter
    }

    /**
     * Back closes the screen directly with finish instead of the default handling.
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
}
