/*
 * Builds the home screen once its view exists and then fills it section by section as server
 * responses arrive. onViewCreated creates two Repository instances from two ApiInterface services
 * and builds five view models on them. It then reads cached attendance and login values from
 * AppLocalStore and copies routing fields from the hosting HomeActivity. Next it wires the click
 * handlers and registers one observer per LiveData stream. Each observer shows or hides its own
 * section and passes data to a setDataTo... helper. Attendance percentages, spiritual percentages,
 * the promise video URL and the service routing fields are shared between the observers, the
 * dialogs and the click handlers. Every home stream except attendance also bumps one shared
 * failure counter.
 */
package com.miritro.fragments.mainfragment

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyAttendanceActivity
import com.miritro.Activity.MyPrayerRequestActivity
import com.miritro.Activity.OTPviewActivity
import com.miritro.Activity.ServiceRequestActivity
import com.miritro.Activity.SignUpActivity
import com.miritro.Activity.TodaysPromisesActivity
import com.miritro.Activity.VideoListActivity
import com.miritro.activity.NewSpiritualFitnessGetstartView
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentHomeBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.donatemodels.DonateDataModel
import com.miritro.models.homemessagemodel.HomeMessageDataModel
import com.miritro.models.livevideostreammodel.LiveStreamVideoDataModel
import com.miritro.models.prayerrequestmodel.PrayerRequestDataModel
import com.miritro.models.servicesmodels.ServiceDataModel
import com.miritro.viewmodel.logoutvm.HomeVM
import com.miritro.viewmodel.logoutvm.HomeVmFactory
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.miritro.viewmodel.myattendancevm.MyAttendanceVmFactory
import com.miritro.viewmodel.profilevm.ProfileVM
import com.miritro.viewmodel.profilevm.ProfileVmFactory
import com.miritro.viewmodel.servicevm.ServiceVM
import com.miritro.viewmodel.servicevm.ServiceVmFactory
import com.miritro.viewmodel.signupvm.SignVmFactory
import com.miritro.viewmodel.signupvm.SignupVm
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Home screen: shows live videos, messages, today's promise, attendance,
 * spiritual fitness, donations, services and prayer requests.
 */
class HomeFragment : Fragment() {
    /**
     * Every view update goes through a safe call, so a null binding turns it into a no-op. The
     * loader calls are the exception: they use !! and throw on a null binding.
     */
    private var homeBinding: FragmentHomeBinding? = null
    private lateinit var profileVM: ProfileVM
    private lateinit var signupVm: SignupVm

    /**
     * Sent as the mobileNumber extra to OTPviewActivity when the signup stream succeeds.
     */
    private var mobileNumber = ""
    /**
     * Reassigned inside onViewCreated. Each Repository keeps the instance that was current when it
     * was constructed.
     */
    private var apiService: ApiInterface? = null

    private lateinit var serviceVm: ServiceVM
    /**
     * Holds the text from AppUtil.getErrorMessage for a failure code, before the eligibility
     * dialog is shown.
     */
    private var textError = ""
    /**
     * serviceId, itemName and itemPosition are copied from HomeActivity. They are forwarded as
     * extras to ServiceRequestActivity and OTPviewActivity.
     */
    private var serviceId = ""
    private var itemName = ""
    private var itemPosition = 0

    /**
     * Because toString is applied after a safe call, a null store or null membership becomes the
     * text "null" rather than an empty value.
     */
    private var membershipId = ""
    /**
     * Attendance present and absent percentages. They are seeded from the local store and
     * overwritten by the attendance stream; both the pie chart and manageColorWithStatus read
     * them.
     */
    private var disobeyingPercent: Int = 0
    private var obeyingPercent: Int = 0
    /**
     * Copies of the cached attendance values, used only when deciding which attendance dialog to
     * show at start.
     */
    private var disobeyingPercentDialog: Int = 0
    private var obeyingPercentDialog: Int = 0
    /**
     * Spiritual fitness percentages from the master-question stream. They stay 0 until a
     * successful response arrives, so an early failure draws the chart with 0 and 0.
     */
    private var disobeyingPercentSpiritual: Int = 0
    private var obeyingPercentSpiritual: Int = 0
    private lateinit var myAttendanceVm: MyAttendanceVm
    /**
     * When this is empty after being copied from HomeActivity, onViewCreated starts token
     * generation.
     */
    private var deviceToken = ""

