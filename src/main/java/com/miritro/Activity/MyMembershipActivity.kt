/*
 * Shows the signed-in user's membership card, or a prompt to apply for one. onCreate builds the
 * API service, repository and view model, reads the cached membership flag and then calls
 * callApiForResult, which either starts the card fetch behind a loader or shows the no-membership
 * layout. The observer on viewMembershipLivedata hides the loader and then fills the card, shows
 * the empty layout, logs the user out on a 401 failure, or shows a retry view. Address, city and
 * state from a successful response are kept in fields for the edit screen, and onBackPressed uses
 * the "fromWhere" extra to choose between going home and just finishing.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityMyMembershipBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.viewMembershipVM.ViewMembershipVM
import com.miritro.viewmodel.viewMembershipVM.ViewMembershipVmFactory

class MyMembershipActivity : AppCompatActivity() {
    private lateinit var myMembershipBinding: ActivityMyMembershipBinding
    /**
     * Set only when a response carries a non-empty address, so an empty address leaves the earlier
     * value, which starts as "". It is passed to the edit screen as "address".
     */
    private var finalAddress = ""
    private lateinit var viewMembershipVM: ViewMembershipVM
    private var apiService: ApiInterface? = null
    /**
     * Read once in onCreate. callApiForResult branches on it, so it must be set before the first
     * call.
     */
    private var membershipStatus = false
    /**
     * city and state are overwritten on every successful response, either with the server value or
     * with "".
     */
    private var city = ""
    private var state = ""
    private var fromWhere=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myMembershipBinding = ActivityMyMembershipBinding.inflate(layoutInflater)
        setContentView(myMembershipBinding.root)
        AppUtil.layoutStatusBar(this)
        // toString on a missing extra gives the text "null". That matches neither value checked in
        // onBackPressed, so back then just finishes.
        fromWhere=intent.extras?.getString("fromWhere").toString()
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        val repository = apiService?.let { Repository(it, this) }
        // The view model must exist before callApiForResult runs and before the observer is
        // attached, because both use it.
        viewMembershipVM = ViewModelProvider(
            this,
            (repository?.let { ViewMembershipVmFactory(it) })!!
        )[ViewMembershipVM::class.java]

        membershipStatus = AppLocalStore.mLocalStore?.havingMembership!!
        myMembershipBinding.toolbar.tvTitlePage.text = getString(R.string.my_membership_card)
        callApiForResult()

        // click handling
        myMembershipBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        myMembershipBinding.llButtonApplyForMMship.setSafeOnClickListener {
            startActivity(Intent(this@MyMembershipActivity, ApplyForMembershipDetailsActivity::class.java))
        }
        // Retry hides the failure view and repeats the same branch, because membershipStatus is
        // not re-read.
        myMembershipBinding.itemApiFailureView.tvTryAgain.setSafeOnClickListener {
            myMembershipBinding.itemApiFailureView.rlServerIssue.visibility = View.GONE
            callApiForResult()
        }
        //edit card
        myMembershipBinding.itemMembershipCard.llEditDetails.setSafeOnClickListener {
            // Values are read back from the card views, so the edit screen gets what is on screen.
            // This includes placeholders such as "---", "--" or "DD/MM/YYYY", and the date already
            // converted by changeDateFormat.
            val name = myMembershipBinding.itemMembershipCard.tvUserName.text.toString()
            val dob = myMembershipBinding.itemMembershipCard.tvDateDob.text.toString()
            val cardId = myMembershipBinding.itemMembershipCard.tvIdNumber.text.toString()
            val intent = Intent(this@MyMembershipActivity, EditMemberShipActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("dob", dob)
            intent.putExtra("cardId", cardId)
            intent.putExtra("address", finalAddress)
            intent.putExtra("state", state)
            intent.putExtra("city", city)
            startActivity(intent)
        }

        viewMembershipVM.viewMembershipLivedata.observe(this) { response ->
            if (response is ResponseListener.Success) {
                // A success with a null payload means there is no card. The else branch shows the
                // no-membership layout instead of the card.
                if (response.data?.data != null) {
                    AppUtil.hideLoader(myMembershipBinding.layoutLoader.imageViewLoader)
                    myMembershipBinding.itemMembershipCard?.membershipCard?.visibility = View.VISIBLE
                    if (response.data.data.name == null) {
                        myMembershipBinding.itemMembershipCard.tvUserName.text = "---"
                    } else {
                        myMembershipBinding.itemMembershipCard.tvUserName.text = response.data.data.name
                    }

                    // A non-empty picture URL is loaded with Glide and a placeholder. Otherwise
                    // the image is hidden and the first letter of the name is shown in upper case,
                    // so "asha" gives "A" and a null or empty name gives "".
                    if(response.data.data.picture != null && response.data.data.picture!=""){
                        myMembershipBinding.itemMembershipCard.imageUserImage.visibility=View.VISIBLE
                        myMembershipBinding.itemMembershipCard.tvUserImageText.visibility=View.GONE
                        Glide.with(this@MyMembershipActivity)
                            .load(response.data.data.picture)
                            .placeholder(R.drawable.ic_usericonplaceholder)
                            .into(myMembershipBinding.itemMembershipCard.imageUserImage)
                    }else{
                        myMembershipBinding.itemMembershipCard.imageUserImage.visibility=View.GONE
                        myMembershipBinding.itemMembershipCard.tvUserImageText.visibility=View.VISIBLE
                        myMembershipBinding.itemMembershipCard.tvUserImageText.text=response.data.data.name?.firstOrNull()?.toString()?.uppercase() ?: ""
                    }

                    // An empty or null temple clears the text, so a value from an earlier response
                    // is not left on screen.
                    if (response.data.data.templeVisit != null && response.data.data.templeVisit != "") {
                        myMembershipBinding.itemMembershipCard.tvTempleName.text = response.data.data.templeVisit
                    }else{
                        myMembershipBinding.itemMembershipCard.tvTempleName.text = ""
                    }

                    // A null card id shows "--". Any other value is shown through toString.
                    if (response.data.data.cardId == null) {
                        myMembershipBinding.itemMembershipCard.tvIdNumber.text = "--"
                    } else {
                        myMembershipBinding.itemMembershipCard.tvIdNumber.text = response.data.data.cardId.toString()
                    }

                    // A non-empty dob is reformatted by AppUtil.changeDateFormat. Otherwise the
                    // format hint itself is shown.
                    if (response.data.data.dob != null && response.data.data.dob != "") {
                        val originalDate = AppUtil.changeDateFormat(response.data.data.dob.toString())
                        myMembershipBinding.itemMembershipCard.tvDateDob.text = originalDate
                    } else {
                        myMembershipBinding.itemMembershipCard.tvDateDob.text = "DD/MM/YYYY"
                    }

                    val address: String?
                    address = if (response.data.data.address != null && response.data.data.address != "") {
                        finalAddress = response.data.data.address
                        response.data.data.address
                    } else {
                        ""
                    }
                    city = if (response.data.data.city != null && response.data.data.city != "") {
                        response.data.data.city
                    } else {
                        ""
                    }
                    state = if (response.data.data.state != null && response.data.data.state != "") {
                        response.data.data.state
                    } else {
                        ""
                    }
                    // Both city and state must be present to append them, for example "12 Main
                    // St", "Pune", "MH" gives "12 Main St, Pune, MH". If either is missing, only
                    // the address is shown, which may be blank.
                    if(city!="" &&  state!=""){
                        myMembershipBinding.itemMembershipCard?.tvAddress?.text = address+", "+city+", "+state
                    }else{
                        myMembershipBinding.itemMembershipCard?.tvAddress?.text = address
                    }


                    // The status flag sets the label, its text color and its rounded background
                    // together: green for active, red for inactive.
                    if (response.data.data.status) {
                        myMembershipBinding.itemMembershipCard.tvStatus.text = getString(R.string.active)
                        myMembershipBinding.itemMembershipCard.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this, R.color.green_A700
                            )
                        )
                        myMembershipBinding.itemMembershipCard.tvStatus.setBackgroundResource(R.drawable.bg_green_corner)
                    } else {
                        myMembershipBinding.itemMembershipCard.tvStatus.text =
                            getString(R.string.inactive)
                        myMembershipBinding.itemMembershipCard.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this, R.color.red_300
                            )
                        )
                        myMembershipBinding.itemMembershipCard.tvStatus.setBackgroundResource(R.drawable.bg_red_corner)
                    }
                }else{
                    AppUtil.hideLoader(myMembershipBinding.layoutLoader.imageViewLoader)
                    //No Data found response
                    myMembershipBinding.rlNoMembership.visibility=View.VISIBLE
                }
            }
            else if (response is ResponseListener.Failure) {
                AppUtil.hideLoader(myMembershipBinding.layoutLoader.imageViewLoader)
                // failureData is compared by its string form. Only "401" logs the user out; every
                // other failure shows the retry view.
                if(response.failureData.toString()=="401"){
                    AppUtil.logoutUser(this)
                }else {
                    myMembershipBinding.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
                }
            } else if (response is ResponseListener.Error) {
                // Error results and any other response type are treated the same way: hide the
                // loader and offer retry.
                AppUtil.hideLoader(myMembershipBinding.layoutLoader.imageViewLoader)
                myMembershipBinding.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
            } else {
                AppUtil.hideLoader(myMembershipBinding.layoutLoader.imageViewLoader)
                myMembershipBinding.itemApiFailureView.rlServerIssue.visibility = View.VISIBLE
            }

        }
    }

    override fun onBackPressed() {
      // These two origins start HomeActivity before finishing, so the user does not land back on
      // the screen that opened this one. Every other origin just finishes.
      if(fromWhere=="editmembership" || fromWhere=="successmembership"){
          startActivity(Intent(this@MyMembershipActivity,HomeActivity::class.java))
          finish()
      }else{
          finish()
      }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Without a network only a short message is shown. No loader starts and no visibility changes,
     * so the screen keeps its previous state.
     */
    fun callApiForResult() {
        if (NetworkUtil.networkStatusCheck(this@MyMembershipActivity)) {
            // With a membership, the screen event is logged, the loader is shown and the card is
            // requested for the stored user id. Without one, the apply event is logged and the
            // no-membership layout is shown with no API call.
            if (membershipStatus) {
                MixPanelEvents.viewAppear(this@MyMembershipActivity, MixPanelEvenName.MY_MEMBERSHIP_CARD)
                AppUtil.showLoader(
                    this@MyMembershipActivity,
                    myMembershipBinding.layoutLoader.imageViewLoader
                )
                viewMembershipVM.viewMembershipCard(AppLocalStore.mLocalStore?.getUserId.toString())
                // Hides the no-membership layout that an earlier empty response may have shown
                // before a retry.
                myMembershipBinding.rlNoMembership.visibility= View.GONE
            } else {
                MixPanelEvents.viewAppear(this@MyMembershipActivity, MixPanelEvenName.APPLY_MEMBERSHIP)
                myMembershipBinding.rlNoMembership.visibility = View.VISIBLE
            }
        } else {
            AppUtil.showShortMsg(
                this@MyMembershipActivity,
                getString(R.string.no_internet)
            )
        }
    }
}
