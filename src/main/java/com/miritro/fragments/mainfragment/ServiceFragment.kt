/*
 * Shows a paged list of services and takes a user from picking one to requesting it. When its view
 * is created it reads the chosen service from HomeActivity, builds a ServiceVM and a SignupVm on
 * one Repository, asks for the first page, and reacts to three LiveData streams: the service list,
 * the membership check and the OTP request. Tapping a service opens a membership eligibility
 * dialog when logged in, or a phone number bottom sheet that asks for an OTP when logged out. A
 * passed membership check opens ServiceRequestActivity, and a sent OTP opens OTPviewActivity.
 * serviceId, itemName, itemPosition and membershipId are shared fields, so whichever step wrote
 * them last decides what goes into the outgoing intents.
 */
package com.miritro.fragments.mainfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.R
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyAttendanceActivity
import com.miritro.Activity.OTPviewActivity
import com.miritro.Activity.ServiceRequestActivity
import com.miritro.ServiceAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentServiceBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.servicesmodels.ServiceDataModel
import com.miritro.viewmodel.servicevm.ServiceVM
import com.miritro.viewmodel.servicevm.ServiceVmFactory
import com.miritro.viewmodel.signupvm.SignVmFactory
import com.miritro.viewmodel.signupvm.SignupVm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ServiceFragment : Fragment() {

    private var serviceFragmentbinding: FragmentServiceBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView has inflated
     * the layout, so only lifecycle code after inflation should use binding; other code reads
     * serviceFragmentbinding with safe calls.
     */
    private val binding get() = checkNotNull(serviceFragmentbinding)
    private lateinit var serviceVm: ServiceVM
    private lateinit var signupVm: SignupVm
    /**
     * Grows one page at a time as pages arrive and is never cleared in this fragment; the adapter
     * and the scroll listener both read this same list.
     */
    private val serviceDataModelList: MutableList<ServiceDataModel> = mutableListOf()
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * mobileNumber is filled by the sign-up sheet and sent to the OTP screen, and membershipId is
     * filled by the eligibility dialog and sent to the service request screen.
     */
    private var mobileNumber = ""
    private var membershipId = ""
    private var textError = ""
    /**
     * Page counter sent to the service list request; callApiForResult reuses whatever value paging
     * last stored here.
     */
    private var pageNo = 1
    private var pageItemSize = 10
    private var itemPosition: Int = 0
    /**
     * serviceId, itemName and itemPosition start from HomeActivity in onViewCreated and are
     * overwritten whenever a row button is tapped.
     */
    private var serviceId = ""
    private var itemName = ""
    private var fromWhere=""


    private var serviceAdapter: ServiceAdapter? = null
    private var dialog: Dialog? = null
    /**
     * isMoreDataAvailable and isScroll gate paging in the scroll listener, and totalRecord holds
     * the server's total count that the list size is compared with.
     */
    var isMoreDataAvailable = false
    var isScroll = false
    var totalRecord = 0
    private var apiService: ApiInterface? = null

    /**
     * loadView compares these two counts to decide between the data view and the server failure
     * view.
     */
    private var apiSuccessResultCount = 0
    private var apiFailureResultCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        serviceFragmentbinding = FragmentServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Repository built here is shared by both ViewModel factories, so both ViewModels talk
        // through the same ApiInterface instance.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService!!, requireContext())
        // The casts assume the host is always HomeActivity; any other host makes them throw
        // ClassCastException.
        itemName = (activity as HomeActivity).getItemName()
        itemPosition = (activity as HomeActivity).getItemPosition()
        serviceId = (activity as HomeActivity).getServiceId()
        fromWhere=(activity as HomeActivity).getFromWhere()

        // Both ViewModels are scoped to this fragment, so their LiveData outlives a view rebuild
        // but not the fragment itself.
        serviceVm = ViewModelProvider(this, ServiceVmFactory(repository))[ServiceVM::class.java]
        signupVm = ViewModelProvider(this, SignVmFactory(repository))[SignupVm::class.java]

        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.SERVICE_VIEW)

        // fromWhere equal to "service" reopens the eligibility dialog at once for the service
        // HomeActivity reports; this is the same value sent as fromWhere to OTPviewActivity after
        // a sign-up OTP request.
        if(fromWhere=="service") {
            Log.d("TAG", "onCreate:serviceFragment ${itemPosition}")
            Log.d("TAG", "onCreate:serviceFragment ${serviceId}")
            Log.d("TAG", "onCreate:serviceFragment ${itemName}")
            Log.d("TAG", "onCreate:serviceFragment ${fromWhere}")
            showCheckEligibilityDialog(requireContext(),0,"",itemName)
        }
        // Fires the first page request; the observer below must be registered in the same call so
        // the result is seen once the view lifecycle starts.
        callApiForResult()
        // The no-data and failure retry buttons both call callApiForResult again with the current
        // pageNo.
        serviceFragmentbinding?.itemNodata?.tvTryAgain?.let {
            it.setSafeOnClickListener {
                callApiForResult()
            }
        }

        serviceFragmentbinding?.itemApiFailureView?.tvTryAgain?.let {
            it.setSafeOnClickListener {
                callApiForResult()
            }
        }

        // Handles every page of the service list, the first load and each scroll-triggered page
        // alike.
        serviceVm.serviceLivedata.observe(viewLifecycleOwner){ result ->
            when (result) {
                is ResponseListener.Success -> {
                    // A success with a null body or an empty data list only hides the loader, so
                    // the list and the counters stay as they were.
                    if (result.data != null && result.data.data.isNotEmpty()) {
                        loadView()
                        binding.llDataView.isVisible = true
                        binding.includeGreetingCard.imageGreeting.setImageResource(R.drawable.servicescreenbanner)
                        AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                        // totalRecord is refreshed from every successful page; the scroll listener
                        // stops asking for pages once the list size reaches it.
                        totalRecord = result.data.totalRecords

                        // Both branches append the page, rebuild the adapter and set
                        // isMoreDataAvailable and isScroll to true; the inner empty check can't be
                        // false because the outer check already ruled out an empty page.
                        if (isMoreDataAvailable) {
                            totalRecord = result.data.totalRecords
                            serviceDataModelList.addAll(result.data.data)
                            setDataToAdapter(serviceDataModelList)
                            isMoreDataAvailable = true
                            isScroll = true
                        } else {
                            if (result.data.data.isNotEmpty()) {
                                this.serviceDataModelList.addAll(result.data.data)
                                totalRecord = result.data.totalRecords
                                setDataToAdapter(serviceDataModelList)
                                isMoreDataAvailable = true
                                isScroll = true
                            } else {
                                isMoreDataAvailable = false
                                isScroll = false
                            }
                        }
                        // setDataToAdapter runs again here after the branch above, so the adapter,
                        // layout manager and scroll listener are built anew once more for the same
                        // list.
                        setDataToAdapter(serviceDataModelList)
                    } else {
                        // Empty success does not call loadView, so the counters and the failure
                        // view are left untouched.
                        AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    }

                }
                is ResponseListener.Failure -> {
                    // Each non-success path bumps the failure count before loadView, which then
                    // bumps the success count too; if every result so far failed the two counts
                    // become equal and the failure view is shown.
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    apiFailureResultCount += 1
                    loadView()

                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    apiFailureResultCount += 1
                    loadView()

                }

                else -> {
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    apiFailureResultCount += 1
                    loadView()
                }
            }
        }

        // Result of the membership check started from the eligibility dialog's Continue button.
        serviceVm.checkMembershipRequestLivedata.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResponseListener.Success -> {
                    // On success the current serviceId, itemName and membershipId fields are
                    // handed to ServiceRequestActivity, so they reflect the last tapped row and
                    // the last typed id.
                    if(result.data != null){
                        dialog?.dismiss()
                        val serviceRequestIntent = Intent(activity, ServiceRequestActivity::class.java)
                        serviceRequestIntent.putExtra("serviceId",serviceId)
                        serviceRequestIntent.putExtra("itemName",itemName)
                        serviceRequestIntent.putExtra("membershipId",membershipId)
                        // FLAG_ACTIVITY_NEW_TASK is set on an intent started from the fragment,
                        // which launches the activity with that flag.
                        serviceRequestIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(serviceRequestIntent)
                    }

                }
                is ResponseListener.Failure -> {
                    dialog?.dismiss()
                    // The failure payload is turned into text and compared with plain status code
                    // strings such as "401".
                    val errorResponse = result.failureData.toString()
                    // 401 logs the user out with no dialog; the other codes reopen the eligibility
                    // dialog with dialogCode 1 so the error box is shown.
                    if (errorResponse == "401") {
                        AppUtil.logoutUser(requireActivity())
                    }else  if (errorResponse == "403") {
                        AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                        textError = AppUtil.getErrorMessage(result.failureData.toString())
                        showCheckEligibilityDialog(requireContext(),1,textError,"403")
                    } else  if (errorResponse == "402") {
                        AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                        Log.d("TAG", "MOB1879270: ${textError}")
                        textError = AppUtil.getErrorMessage(result.failureData.toString())
                        showCheckEligibilityDialog(requireContext(),1,"Membership id not found","402")
                    } else  if (errorResponse == "405") {
                        AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                        textError = AppUtil.getErrorMessage(result.failureData.toString())
                        showCheckEligibilityDialog(requireContext(),1,"Sorry your attendance is not available","")
                    }else  if (errorResponse == "404") {
                        AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                        textError = AppUtil.getErrorMessage(result.failureData.toString())
                        showCheckEligibilityDialog(requireContext(),1,"Attendance is less than 75% please maintain the attendance to use this service","")
                    }else{
                        AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                        textError = AppUtil.getErrorMessage(result.failureData.toString())
                        showCheckEligibilityDialog(requireContext(),1,textError,"")
                    }

                }
                is ResponseListener.Error -> {
                    // Unlike the Failure path, Error and other results leave the dialog open and
                    // only show a short toast.
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(), "Something went wrong"
                    )
                }

                else -> {
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(), "Something went wrong"
                    )
                }
            }
        }

        // Result of the OTP request sent from the sign-up bottom sheet.
        signupVm.signupLivedata.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    if (result.data != null) {
                        // The extras carry the service the user tapped, along with fromWhere
                        // "service", to the OTP screen.
                        val otpIntent = Intent(activity, OTPviewActivity::class.java)
                        otpIntent.putExtra("mobileNumber", mobileNumber)
                        otpIntent.putExtra("fromWhere", "service")
                        otpIntent.putExtra("itemPosition", itemPosition)
                        otpIntent.putExtra("serviceId", serviceId)
                        otpIntent.putExtra("itemName", itemName)
                        // FLAG_ACTIVITY_SINGLE_TOP reuses an OTPviewActivity already on top of the
                        // task instead of stacking a second one.
                        otpIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(otpIntent)
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(), AppUtil.getErrorMessage(result.failureData.toString())
                    )
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(), "Something went wrong"
                    )
                }

                else -> {
                    AppUtil.hideLoader(serviceFragmentbinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(), "Something went wrong"
                    )
                }
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDataToAdapter(serviceDataModelList: List<ServiceDataModel>) {
        // A fresh layout manager and adapter are made on each call; the scroll listener below
        // captures this layout manager.
        val layoutManager = LinearLayoutManager(requireContext())
        serviceFragmentbinding?.rvServices?.layoutManager = layoutManager

        serviceAdapter = ServiceAdapter(
            requireContext(),
            serviceDataModelList
        )
        serviceFragmentbinding?.rvServices?.adapter = serviceAdapter
        // A row tap stores that row's id, title and position before choosing which dialog to show,
        // so the dialogs and intents use the tapped service.
        serviceAdapter?.setOnClickListener(object :
            ServiceAdapter.OnClickListener {
            override fun onButtonClick(position: Int) {
                this@ServiceFragment.serviceId = "${serviceDataModelList[position]._id}"
                this@ServiceFragment.itemName = "${serviceDataModelList[position].title}"
                this@ServiceFragment.itemPosition = position

                // A null local store or a true login flag both count as logged in; only an
                // explicit false sends the user to the sign-up sheet.
                if (AppLocalStore.mLocalStore?.loginStateEnable != false) {
                    // The dialog is made only if none exists; showCheckEligibilityDialog then
                    // replaces it with its own new Dialog.
                    if (dialog == null) dialog = Dialog(requireActivity())
                    if (dialog?.isShowing == false) {
                        showCheckEligibilityDialog(requireContext(),0,"","")
                    }

                } else {
                    // Returns early so a second tap can't stack a sign-up sheet on one already
                    // shown.
                    if (mBottomSheetDialog!=null && mBottomSheetDialog!!.isShowing) {
                        return
                    }
                    showBottomSignUpDialog(itemPosition)

                }

            }
        })
        // With nested scrolling off, the outer NestedScrollView drives scrolling, which is why
        // paging listens to its scroll changes and not the RecyclerView's.
        binding.nestedScrollView.isNestedScrollingEnabled = false
        // setOnScrollChangeListener replaces any earlier listener, so only the one from the latest
        // setDataToAdapter call is active.
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (v == null) {
                    return@OnScrollChangeListener
                }
                // The last child of the scroll view is its content; its height minus the scroll
                // view's height is the largest scrollY possible.
                val view = v.getChildAt(v.childCount - 1)
                if (view != null) {
                    // Example: content 3000 px tall in a 1800 px view gives diff 1200, so paging
                    // is checked only once scrollY reaches 1200, the bottom.
                    val diff: Int = (view.measuredHeight - v.measuredHeight)
                    if (scrollY >= diff) {
                        // Only downward scrolls at the bottom can load more, so bouncing back up
                        // does not fire a request.
                        if (scrollY > oldScrollY) {
                            // Stops unless the last row is fully in view and isScroll is still
                            // true.
                            if (layoutManager.findLastCompletelyVisibleItemPosition() != serviceDataModelList.size - 1 || !isScroll) {
                                return@OnScrollChangeListener
                            }
                            // Loads another page only while fewer rows are held than the server's
                            // total; once they match, isScroll turns false and paging stays off
                            // until a new success sets it back.
                            if (serviceDataModelList.size < totalRecord && isMoreDataAvailable) {
                                // Next page from rows already held: 20 rows with 10 per page gives
                                // 20 / 10 + 1 = 3, and 25 rows also gives page 3 because integer
                                // division drops the remainder.
                                pageNo = serviceDataModelList.size / pageItemSize + 1
                                AppUtil.showLoader(
                                    requireContext(),
                                    binding.layoutLoader.imageViewLoader
                                )
                                isMoreDataAvailable = true
                                serviceVm.getServiceData(pageItemSize.toString(), pageNo.toString())
                            } else {
                                isScroll = false
                            }
                        }
                    }
                }
            })
    }
    override fun onResume() {
        super.onResume()

    }

    /**
     * Builds a new bottom sheet on each call that asks for a phone number and requests an OTP; any
     * exception while building it is only printed, so the sheet just does not appear.
     */
    private fun showBottomSignUpDialog(position: Int) {

        try {
            mBottomSheetDialog = BottomSheetDialog(requireActivity())
            val bottomSheet = layoutInflater.inflate(R.layout.item_signup_bottom_sheet_dialog, null)
            val btContinueButton = bottomSheet.findViewById<Button>(R.id.btContinue)
            val imgClose = bottomSheet.findViewById<ImageView>(R.id.imgClose)
            val etPhoneNumber = bottomSheet.findViewById<EditText>(R.id.etPhoneNumber)
            // SOFT_INPUT_ADJUST_PAN pans the window so the keyboard does not cover the phone
            // field.
            mBottomSheetDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // The sheet is forced expanded when shown, in addition to the expand done before show
            // below.
            mBottomSheetDialog?.setOnShowListener {
                BottomSheetBehavior
                    .from(bottomSheet.parent as View)
                    .state = BottomSheetBehavior.STATE_EXPANDED
            }

            mBottomSheetDialog?.setContentView(bottomSheet)

            // Each edit first disables the button, then afterTextChanged enables it again if text
            // remains, so the net effect is enabled when the field has text and disabled when it
            // is empty.
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    btContinueButton.setBackgroundResource(R.drawable.button_background_blue_disable)
                    btContinueButton.setText(R.string.text_continue)
                    btContinueButton.isEnabled = false
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        btContinueButton.isEnabled = true
                        btContinueButton.setBackgroundResource(R.drawable.button_background_blue)
                    }
                }
            })

            btContinueButton.setOnClickListener {
                mobileNumber = etPhoneNumber.text.toString().trim()
                // Checks run in order: empty, leading zero, then fewer than 10 characters; for
                // example "0123456789" fails on the zero and "98765" fails on length.
                if (mobileNumber == "") {
                    AppUtil.showShortMsg(
                        requireContext(), getString(R.string.enter_mobile_number_validation)
                    )
                } else if (mobileNumber.startsWith("0")) {
                    AppUtil.showShortMsg(
                        requireContext(), getString(R.string.enter_valid_mobile_number_validation)
                    )
                } else if (mobileNumber.length < 10) {
                    AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_complete_mobile_number_validation)
                    )
                } else {
                    // With no network the sheet stays open so the number can be sent again later.
                    if (NetworkUtil.networkStatusCheck(requireContext())) {
                        AppUtil.showLoader(
                            requireContext(),
                            serviceFragmentbinding?.layoutLoader!!.imageViewLoader
                        )
                        signupVm.getOTP(mobileNumber, "", "")
                        // The sheet closes as soon as the request is sent; the result comes back
                        // through signupLivedata.
                        mBottomSheetDialog?.dismiss()
                    } else {
                        AppUtil.noInternetMessage(requireContext())
                    }
                }
            }
            imgClose.setOnClickListener {
                mBottomSheetDialog?.setDismissWithAnimation(true)
                mBottomSheetDialog?.dismiss()
            }

            // bottomSheet.parent is only set after setContentView above, so this lookup must stay
            // after it.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.parent as View)
            // A 2000 px peek height is a fixed pixel value, not dp, so how much of the sheet it
            // shows depends on screen density.
            bottomSheetBehavior.peekHeight = 2000
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetDialog?.show()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Builds and shows the full-screen membership dialog. dialogCode 0 is a fresh check, with the
     * stored membership id and no error box; any other code shows message in the error box. The
     * itemName parameter shadows the field and acts as a mode: "403" hides Continue and "402"
     * makes it read Check Now, while other values change nothing but the label.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    private fun showCheckEligibilityDialog(
        mContext: Context,
        dialogCode: Int,
        message: String,
        itemName: String
    ) {
        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.CHECK_ELEGIBILITY)
        // A fresh check reloads the id from the local store; an error reshow keeps the id the user
        // last typed, so it can be shown again.
        if(dialogCode!=1){
            membershipId = "${AppLocalStore.mLocalStore?.getMembership}".trim()
        }
        // Each call makes a new Dialog and stores it in the dialog field, which dismiss calls
        // elsewhere act on.
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.item_dialog_check_eligibility)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ) // for full screen
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        val close = dialog!!.findViewById<ImageView>(R.id.imgCloseIcon)
        val etMemberShipId = dialog!!.findViewById<EditText>(R.id.etMemberShipId)
        val btContinueButton = dialog!!.findViewById<Button>(R.id.btContinue)
        val llLowAttendanceView = dialog!!.findViewById<LinearLayout>(R.id.llLowAttendanceView)
        val tvErrorMessage = dialog!!.findViewById<TextView>(R.id.tvErrorMessage)
        // The id is set before the text watcher is added, so this fill does not trigger the
        // watcher's enable and disable logic.
        etMemberShipId.setText(membershipId)

        // Only "403" hides Continue; the "402" branch and every other value make it visible.
        if(itemName.equals("403",true)){
            btContinueButton.visibility=View.GONE
        }else{
            if(itemName.equals("402",true)){
                btContinueButton.visibility=View.VISIBLE
            }else{
                btContinueButton.visibility=View.VISIBLE
            }
        }

        // On a fresh check the button is enabled only when an id is prefilled; the error branch
        // below enables it regardless.
        if (etMemberShipId.length() > 0) {
            btContinueButton.setBackgroundResource(R.drawable.button_background_blue)
            btContinueButton.isEnabled = true
        } else {
            btContinueButton.setBackgroundResource(R.drawable.button_background_blue_disable)
            btContinueButton.isEnabled = false
        }

        when (dialogCode) {
            0 -> {
                llLowAttendanceView.visibility = View.GONE
            }
            else -> {
                llLowAttendanceView.visibility = View.VISIBLE
                btContinueButton.isEnabled = true
                tvErrorMessage.text =message
                btContinueButton.setBackgroundResource(R.drawable.button_background_blue)
                // Mode "402" lets the id be edited and checked again; any other error locks the
                // field and turns the button into a link to attendance.
                if (itemName == "402") {
                    btContinueButton.text = "Check Now"
                    etMemberShipId.isEnabled = true
                } else {
                    btContinueButton.text = "View Attendance"
                    etMemberShipId.isEnabled = false
                }
            }
        }

        // Typing also hides the error box, so a changed id drops the old error message; the button
        // ends enabled only when the field has text.
        etMemberShipId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                btContinueButton.setBackgroundResource(R.drawable.button_background_blue_disable)
                llLowAttendanceView.visibility = View.GONE
                btContinueButton.isEnabled = false
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    btContinueButton.isEnabled = true
                    btContinueButton.setBackgroundResource(R.drawable.button_background_blue)
                }
            }
        })

        // The id is read from the field on every press and stored in membershipId, which the check
        // request and the success intent both use.
        btContinueButton.setSafeOnClickListener {
             membershipId = etMemberShipId.text.toString().trim()
            // An empty id or one starting with "0" is refused with a toast before anything else.
            if (membershipId.isEmpty() || membershipId.startsWith(
                    "0"
                )
            ) {
                AppUtil.showShortMsg(
                    requireContext(), getString(R.string.enter_membership)
                )
            }
            else{
                // The button label decides the action, so "View Attendance", set for locked error
                // modes, opens attendance instead of checking again.
                if(btContinueButton.text.equals("View Attendance")){
                    dialog?.dismiss()
                    val intent = Intent(requireContext(), MyAttendanceActivity::class.java)
                    startActivity(intent)
                }else {
                    // The result arrives through checkMembershipRequestLivedata; the dialog stays
                    // open until that observer dismisses it.
                    if (NetworkUtil.networkStatusCheck(requireContext())) {
                        serviceVm.checkMembershipRequest(
                            membershipId,
                            serviceId
                        )
                    } else {
                        AppUtil.noInternetMessage(requireContext())
                    }
                }
            }
        }

        // Closing clears both the field and the stored id, so the next fresh check starts again
        // from the local store value.
        close.setSafeOnClickListener {
            membershipId = ""
            etMemberShipId.setText("")
            dialog?.dismiss()
        }
        // Together with setCancelable(false), the dialog can only be closed through its own close
        // icon or a result.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    /**
     * Requests the page in pageNo when the network is up; otherwise it shows the no-data panel
     * with the no-internet text and its retry button.
     */
    private fun callApiForResult(){
        if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
            AppUtil.showLoader(requireActivity(), binding.layoutLoader.imageViewLoader)
            serviceFragmentbinding?.itemNodata?.rlNoData?.isVisible = false
            serviceFragmentbinding?.itemNodata?.tvTryAgain?.isVisible = false
            // Page size and number go as strings, with the size always the fixed pageItemSize of
            // 10.
            serviceVm.getServiceData(pageItemSize.toString(), pageNo.toString())
        }else{
            serviceFragmentbinding?.itemNodata?.rlNoData?.isVisible = true
            serviceFragmentbinding?.itemNodata?.tvTryAgain?.isVisible = true
            serviceFragmentbinding?.itemNodata?.tvTitle?.text = getString(R.string.no_internet_text)
        }
    }

    override fun onPause() {

        super.onPause()
    }


    /**
     * Every call counts as a success, even from the failure handlers, which bump
     * apiFailureResultCount first.
     */
    private fun loadView() {
        apiSuccessResultCount += 1
        // Equal counts mean no call has succeeded yet. Example: a first failure gives 1 and 1, so
        // the failure view shows; a success then a failure gives 2 and 1, so the data view stays.
        if (apiSuccessResultCount == apiFailureResultCount) {
            AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
            binding.llDataView?.isVisible = false
            binding.itemApiFailureView?.rlServerIssue?.isVisible = true

        } else {
            AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_view_animation)
            binding.llDataView?.animation = anim
            binding.itemApiFailureView?.rlServerIssue?.isVisible = false
        }
    }


}
