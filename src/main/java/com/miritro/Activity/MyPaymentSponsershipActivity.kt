/*
 * Builds a payments and sponsorships screen with two lists: a horizontal tab strip filled with
 * four fixed labels, and a vertical details list. onCreate must inflate the binding before the two
 * setup methods run, because both reach the views through the lateinit binding. When the tab
 * adapter reports a click at a position, the label at that position is stored in selectDayPlan.
 * The details list shows whatever onboardDataModel holds at the moment its adapter is built.
 */
package com.miritro.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.miritro.adapter.MyPaymentSponshorshipAdapter
import com.miritro.adapter.MyPaymentTabSelectAdapter
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityMyPaymentSponsershipBinding
import com.miritro.models.DayPlanModel
import com.miritro.models.OnboardDataModel

class MyPaymentSponsershipActivity : AppCompatActivity() {
    lateinit var myPaymentSponsershipBinding: ActivityMyPaymentSponsershipBinding
    var myPaymentTabSelectAdapter: MyPaymentTabSelectAdapter? =
        null
    var myPaymentSponshorshipAdapter: MyPaymentSponshorshipAdapter? =
        null
    /**
     * Starts empty and is passed to the details adapter as it is when setDataToAdapter runs.
     */
    private var onboardDataModel: List<OnboardDataModel> = emptyList()
    /**
     * Tab labels, appended in setTabSelectAdapter, so a second call would add the four labels
     * again and give eight tabs.
     */
    private val data: ArrayList<DayPlanModel> = ArrayList()
    /**
     * Holds the label of the last clicked tab and stays "Daily" until the first click, even though
     * "Daily" is not one of the four labels.
     */
    private var selectDayPlan = "Daily"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myPaymentSponsershipBinding =
            ActivityMyPaymentSponsershipBinding.inflate(layoutInflater)
        setContentView(myPaymentSponsershipBinding.root)
        AppUtil.layoutStatusBar(this@MyPaymentSponsershipActivity)
        myPaymentSponsershipBinding.toolbar.imageBack.setSafeOnClickListener {
            finish()
        }
        myPaymentSponsershipBinding.toolbar.tvTitlePage.text =
            "My Payments & Sponsorships"
        setTabSelectAdapter()
        setDataToAdapter()
    }

    private fun setTabSelectAdapter() {
        data.add(DayPlanModel("All"))
        data.add(DayPlanModel("Monthly Tithe"))
        data.add(DayPlanModel("Tv Programs"))
        data.add(DayPlanModel("Offering"))
        myPaymentSponsershipBinding.rvMyPaymentTab.layoutManager =
            LinearLayoutManager(this@MyPaymentSponsershipActivity, LinearLayoutManager.HORIZONTAL, false)
        myPaymentTabSelectAdapter =
            MyPaymentTabSelectAdapter(this@MyPaymentSponsershipActivity, data)
        myPaymentSponsershipBinding.rvMyPaymentTab.adapter =
            myPaymentTabSelectAdapter

        myPaymentTabSelectAdapter?.setOnClickListener(object :
            MyPaymentTabSelectAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                // The position indexes data in the order the labels were added, so position 2
                // gives "Tv Programs".
                selectDayPlan = data[position].planName

            }
        })

    }

    private fun setDataToAdapter(){
        // The one-argument LinearLayoutManager lays the details out vertically, unlike the
        // horizontal tab strip above.
        myPaymentSponsershipBinding.rvMyPaymentDetails.layoutManager= LinearLayoutManager(this@MyPaymentSponsershipActivity)
        myPaymentSponshorshipAdapter= MyPaymentSponshorshipAdapter(this@MyPaymentSponsershipActivity,onboardDataModel)
        myPaymentSponsershipBinding.rvMyPaymentDetails.adapter= myPaymentSponshorshipAdapter
    }
}
