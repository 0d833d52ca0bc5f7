/*
 * Collects a display name during signup, lets the user pick one of the family membership numbers
 * fetched for their mobile number, posts both, and then opens HomeActivity. onCreate builds two
 * repositories and view models: one posts the details, the other loads the family list and, later,
 * attendance. Three LiveData observers drive the flow: the family list fills the picker and
 * preselects its first entry; a successful post saves the name, membership and login state and
 * shows a waiting dialog; if a membership is selected and btStatus is set, attendance is fetched
 * and stored before HomeActivity opens. The fields memberShipId, btStatus, userRegisterStatus and
 * dialog are shared between the click handlers and these observers, so their values depend on
 * which response arrived first.
 */
package com.miritro.Activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.adapter.SelectCTMAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityAddmoredetailsSignupBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.familyctmmodel.UserDetails
import com.miritro.viewmodel.addmoredetailsvm.AddMoreDetailsVm
import com.miritro.viewmodel.addmoredetailsvm.AddMoreDetailsVmFactory
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.miritro.viewmodel.myattendancevm.MyAttendanceVmFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddMoreDetailSignupActivity : AppCompatActivity() {
    private lateinit var addmoredetailsSignupBinding: ActivityAddmoredetailsSignupBinding
    private lateinit var addMoreVm: AddMoreDetailsVm
    private lateinit var myAttendanceVm: MyAttendanceVm
    private var switchMembershipAdapter: SelectCTMAdapter? = null
    private var apiService: ApiInterface? = null
    private var dialog: Dialog? = null
    /**
     * Set only by checkValidation as the trimmed name text, then reused by the wrong-membership
     * bottom sheet when it resubmits and by the signup analytics event.
     */
    private var name: String = ""
    /**
     * Empty until the family list arrives, then the first listed membership, then whatever the
     * user taps in the adapter; it picks the waiting dialog text and whether attendance is
     * fetched.
     */
    private var memberShipId: String = ""
    var combinedCtmList: ArrayList<UserDetails> = arrayListOf()
    /**
     * These four strings come from intent extras via toString(), so a missing extra becomes the
     * text "null", not an empty string, and fromWhere == "service" is false in that case.
     */
    var fromWhere: String = ""
    var serviceId: String = ""
    var itemName: String = ""
    var itemPosition: Int = 0
    var viewOpen: String = ""
    /**
     * Starts true so Continue works even before the family list responds; it turns false on an
     * empty list, an Error, or any Failure code other than 401, after which Continue only shows
     * the server-issue message.
     */
    var userRegisterStatus: Boolean = true
    /**
     * True only after a non-empty family list or after the bottom sheet's continue button;
     * together with a non-empty memberShipId it decides whether attendance is fetched after
     * signup.
     */
    private var btStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addmoredetailsSignupBinding =
            ActivityAddmoredetailsSignupBinding.inflate(layoutInflater)
        setContentView(addmoredetailsSignupBinding.root)
        MixPanelEvents.viewAppear(this@AddMoreDetailSignupActivity,MixPanelEvenName.ADD_MORE_DETAILS)
        fromWhere = intent.extras?.getString("fromWhere").toString()
        serviceId = intent.extras?.getString("serviceId").toString()
        itemName = intent.extras?.getString("itemName").toString()
        // Defaults to 0 when the extra is absent, so the first service item is assumed.
        itemPosition = intent.getIntExtra("itemPosition", 0)
        viewOpen = intent.extras?.getString("viewOpen").toString().trim()
        AppUtil.layoutStatusBar(this@AddMoreDetailSignupActivity)
        apiService = ApiClient.createService(ApiInterface::class.java, this@AddMoreDetailSignupActivity)
        var repository = Repository(apiService!!, this@AddMoreDetailSignupActivity)
        apiService = ApiClient.createServiceAttendance(ApiInterface::class.java, this@AddMoreDetailSignupActivity)
        val repositoryAttendance =  Repository(apiService!!, this@AddMoreDetailSignupActivity)
        addMoreVm = ViewModelProvider(this@AddMoreDetailSignupActivity, AddMoreDetailsVmFactory(repository)).get(AddMoreDetailsVm::class.java)
        myAttendanceVm = ViewModelProvider(this@AddMoreDetailSignupActivity, MyAttendanceVmFactory(repositoryAttendance)).get(MyAttendanceVm::class.java)
        // The loader shown here is hidden in every branch of the familyCTM observer; without
        // network the list never loads and memberShipId stays empty.
        if (NetworkUtil.networkStatus(this@AddMoreDetailSignupActivity)) {
            AppUtil.showLoader(this@AddMoreDetailSignupActivity, addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
            // If the local store is null this passes the text "null" as the mobile number.
            myAttendanceVm.getFamilyCTM(AppLocalStore.mLocalStore?.getMobileNumber.toString())
        } else {
            AppUtil.noInternetMessage(this@AddMoreDetailSignupActivity)
        }

        addmoredetailsSignupBinding.btContinue.setOnClickListener {
            if (NetworkUtil.networkStatusCheck(this@AddMoreDetailSignupActivity)) {
                Log.d("TAG", "userRegisterStatus"+userRegisterStatus)
                // Not gated on the family list having arrived; if it has not, memberShipId is
                // still empty and the details are posted without a membership.
                if(userRegisterStatus)
                {
                    // checkValidation also stores the trimmed name into the name field, which the
                    // post below relies on.
                    if (checkValidation()) {
                        AppUtil.showLoader(this@AddMoreDetailSignupActivity, addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                            Log.d("TAG", "memebershipid: "+memberShipId)
                        addMoreVm.postAddMoreDetailsData(name, memberShipId)
                    }
                }
                else
                {
                    AppUtil.showShortMsg(
                        this@AddMoreDetailSignupActivity,
                        getString(R.string.we_are_facing_some_server_issues_please_try_again_later)
                    )
                }
            } else {
                AppUtil.noInternetMessage(this@AddMoreDetailSignupActivity)
            }
        }

        addmoredetailsSignupBinding.tvBackToLogin.setSafeOnClickListener {
            // Returns to signup, passing the stored mobile number and a marker so SignUpActivity
            // knows where it came from.
            intent = Intent(this@AddMoreDetailSignupActivity, SignUpActivity::class.java)
            intent.putExtra("fromWhere", "addmoredetails")
            intent.putExtra("mobile", AppLocalStore.mLocalStore?.getMobileNumber.toString())
            startActivity(intent)
            finish()
        }
       myAttendanceVm.familyCTMLivedata.observe(this@AddMoreDetailSignupActivity) { result->
        when(result) {
            is ResponseListener.Success -> {
                // A success with no data or an empty list is treated like a failure and disables
                // Continue.
                if(result.data!=null&&result.data.data!=null&&result.data.data.size>0)
                {
                    AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                    // The stored membership as text; a null store gives "null", which matches no
                    // ctmNo, so every member goes to the secondary list.
                    var members = AppLocalStore.mLocalStore?.getMembership.toString()
                    val userDetailsList = ArrayList<UserDetails>()
                    for (i in 0 until result.data.data.size) {
                        val item = result.data.data[i].userDetails
                        // Only ctmNo and name are kept from each family entry.
                        userDetailsList.add(UserDetails(item.ctmNo, item.name))
                    }
                    // The stored membership is listed first, followed by the other family members
                    val primaryList = ArrayList<UserDetails>()
                    val secondaryList = ArrayList<UserDetails>()
                    // Order inside each group is preserved: with stored membership "B" and entries
                    // A, B, C the combined list is B, A, C.
                    for (member in userDetailsList) {
                        if (member.ctmNo == members) {
                            primaryList.add(member)
                        } else {
                            secondaryList.add(member)
                        }
                    }
                    // addAll appends, so entries already present in combinedCtmList would be kept
                    // ahead of these.
                    combinedCtmList.addAll(primaryList)
                    combinedCtmList.addAll(secondaryList)
                    setDataToAdapter(combinedCtmList)
                    if (combinedCtmList.size > 0) {
                        // The first entry is preselected, which is the stored membership when it
                        // is in the list.
                        val memberItem = combinedCtmList.get(0)
                        val memberCtmno = memberItem?.ctmNo ?: ""
                        memberShipId = memberCtmno
                        Log.d("TAG", "radioMembership: "+memberShipId)
                        addmoredetailsSignupBinding.llSelectMembershipView.visibility = View.VISIBLE
                        btStatus=true
                    }
                    else
                    {
                        btStatus=false
                        addmoredetailsSignupBinding.llSelectMembershipView.visibility = View.GONE
                    }
                }
                else
                {
                    Log.d("TAG", "userfailedregiter")
                    AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                    userRegisterStatus=false
                }
            }
            is ResponseListener.Failure -> {
                AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                // A 401 here leaves Continue enabled; every other failure code disables it.
                if(result.failureData=="401")
                {
                userRegisterStatus=true
                }
                else
                {
                    userRegisterStatus=false
                }
            }
            is ResponseListener.Error -> {
                AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                userRegisterStatus=false
            }
            else -> {
                AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                userRegisterStatus=false
            }
        }
    }
       addMoreVm.addMoreLivedata.observe(this@AddMoreDetailSignupActivity) { result ->
            when (result) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                    // With a success but null data, only the loader is hidden and the user stays
                    // on this screen.
                    if (result.data?.data != null) {
                        MixPanelEvents.actionSuccess(this@AddMoreDetailSignupActivity,MixPanelEvenName.User_Signup)
                        MixPanelEvents.userRegister(this@AddMoreDetailSignupActivity,name,AppLocalStore.mLocalStore?.getMobileNumber.toString())
                        // A missing name is saved as an empty string rather than left unchanged.
                        if (result.data.data?.name == null) {
                            AppLocalStore.mLocalStore?.saveUserName("")
                        } else {
                            AppLocalStore.mLocalStore?.saveUserName(result.data.data?.name)
                        }
                        // The membership is saved only when the response carries one, so an
                        // earlier stored value survives otherwise.
                        if (result.data.data?.membershipId != null) {
                            AppLocalStore.mLocalStore?.saveMembership(result.data.data?.membershipId)
                        }
                        // Login state is saved before any navigation, so every later branch can
                        // open HomeActivity.
                        AppLocalStore.mLocalStore!!.saveLoginState(true)
                        // Shown before attendance is requested; its text depends on whether
                        // memberShipId is empty at this moment.
                        showWaitingDialog()
                        // Both conditions are needed: a selected membership, and either a
                        // non-empty family list or the bottom-sheet continue button.
                        if (memberShipId != ""&&btStatus) {
                           myAttendanceVm.getAttendance(memberShipId)
                            AppLocalStore.mLocalStore?.saveYesDialogVisible(true)
                        }

                        else {
                            // The service path opens HomeActivity at once on a cleared task; the
                            // waiting dialog is left for onDestroy to dismiss.
                            if (fromWhere == "service") {
                                intent = Intent(this@AddMoreDetailSignupActivity, HomeActivity::class.java)
                                intent.putExtra("fromWhere", "service")
                                intent.putExtra("itemPosition", itemPosition)
                                intent.putExtra("serviceId", serviceId)
                                intent.putExtra("itemName", itemName)
                                intent.putExtra("viewOpen", viewOpen)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finishAffinity()
                            } else {
                                // Other paths wait one second with the waiting dialog visible
                                // before opening HomeActivity without service extras.
                                Handler().postDelayed(
                                    {
                                        dialog?.dismiss()
                                        intent = Intent(this@AddMoreDetailSignupActivity, HomeActivity::class.java)
                                        AppLocalStore.mLocalStore?.saveYesDialogVisible(false)
                                        startActivity(intent)
                                        finish()
                                    }, 1000
                                )
                            }
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    dialog?.dismiss()
                    AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                    // Failure codes come as strings: "401" logs the user out, "402" offers to
                    // continue without a membership, and any other code is turned into a message
                    // by getErrorMessage.
                    if (result.failureData.toString() == "401") {
                        AppUtil.logoutUser(this@AddMoreDetailSignupActivity)
                    } else if (result.failureData.toString() == "402") {
                        showWrongMembershipDialog()
                    } else {
                        AppUtil.showShortMsg(
                            this@AddMoreDetailSignupActivity,
                            AppUtil.getErrorMessage(result.failureData.toString())
                        )
                    }

                }

                is ResponseListener.Error -> {
                    dialog?.dismiss()
                    AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this@AddMoreDetailSignupActivity, "Something went wrong")
                }

                else -> {
                    dialog?.dismiss()
                    AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this@AddMoreDetailSignupActivity, "Something went wrong")
                }
            }
        }
        // Only requested from the signup success branch, so the waiting dialog is normally showing
        // when these results arrive.
        myAttendanceVm.attendanceLivedata.observe(this@AddMoreDetailSignupActivity) { result->
            when(result)
            {
                is ResponseListener.Success -> {
                    if(result.data?.data!=null)
                    {
                        // Missing attendance values are stored as 0, 0 and an empty status so
                        // HomeActivity always finds a value.
                        if(result.data.data?.present!=null)
                        {
                            AppLocalStore.mLocalStore?.savePresentValue(result.data.data!!.present)
                        }
                        else
                        {
                        AppLocalStore.mLocalStore?.savePresentValue(0)
                        }
                        if(result.data.data?.absent!=null)
                        {
                            AppLocalStore.mLocalStore?.saveAbsentValue(result.data.data!!.absent)
                        }
                        else
                        {
                            AppLocalStore.mLocalStore?.saveAbsentValue(0)
                        }
                        if(result.data.data?.status!=null)
                        {
                            AppLocalStore.mLocalStore?.saveStatusValue(result.data.data!!.status)
                        }
                        else
                        {
                            AppLocalStore.mLocalStore?.saveStatusValue("")
                        }
                        // Waits two seconds with the dialog visible, then opens HomeActivity with
                        // the yes-dialog flag set to true, unlike the paths below that store
                        // false.
                        Handler().postDelayed(
                            {
                                dialog?.dismiss()
                                intent = Intent(this@AddMoreDetailSignupActivity, HomeActivity::class.java)
                                putServiceExtras(intent)
                                AppLocalStore.mLocalStore?.saveYesDialogVisible(true)
                                startActivity(intent)
                                finish()
                            }, 2000
                        )
                    }
                    else
                    {
                        // A success without data skips the delay and opens HomeActivity with the
                        // flag false.
                        dialog?.dismiss()
                        AppLocalStore.mLocalStore?.saveYesDialogVisible(false)
                        intent = Intent(this@AddMoreDetailSignupActivity, HomeActivity::class.java)
                        putServiceExtras(intent)
                        startActivity(intent)
                        finish()
                    }
                }
                is ResponseListener.Failure -> {
                    // On failure the dialog closes and HomeActivity opens, since login state is
                    // already saved.
                    dialog?.dismiss()
                    AppUtil.hideLoader(addmoredetailsSignupBinding.layoutLoader.imageViewLoader)
                    AppLocalStore.mLocalStore?.saveYesDialogVisible(false)
                    intent = Intent(this@AddMoreDetailSignupActivity, HomeActivity::class.java)
                    putServiceExtras(intent)
                    startActivity(intent)
                    finish()
                }
                is ResponseListener.Error -> {
                    // Unlike Failure, an Error or other result only dismisses the dialog and shows
                    // a message, leaving the user on this screen after login state was already
                    // saved.
                    dialog?.dismiss()
                    AppUtil.showShortMsg(this@AddMoreDetailSignupActivity, "Something went wrong")
                }
                else -> {
                    dialog?.dismiss()
                    AppUtil.showShortMsg(this@AddMoreDetailSignupActivity, "Something went wrong")
                }
            }
        }
    }
    /**
     * Stores the trimmed text in name; input of only spaces trims to "" and is rejected with a
     * message.
     */
    private fun checkValidation(): Boolean {
        name = addmoredetailsSignupBinding.etName.text.toString().trim()
        if (name == "") {
            AppUtil.showShortMsg(this@AddMoreDetailSignupActivity, getString(R.string.enter_name_validation))
            return false
        }
        return true
    }

    /**
     * Builds a non-cancelable, full-screen, transparent dialog with an animated GIF; it is kept in
     * the dialog field so the observers and onDestroy can dismiss it.
     */
    private fun showWaitingDialog() {
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.item_waiting_view)
        val textView = dialog!!.findViewById<TextView>(R.id.tvTitle)
        val gifImageView = dialog!!.findViewById<ImageView>(R.id.gifView)
        gifImageView?.let {
            Glide.with(this@AddMoreDetailSignupActivity)
                .asGif()
                .load(R.drawable.rectangle)
                .into(it)
        }
        // A non-empty memberShipId shows the fetching message, otherwise the registering message.
        if (memberShipId != "") {
            textView?.text = getString(R.string.we_are_fetching)
        } else {
            textView?.text = getString(R.string.we_are_registering)
        }
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a waiting dialog still showing when the activity is destroyed, such as after
        // the service path calls finishAffinity.
        dialog?.dismiss()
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
     * Shown on a 402 from the details post; it lets the user continue without a membership or go
     * back and edit.
     */
    private fun showWrongMembershipDialog() {
        try {
            val mBottomSheetDialog = BottomSheetDialog(this@AddMoreDetailSignupActivity)
            mBottomSheetDialog.setCancelable(false)
            val sheetView: View = layoutInflater.inflate(R.layout.item_dialog_logout, null)
            val imgIcon = sheetView.findViewById<ImageView>(R.id.imgIcon)
            val btCancel = sheetView.findViewById<Button>(R.id.btCancel)
            val btLogout = sheetView.findViewById<Button>(R.id.btLogout)
            val tvH1 = sheetView.findViewById<TextView>(R.id.tvH1)
            val tvH2 = sheetView.findViewById<TextView>(R.id.tvH2)
            imgIcon.visibility = View.GONE
            // Reuses the logout sheet layout: the logout button becomes Continue, the cancel
            // button becomes Edit, and the icon is hidden.
            btLogout.text = getString(R.string.continue_)
            btCancel.text = "Edit"
            tvH1.text = "Message"
            tvH2.text = getString(R.string.enter_membership_wrong)
            mBottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            mBottomSheetDialog.setOnShowListener {
                // Expands the sheet fully once shown, so the whole message is visible without
                // dragging.
                val behaviour = BottomSheetBehavior.from(sheetView.parent as View)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            mBottomSheetDialog.setContentView(sheetView)
            btLogout.setOnClickListener {
                // Resends the stored name with an empty membership; btStatus is set true, but the
                // memberShipId field keeps its value for the success branch.
                btStatus=true
                mBottomSheetDialog.dismiss()
                addMoreVm.postAddMoreDetailsData(name, "")
            }
            // Edit only closes the sheet, so the user can change the name or selection and press
            // Continue again.
            btCancel.setOnClickListener {
                mBottomSheetDialog.setDismissWithAnimation(true)
                mBottomSheetDialog.dismiss()
            }
            val bottomSheetBehavior = BottomSheetBehavior.from(sheetView.parent as View)
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetDialog.show()
        } catch (e: Exception) {
            // On any exception the stack trace is printed and no sheet appears, leaving the user
            // on the form.
            e.printStackTrace()
        }
    }

    /**
     * Adds the service extras only when this screen was opened with fromWhere "service", so
     * HomeActivity can reopen that item; otherwise the intent is left unchanged.
     */
    private fun putServiceExtras(intent: Intent) {
        if (fromWhere == "service") {
            intent.putExtra("fromWhere", "service")
            intent.putExtra("itemPosition", itemPosition)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("itemName", itemName)
            intent.putExtra("viewOpen", viewOpen)
        }
    }

    /**
     * Creates a new layout manager and adapter on each call; the adapter's item click is the only
     * path that changes memberShipId after the preselection.
     */
    private fun setDataToAdapter(userDetailsList: List<UserDetails>) {
        val layoutManager = LinearLayoutManager(this@AddMoreDetailSignupActivity)
        addmoredetailsSignupBinding.rvChangeMembership?.layoutManager = layoutManager
        switchMembershipAdapter =
            SelectCTMAdapter(this@AddMoreDetailSignupActivity, userDetailsList)
        addmoredetailsSignupBinding.rvChangeMembership?.adapter = switchMembershipAdapter
        switchMembershipAdapter?.setOnClickListener(object : SelectCTMAdapter.OnClickListener {
            override fun onItemClick(position: Int, selectedCtmNumber: String) {
                memberShipId = selectedCtmNumber
            }
        })
    }
}
