/*
 * Lists the family memberships linked to the stored mobile number and lets the user switch the
 * active one. onCreate builds two Repository instances over two differently created ApiInterface
 * services: one for MyAttendanceVm, which fetches the family list, and one for ProfileVM, which
 * updates the membership. The list observer puts the stored membership first, fills the
 * RecyclerView and seeds ctmNumber. Row taps overwrite ctmNumber, and Continue sends whatever it
 * holds. A successful update saves that number locally and shows a dialog whose Close button opens
 * HomeActivity.
 */
package com.miritro.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.R
import com.miritro.Activity.HomeActivity
import com.miritro.adapter.SelectCTMAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivitySwitchMembershipBinding
import com.miritro.models.familyctmmodel.UserDetails
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.miritro.viewmodel.myattendancevm.MyAttendanceVmFactory
import com.miritro.viewmodel.profilevm.ProfileVM
import com.miritro.viewmodel.profilevm.ProfileVmFactory

class SwitchMembershipActivity : AppCompatActivity() {

    /**
     * Set in onCreate; every `!!` on layoutLoader below relies on it being non-null by then.
     */
    private var binding : ActivitySwitchMembershipBinding? = null
    /**
     * Holds the attendance service first, then the profile service. Each Repository keeps the
     * reference it was given, so the reassignment does not affect the first one.
     */
    private var apiService: ApiInterface? = null
    private lateinit var myAttendanceVm: MyAttendanceVm
    private lateinit var profileVM: ProfileVM
    private var switchMembershipAdapter : SelectCTMAdapter? = null
    private var dialog: Dialog? = null

    /**
     * State shared by the list observer (seed), the adapter callback (overwrite), the Continue
     * button (send) and the update observer (save). It stays empty until a non-empty list arrives.
     */
    private var ctmNumber = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchMembershipBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        supportActionBar?.hide()
        AppUtil.layoutStatusBar(this@SwitchMembershipActivity)

        // This service backs the family-list fetch through MyAttendanceVm.
        apiService = ApiClient.createServiceAttendance(ApiInterface::class.java, this@SwitchMembershipActivity)
        val repository = Repository(apiService!!, this@SwitchMembershipActivity)

        // This service backs the membership update through ProfileVM.
        apiService = ApiClient.createService(ApiInterface::class.java, this@SwitchMembershipActivity)
        val repositoryProfile = Repository(apiService!!, this@SwitchMembershipActivity)

        binding?.toolbar?.imageBack?.setSafeOnClickListener{
            onBackPressed()
        }

        //ViewModel
        myAttendanceVm = ViewModelProvider(this@SwitchMembershipActivity, MyAttendanceVmFactory(repository))[MyAttendanceVm::class.java]
        profileVM = ViewModelProvider(this@SwitchMembershipActivity, ProfileVmFactory(repositoryProfile))[ProfileVM::class.java]

        //set text
        binding?.toolbar?.tvTitlePage?.text = "Family attendance"

        // When offline, no fetch is made and no loader is shown, so neither the list nor the
        // fallback card is made visible here.
        if (NetworkUtil.networkStatus(this@SwitchMembershipActivity)){
            AppUtil.showLoader(this@SwitchMembershipActivity, binding?.layoutLoader!!.imageViewLoader)
            // If mLocalStore is null, the safe call yields null and toString() sends the literal
            // "null".
            myAttendanceVm.getFamilyCTM(AppLocalStore.mLocalStore?.getMobileNumber.toString())
        }else{
            AppUtil.noInternetMessage(this@SwitchMembershipActivity)
        }
        // The four outcomes share one pattern: hide the loader, then show either the list or the
        // fallback card cardCTMid.
        myAttendanceVm.familyCTMLivedata.observe(this@SwitchMembershipActivity, { it ->
            if (it is ResponseListener.Success<*>) {
                // A success with an empty list takes the else branch and shows the fallback card.
                if (it.data != null && it.data.data.isNotEmpty()){
                    binding?.rlSwitchMembership?.visibility = View.VISIBLE
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    binding?.tvHeader?.visibility = View.VISIBLE

                    // As in the mobile-number lookup, a null store turns this into the string
                    // "null", which matches no entry, so the server order is kept.
                    val membership = AppLocalStore.mLocalStore?.getMembership.toString()

                    val userDetailsListUnsorted = ArrayList<UserDetails>()
                    for (i in 0 until it.data.data.size) {
                        // Only ctmNo and name are copied; these are all the adapter receives.
                        val myTuple = UserDetails(it.data.data[i].userDetails.ctmNo, it.data.data[i].userDetails.name)
                        userDetailsListUnsorted.add(myTuple)
                    }
                    // Separate the current membership from the other entries
                    val matchingStringList = mutableListOf<UserDetails>()
                    val nonMatchingStringList = mutableListOf<UserDetails>()

                    for (item in userDetailsListUnsorted) {
                        // Example: the stored membership is "B" and the server list is A, B, C.
                        // This loop builds matching [B] and non-matching [A, C], which the next
                        // step joins into B, A, C. Duplicates of the stored number all go to the
                        // top in server order.
                        if (item.ctmNo == membership) {
                            matchingStringList.add(item)
                        } else {
                            nonMatchingStringList.add(item)
                        }
                    }

                    // Combine the two lists to have matching entries at the top
                    val userDetailsList = arrayListOf<UserDetails>()
                    userDetailsList.addAll(matchingStringList)
                    userDetailsList.addAll(nonMatchingStringList)

                    //adapter
                    setDataToAdapter(userDetailsList)
                    // The adapter checks the first row, so Continue sends it until another is tapped.
                    ctmNumber = userDetailsList[0].ctmNo ?: ""
                } else {
                    // In this branch the card's texts are left as they are in the layout.
                    binding?.rlSwitchMembership?.visibility = View.GONE
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    binding?.cardCTMid?.visibility = View.VISIBLE
                }
            } else if (it is ResponseListener.Failure) {
                binding?.rlSwitchMembership?.visibility = View.GONE
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                // This is an exact, case-sensitive match on "401". Only then is the card filled
                // with the stored membership and user name. Other failures hide the list and show
                // nothing else.
                if (it.failureData.equals("401",false)){
                    binding?.cardCTMid?.visibility = View.VISIBLE
                    binding?.tvCTM?.text = AppLocalStore.mLocalStore?.getMembership.toString()
                    binding?.tvName?.text = AppLocalStore.mLocalStore?.getUserName.toString()
                }
            } else if (it is ResponseListener.Error) {
                binding?.rlSwitchMembership?.visibility = View.GONE
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                binding?.cardCTMid?.visibility = View.VISIBLE
            }
            else {
                binding?.rlSwitchMembership?.visibility = View.GONE
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                binding?.cardCTMid?.visibility = View.VISIBLE
            }
        })