    /**
     * The eligibility dialog. The membership-check observer dismisses it on success and on
     * Failure, but not on Error.
     */
    var dialog: Dialog? = null

    private var statusAttendance = ""
    /**
     * The value "service" means the user came back from a service flow, and the eligibility dialog
     * opens immediately.
     */
    private var fromWhere = ""

    private lateinit var homeVM: HomeVM

    // live video list
    private var liveVideoDataModelList: List<LiveStreamVideoDataModel>? = null

    // home message list
    private var homeMessageDataList: List<HomeMessageDataModel>? = null
    /**
     * Appended to on every successful message emission and never cleared here, so index 0 stays
     * the first date of the first emission.
     */
    private var dateList: MutableList<String>? = ArrayList()

    // prayer request list
    private var prayerRequestDataList: List<PrayerRequestDataModel>? = null

    // service list
    private var serviceDataModelList: List<ServiceDataModel>? = null

    // donate list
    private var donateDataList: List<DonateDataModel>? = null

    /**
     * Incremented on every non-success emission from the home streams, and on none from the
     * attendance or membership streams.
     */
    private var apiFailureResultCount = 0

    /**
     * Written by the today's-promise observer and read by the play button. An empty value, or the
     * text "null", keeps the play icon hidden.
     */
    var todayPromsieYoutubeUrl = ""