        // Handles the result of updateCTM, which is triggered only by Continue.
        profileVM.updateCTMLivedata.observe(this@SwitchMembershipActivity, { it ->
            if (it is ResponseListener.Success<*>) {
                if (it.data != null) {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    // Saves whatever ctmNumber holds when the response arrives.
                    AppLocalStore.mLocalStore?.saveMembership(ctmNumber.toString())
                    dialogAlert()
                }
            } else if (it is ResponseListener.Failure) {
                // Failure and error end silently, with no message to the user.
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)

            } else if (it is ResponseListener.Error) {
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }
            else {
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }
        })


        // This uses networkStatusCheck, not the networkStatus used for the fetch, and a plain
        // click listener rather than setSafeOnClickListener.
        binding?.btContinue?.setOnClickListener {
            if (NetworkUtil.networkStatusCheck(this@SwitchMembershipActivity)){
                // No loader is shown before this call, yet every branch of the update observer
                // calls hideLoader.
                profileVM.updateCTM(ctmNumber)
            }else{
                AppUtil.noInternetMessage(this@SwitchMembershipActivity)
            }
        }
    }

    /**
     * Builds a new layout manager and adapter each time it runs, which is once per non-empty
     * success emission.
     */
    private fun setDataToAdapter(userDetailsList: List<UserDetails>) {
        val layoutManager = LinearLayoutManager(this@SwitchMembershipActivity)
        binding?.rvChangeMembership?.layoutManager = layoutManager
        switchMembershipAdapter = SelectCTMAdapter(this@SwitchMembershipActivity, userDetailsList)
        binding?.rvChangeMembership?.adapter = switchMembershipAdapter
        switchMembershipAdapter?.setOnClickListener(object : SelectCTMAdapter.OnClickListener{
            // The position is ignored; only the tapped row's number is kept for Continue.
            override fun onItemClick(position: Int, selectedCtmNumber: String) {
                ctmNumber = selectedCtmNumber
            }
        })
    }

    //region onBackPressed
    override fun onBackPressed() {
        // Calls finish() directly instead of super, so back always closes this screen.
        finish()
    }
    //endregion

    //region dialog
    private fun dialogAlert() {
        // The window is made full-size with a transparent background, so the layout draws its own
        // visible card.
        dialog = Dialog(this@SwitchMembershipActivity)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_common_alert)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // These casts throw if the layout lacks any of these ids.
        val btClose = dialog?.findViewById<Button>(R.id.btClose) as Button
        val tvDescription = dialog?.findViewById<TextView>(R.id.tvDescription) as TextView
        val tvHeading = dialog?.findViewById<TextView>(R.id.tvHeading) as TextView

        tvDescription.text = "Membership switched successfully"
        // The dialog cannot be cancelled, so this button is the only way out. Finishing here keeps
        // back navigation from returning to this screen from HomeActivity.
        btClose.setSafeOnClickListener {
            dialog?.dismiss()
            val intent = Intent(this@SwitchMembershipActivity, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
    //endregion

}