    /**
     * Runs the whole screen setup in a fixed order. Repositories and view models come first, then
     * cached state and activity fields, then the dialogs and click wiring, and finally the
     * LiveData observers. The observers must come after the view models they read. They use
     * requireActivity() as their lifecycle owner, so they stay active for as long as the activity
     * does, not just as long as this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.HOME_VIEW)

    // Home API
    apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
    // apiService!! is evaluated here, so this repository keeps the first service. The reassignment
    // below does not change it.
    val profileRepository = Repository(apiService!!, requireContext())

    // Attendance service
    apiService = ApiClient.createServiceAttendance(ApiInterface::class.java, requireContext())
    // Only the attendance view model uses this second repository. The home, profile, signup and
    // service models all share the first.
    val myAttendanceRepository = Repository(apiService!!, requireContext())

    // The providers are scoped to this fragment, so each view model is created once and then
    // returned again for the same fragment.
    profileVM =
        ViewModelProvider(this, ProfileVmFactory(profileRepository))[ProfileVM::class.java]
    homeVM = ViewModelProvider(this, HomeVmFactory(profileRepository))[HomeVM::class.java]
    myAttendanceVm = ViewModelProvider(this, MyAttendanceVmFactory(myAttendanceRepository))[MyAttendanceVm::class.java]
    signupVm = ViewModelProvider(this, SignVmFactory(profileRepository))[SignupVm::class.java]
    serviceVm = ViewModelProvider(this, ServiceVmFactory(profileRepository))[ServiceVM::class.java]

    // The !! calls throw a NullPointerException if the store or any of these cached values is
    // null.
    obeyingPercent = AppLocalStore.mLocalStore?.getPresentValue!!
    disobeyingPercent = AppLocalStore.mLocalStore?.getAbsent!!
    statusAttendance = AppLocalStore.mLocalStore?.getStatus!!

    membershipId = AppLocalStore.mLocalStore?.getMembership.toString().trim()

    // Assumes the host is HomeActivity; any other host fails this cast with a ClassCastException.
    itemName = (activity as HomeActivity).itemName
    itemPosition = (activity as HomeActivity).itemPosition
    serviceId = (activity as HomeActivity).serviceId
    fromWhere = (activity as HomeActivity).fromWhere
    deviceToken = (activity as HomeActivity).deviceToken


    Log.d("TAG", "token: "+AppLocalStore.mLocalStore?.getUserId)


    // A null store compares as not false and takes the first branch. Only an explicit false hides
    // the prayer-request button, and both branches set the same button text.
    if (AppLocalStore.mLocalStore?.loginStateEnable != false){
        homeBinding?.btViewSpiritual?.text = "Get started"
    }else{
        homeBinding?.btViewRequest?.visibility=View.GONE
        homeBinding?.btViewSpiritual?.text = "Get started"
    }
    // The submit call runs only when the stored token's string form is empty. A null store or null
    // token becomes "null" and skips the call.
    if (deviceToken==""){
        generateDeviceTokenWithCheck()
        if (AppLocalStore.mLocalStore?.firebaseToken.toString() == ""){
            profileVM.submitDeviceToken(AppLocalStore.mLocalStore?.firebaseToken.toString())
        }
    }
    // Unlike the check above, this one requires an explicit true, so a null store skips the
    // notification permission check.
    if (AppLocalStore.mLocalStore?.loginStateEnable == true){
        checkPermissionNotification()
    }
    checkAutoUpdateTime()
    // Opens the eligibility dialog in mode 0 with no message or code. The membership observer
    // later reopens it in mode 1 on failures.
    if (fromWhere=="service"){
        Log.d("TAG", "onCreate:serviceFragment "+itemPosition)
        Log.d("TAG", "onCreate:serviceFragment "+serviceId)
        Log.d("TAG", "onCreate:serviceFragment "+itemName)
        Log.d("TAG", "onCreate:serviceFragment "+fromWhere)
        showCheckEligibilityDialog(requireContext(),0,"","")
    }

    // A negative cached present value leads to the no-attendance dialog; zero or more goes to
    // attendanceCondition. For example, present 80 and absent 20 call attendanceCondition(80, 20),
    // while present -1 shows showNoAttendanceDialog.
    if (AppLocalStore.mLocalStore?.getYesDialogVisible == true){
        obeyingPercentDialog=obeyingPercent
        disobeyingPercentDialog=disobeyingPercent
        if (obeyingPercentDialog>=0){
            attendanceCondition(obeyingPercentDialog,disobeyingPercentDialog)
        }else{
            showNoAttendanceDialog()
        }
    }

    // Both retry links, on the no-data view and the failure view, run the same callApiForResult.
    homeBinding?.itemNodata?.tvTryAgain?.setSafeOnClickListener {
        callApiForResult()
    }

    homeBinding?.itemApiFailureView?.tvTryAgain?.setSafeOnClickListener {
        callApiForResult()
    }

    // go to video list activity
    homeBinding?.tvViewAllMessages?.setSafeOnClickListener {
        val intent = Intent(requireContext(), VideoListActivity::class.java)
        startActivity(intent)
    }

    // go to today's promises list activity
    homeBinding?.tvViewAllPromisess?.setSafeOnClickListener {
        val intent = Intent(requireContext(), TodaysPromisesActivity::class.java)
        startActivity(intent)
    }

    // go to my prayer request list activity
    homeBinding?.btViewRequest?.setSafeOnClickListener {
        val intent = Intent(requireContext(), MyPrayerRequestActivity::class.java)
        startActivity(intent)
    }

    // Takes the v query parameter from the stored URL. It first tries the vnd.youtube: app scheme
    // and falls back to a web watch URL when no activity can handle it. For a link whose v is abc,
    // the app intent targets vnd.youtube:abc. If the link has no v, the string template yields
    // vnd.youtube:null.
    homeBinding?.itemGreeting?.imagePlay?.setSafeOnClickListener {
        val youtubeUrl =  Uri.parse(todayPromsieYoutubeUrl)
        var video = youtubeUrl.getQueryParameter("v")
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$video"))
        val webIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + video))
        try {
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(webIntent)
        }

    }

    // The SPANNABLE buffer type keeps the color and underline spans produced by Html.fromHtml, so
    // the underlined phrase is styled inside the plain sentence.
    homeBinding?.tvFreeBenefits?.setText(Html.fromHtml("Keep Maintaining 75% attendance to be eligible for <font color=\"#FF6142\"><u>free benefits</u></font>"), TextView.BufferType.SPANNABLE)
    homeBinding?.tvSpiritualBenefits?.setText(Html.fromHtml("Update commitment regularly to keep track of spiritual fitness. <font color=\"#FF6142\"><u>How it works</u></font>"), TextView.BufferType.SPANNABLE)

    homeBinding?.tvFreeBenefits?.setSafeOnClickListener {
        showAllBenefitsDialog()
    }

    homeBinding?.tvSpiritualBenefits?.setSafeOnClickListener {
        showHowSpiritualWorksDialog()
    }

    // Logged-in users open their attendance history. A false or missing login state sends them to
    // sign-up instead.
    homeBinding?.btViewAttendance?.setSafeOnClickListener {
        if (AppLocalStore.mLocalStore?.loginStateEnable == true){
            val intent = Intent(requireContext(), MyAttendanceActivity::class.java)
            startActivity(intent)
        }else{
            val intent = Intent(requireContext(), SignUpActivity::class.java)
            startActivity(intent)
        }
    }

    // Tags the launch with fromWhere "HomeView" so the spiritual fitness screen can tell where it
    // was opened from.
    homeBinding?.btViewSpiritual?.setSafeOnClickListener {
        if (AppLocalStore.mLocalStore?.loginStateEnable == true){
            val intent = Intent(requireContext(), NewSpiritualFitnessGetstartView::class.java)
            intent.putExtra("fromWhere","HomeView")
            startActivity(intent)
        }else{
            val intent = Intent(requireContext(), SignUpActivity::class.java)
            startActivity(intent)
        }
    }

    // Relaunches HomeActivity with fromWhere "homeFragment" instead of opening a prayer form
    // directly.
    homeBinding?.btSubmitPrayerRequest?.setSafeOnClickListener {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        intent.putExtra("fromWhere","homeFragment")
        startActivity(intent)
    }

    homeBinding?.itemGreeting?.tvHeadingGreetingCard?.text = getString(R.string.greeting_title)
    homeBinding?.itemGreeting?.tvDescriptionGreetingCard?.text = getString(R.string.greeting_description)


    // get videos LiveLiveData
    homeVM.liveVideoLivedata.observe(requireActivity()) {

        // On success with a body, the loader is hidden and loadView runs. The list is stored, and
        // the live section becomes visible only when the list is non-empty; an empty list leaves
        // it as it was.
        when (it) {

            is ResponseListener.Success -> {
                if (it.data != null) {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    loadView()
                    liveVideoDataModelList = it.data.data
                    if (liveVideoDataModelList != null) {
                        if (liveVideoDataModelList!!.size > 0) {
                            homeBinding?.rlLiveVideo?.visibility = View.VISIBLE
                            setDataToLiveVideo()
                        }
                    }
                }
            }

            is ResponseListener.Error -> {
                // All three non-success branches do the same three things: bump the shared failure
                // counter, call loadView, then hide the loader.
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            is ResponseListener.Failure -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

        }

    }

    // get message LiveData
    homeVM.homeLivedata.observe(requireActivity()) {

        when (it) {

            is ResponseListener.Success -> {
                // A success with an empty list is treated like no response: no section is shown,
                // the counter is not bumped, and the loader is not hidden.
                if (it.data != null && it.data.data.size>0) {
                    loadView()
                    homeBinding?.rlMessageView?.visibility = View.VISIBLE
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    homeMessageDataList = it.data.data


                    // get the current date
                    val date: LocalDate = LocalDate.now()
                    println("Current Date: $date")


                    // format date


                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    // This is today in yyyy-MM-dd form. It feeds getNextDate with an offset of 7
                    // before the variable is reused inside the loop.
                    var formattedDate: String? = date.format(formatter)
                    Log.d("TAG", "dateformatget$formattedDate")

                    var currentDate = AppUtil.getNextDate(formattedDate.toString(), 7)


                    // After this loop formattedDate holds the createdAt of the last message, not
                    // today. Date1 below is built from that last item.
                    for (i in homeMessageDataList!!.indices){
                        formattedDate = homeMessageDataList!![i].createdAt
                        dateList?.add(formattedDate)
                    }

                    var Date1 = AppUtil.changeHomeDate(formattedDate.toString(), "dd-MM-yyyy")
                    // The heading reads "This Week Messages" only when the first stored date lies
                    // between the last message's date and the value getNextDate returned for today
                    // plus 7, bounds included. Otherwise it reads "Messages".
                    if (dateList!!.size > 0) {
                        val checkDate = dateList!![0]
                        val Date2 = AppUtil.changeHomeDate(checkDate, "dd-MM-yyyy")
                        if (Date2>=Date1 && Date2<=currentDate){
                            homeBinding?.tvMessageView?.text = "This Week Messages"
                        }else{
                            homeBinding?.tvMessageView?.text  = "Messages"
                        }

                    }





                    // The adapter helper runs after the heading is set, using the list stored in
                    // homeMessageDataList above.
                    setDataToVideoAdapter()

                }
            }

            is ResponseListener.Error -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            is ResponseListener.Failure -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

        }

    }

    // get today;s promise
    homeVM.todayPromiseLivedata.observe(requireActivity()) {

        when (it) {

            is ResponseListener.Success -> {

                // Only the first promise supplies the background image and the video link. A null
                // link is stored as an empty string, which hides the play icon.
                if (it.data != null) {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    if (it.data.data.size>0){
                        loadView()
                        val image = it.data.data[0]?.image
                        val videoUrl = it.data.data[0]?.youtubeVideoLink
                        if (videoUrl != null) {
                            todayPromsieYoutubeUrl=videoUrl
                        } else{
                            todayPromsieYoutubeUrl=""
                        }

                        // Glide is bound to the activity. It shows the placeholder drawable while
                        // the image loads, and also when the image is null.
                        homeBinding?.itemGreeting?.bgimage?.run {
                            Glide.with(requireActivity())
                                .load(image)
                                .placeholder(R.drawable.place_holder_image_three)
                                .into(this)
                        }

                        // Both an empty value and the literal text "null" count as no video, so
                        // the play icon is hidden in either case.
                        if (todayPromsieYoutubeUrl!="" && todayPromsieYoutubeUrl!="null"){
                            homeBinding?.itemGreeting?.imagePlay?.visibility=View.VISIBLE
                        }else{
                            homeBinding?.itemGreeting?.imagePlay?.visibility=View.GONE
                        }
                        homeBinding?.rlTodayPromise?.visibility = View.VISIBLE
                        // show view all when have more than one today's promise
                        if (it.data.data.size > 1) {
                            homeBinding?.tvViewAllPromisess?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            is ResponseListener.Error -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            is ResponseListener.Failure -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

        }

    }

    //get master question detail
    homeVM.masterQuestionLivedata.observe(requireActivity()) {

        when (it) {

            is ResponseListener.Success -> {
                if (it.data != null) {
                    loadView()
                    AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
                    // dayResultInPercent becomes the obedient share and disobedientPercent the
                    // disobedient share. The !! on data throws if the response body has no data.
                    obeyingPercentSpiritual = it.data.data!!.dayResultInPercent
                    Log.d("TAG", "disobeyingPercentSpiritual"+it.data.data!!.dayResultInPercent)
                    disobeyingPercentSpiritual = it.data.data!!.disobedientPercent
                    Log.d("TAG", "disobeyingPercentSpiritual"+it.data.data!!.disobedientPercent)


                    // A commitment already updated today hides the button. Otherwise the button is
                    // relabeled "Update Now" and shown.
                    if (it.data.data!!.isUpdatedToday==true){
                        homeBinding?.btViewSpiritual?.visibility = View.GONE

                    }else{
                        homeBinding?.btViewSpiritual?.text = "Update Now"
                        homeBinding?.btViewSpiritual?.visibility = View.VISIBLE
                    }

                    // For new spiritual users the button is relabeled. The percentage texts are
                    // written again just below in every case, so both branches end with the same
                    // texts.
                    if (AppLocalStore.mLocalStore?.isSpiritualNewUser == false){
                        homeBinding?.tvNotObidientPercentSpiritual?.text = "$disobeyingPercentSpiritual%"
                        homeBinding?.tvObidientPercentSpiritual?.text = "$obeyingPercentSpiritual%"
                    }else{
                        binding?.btViewSpiritual?.text=  "Update Now"
                    }

                    homeBinding?.tvNotObidientPercentSpiritual?.text = "$disobeyingPercentSpiritual%"
                    homeBinding?.tvObidientPercentSpiritual?.text = "$obeyingPercentSpiritual%"
                    setDataToSpiritualPieChart(obeyingPercentSpiritual.toFloat(),disobeyingPercentSpiritual.toFloat())
                    Log.d("TAG", "onViewCreated: "+obeyingPercentSpiritual.toFloat())
                    Log.d("TAG", "onViewCreated: "+disobeyingPercentSpiritual.toFloat())
                }else{
                    // With no body, the chart is redrawn from the previous spiritual values, which
                    // are 0 and 0 if nothing has loaded yet.
                    setDataToSpiritualPieChart(obeyingPercentSpiritual.toFloat(),disobeyingPercentSpiritual.toFloat())
                }
            }

            is ResponseListener.Error -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
            }

            is ResponseListener.Failure -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                setDataToSpiritualPieChart(obeyingPercentSpiritual.toFloat(),disobeyingPercentSpiritual.toFloat())
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
                // The failure payload is compared by its string form; a "401" logs the user out
                // through AppUtil.logoutUser.
                if (it.failureData.toString() == "401") {
                    AppUtil.logoutUser(requireActivity() as Activity)
                }
            }

            else -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
            }

        }

    }

    //get user attendance detail
    myAttendanceVm.attendanceLivedata.observe(requireActivity()) {

        when (it) {
            is ResponseListener.Success -> {

                // On success the status text, the present and absent percentages, the chart and
                // the status color are all refreshed from the response. For example, present 80
                // and absent 20 show "80%" and "20%" and pass 80 to manageColorWithStatus.
                if (it.data?.data != null) {
                    val attendanceDialogStatus = it.data.data.status
                    homeBinding?.tvPerformance?.text = attendanceDialogStatus
                    obeyingPercent = it.data.data.present
                    disobeyingPercent = it.data.data.absent
                    val getMembership = AppLocalStore.mLocalStore?.getMembership
                    // The membership label is shown only when the cached membership's string form
                    // is not "null", which also covers a null store.
                    if (getMembership.toString() != "null"){
                        binding?.tvCtmText?.visibility=View.VISIBLE
                        binding?.tvCtmText?.text = AppLocalStore.mLocalStore?.getMembership.toString()
                    }
                    homeBinding?.tvNotObidientPercent?.text = "$disobeyingPercent%"
                    homeBinding?.tvObidientPercent?.text = "$obeyingPercent%"
                    setDataToPieChartWeekly(obeyingPercent.toFloat(),disobeyingPercent.toFloat())
                    manageColorWithStatus(obeyingPercent)
                    homeBinding?.rlTrackAttandance?.visibility = View.VISIBLE

                } else {
                    // With no data, the chart falls back to the cached percentages read from the
                    // store at start, and the performance text is hidden.
                    setDataToPieChartWeekly(obeyingPercent.toFloat(),disobeyingPercent.toFloat())
                    homeBinding?.rlTrackAttandance?.visibility = View.VISIBLE
                    homeBinding?.tvPerformance?.visibility = View.GONE
                    homeBinding?.tvPerformance?.visibility = View.GONE
                }

            }

            is ResponseListener.Failure -> {
                // Attendance failures draw the chart from the current values and keep the section
                // visible. This observer never touches the failure counter or calls loadView.
                setDataToPieChartWeekly(obeyingPercent.toFloat(),disobeyingPercent.toFloat())
                homeBinding?.rlTrackAttandance?.visibility = View.VISIBLE
                homeBinding?.tvPerformance?.visibility = View.GONE


            }

            is ResponseListener.Error -> {
                // Error and any other emission only reveal the attendance section and leave the
                // chart and texts unchanged.
                homeBinding?.rlTrackAttandance?.visibility = View.VISIBLE

            }

            else -> {

                homeBinding?.rlTrackAttandance?.visibility = View.VISIBLE

            }
        }

    }

    // get donate LiveData
    homeVM.donateLivedata.observe(requireActivity()) {

        when (it) {
            is ResponseListener.Success -> {
                // Only a null body is checked here, so an empty donate list still makes the
                // section visible. A Failure hides it.
                if (it.data != null) {
                    loadView()
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    binding?.rlDonateView?.visibility = View.VISIBLE
                    donateDataList = it.data.data
                    setDataToDonateAdapter()
                }
            }

            is ResponseListener.Failure -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                binding?.rlDonateView?.visibility = View.GONE
            }

            is ResponseListener.Error -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

        }

    }


    // get Service LiveData
    homeVM.serviceLivedata.observe(requireActivity()) {

        when (it) {
            is ResponseListener.Success -> {

                // Services need a non-empty list before the section is shown. A Failure hides the
                // section even if it was shown earlier.
                if (it.data != null) {
                    if (it.data.data.size>0){
                        loadView()
                        AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                        binding?.rlServiceView?.visibility = View.VISIBLE
                        serviceDataModelList = it.data.data
                        setDataToServiceAdapter()
                    }
                }
            }

            is ResponseListener.Failure -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                binding?.rlServiceView?.visibility = View.GONE
            }

            is ResponseListener.Error -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

        }

    }

    // get PRAYER REQUEST LiveData
    homeVM.prayerRequestLivedata.observe(requireActivity()) {

        when (it) {
            is ResponseListener.Success -> {
                // As with donations, only a null body is rejected, so an empty prayer list still
                // shows the section.
                if (it.data != null) {
                    loadView()
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    binding?.rlPrayerView?.visibility = View.VISIBLE
                    prayerRequestDataList = it.data.data
                    setDataToPrayerRequestAdapter()
                }
            }

            is ResponseListener.Failure -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                binding?.rlPrayerView?.visibility = View.GONE
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            is ResponseListener.Error -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                apiFailureResultCount = apiFailureResultCount + 1
                loadView()
                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            }

        }

    }


    // Handles the eligibility check for the service stored in serviceId. On success the dialog is
    // dismissed and ServiceRequestActivity opens with serviceId, itemName and membershipId.
    serviceVm.checkMembershipRequestLivedata.observe(requireActivity()) {

        when (it) {
            is ResponseListener.Success -> {
                if (it.data != null) {
                    dialog?.dismiss()
                    val intent = Intent(activity, ServiceRequestActivity::class.java)
                    intent.putExtra("serviceId",serviceId)
                    intent.putExtra("itemName",itemName)
                    intent.putExtra("membershipId",membershipId)
                    startActivity(intent)
                }
            }

            is ResponseListener.Failure -> {
                // Failure codes are matched by string. 401 logs out. 403 and 402 reopen the dialog
                // in mode 1 with the mapped message and the code itself. 405 and 404 use fixed
                // texts with no code. Any other code uses the mapped message with no code.
                dialog?.dismiss()
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
                if (it.failureData.toString() == "401"){
                    AppUtil.logoutUser(requireActivity() as Activity)
                }
                else if (it.failureData.toString() == "403"){
                    textError = AppUtil.getErrorMessage(it.failureData.toString())
                    showCheckEligibilityDialog(requireContext(),1,textError,"403")
                }
                else if (it.failureData.toString() == "402"){
                    textError = AppUtil.getErrorMessage(it.failureData.toString())
                    showCheckEligibilityDialog(requireContext(),1,textError,"402")
                }
                else if (it.failureData.toString() == "405"){
                    AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
                    textError = AppUtil.getErrorMessage(it.failureData.toString())
                    showCheckEligibilityDialog(requireContext(),1,"Sorry your attendance is not available","")
                }
                else if (it.failureData.toString() == "404"){
                    AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
                    textError = AppUtil.getErrorMessage(it.failureData.toString())
                    showCheckEligibilityDialog(requireContext(),1,"Attendance is less than 75% please maintain the attendance to use this service","")
                }else{
                    textError = AppUtil.getErrorMessage(it.failureData.toString())
                    showCheckEligibilityDialog(requireContext(),1, textError,"")
                }
            }

            is ResponseListener.Error -> {
                // Error and other emissions only hide the loader, so an open eligibility dialog
                // stays on screen.
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
            }

        }

    }

    // A successful signup request opens OTP verification. It carries the service routing values
    // and tags fromWhere "service" and viewOpen "homefragment" so the OTP screen can return to
    // this flow.
    signupVm.signupLivedata.observe(requireActivity()) {

        when (it) {
            is ResponseListener.Success -> {
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
                if (it.data != null) {
                    val intent = Intent(activity, OTPviewActivity::class.java)
                    intent.putExtra("mobileNumber", mobileNumber)
                    intent.putExtra("fromWhere", "service")
                    intent.putExtra("viewOpen", "homefragment")
                    intent.putExtra("itemPosition", itemPosition)
                    intent.putExtra("serviceId", serviceId)
                    intent.putExtra("itemName", itemName)
                    startActivity(intent)
                }
            }

            is ResponseListener.Failure -> {
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
            }

            is ResponseListener.Error -> {
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
            }

            else -> {
                AppUtil.hideLoader(homeBinding?.layoutLoader!!.imageViewLoader)
            }

        }

    }


}
}
