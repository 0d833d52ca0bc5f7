/*
 * Hosts the home screen: it inflates the FragmentHomeBinding layout and hands back its root as the
 * fragment's view. The binding lives in one nullable backing field that two accessors expose: a
 * public read-write property and a private read-only one. A notification-permission launcher is
 * registered as the fragment is constructed, and its callback only logs the user's answer. The
 * adapters, lists and counters start out empty or null, and the view models are created in
 * onViewCreated; the sections below fill them.
 */
package com.miritro.fragments.mainfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.miritro.adapter.homeadapters.HomeDonateAdapter
import com.miritro.adapter.homeadapters.HomePrayerRequestAdapter
import com.miritro.adapter.homeadapters.HomeServiceAdapter
import com.miritro.adapter.homeadapters.LiveVideoAdapter
import com.miritro.adapter.homeadapters.VideoAdapter
import com.miritro.apiservices.ApiInterface
import com.miritro.databinding.FragmentHomeBinding
import com.miritro.models.donatemodels.DonateDataModel
import com.miritro.models.homemessagemodel.HomeMessageDataModel
import com.miritro.models.livevideostreammodel.LiveStreamVideoDataModel
import com.miritro.models.prayerrequestmodel.PrayerRequestDataModel
import com.miritro.models.servicesmodels.ServiceDataModel
import com.miritro.viewmodel.logoutvm.HomeVM
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.miritro.viewmodel.profilevm.ProfileVM
import com.miritro.viewmodel.servicevm.ServiceVM
import com.miritro.viewmodel.signupvm.SignupVm
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.widget.TextView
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
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.logoutvm.HomeVmFactory
import com.miritro.viewmodel.myattendancevm.MyAttendanceVmFactory
import com.miritro.viewmodel.profilevm.ProfileVmFactory
import com.miritro.viewmodel.servicevm.ServiceVmFactory
import com.miritro.viewmodel.signupvm.SignVmFactory
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miritro.Activity.GiveToGodDetailsActivity
import com.miritro.Activity.PrayerRequestDetailsActivity
import com.github.mikephil.charting.components.Legend
import android.graphics.Color
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.miritro.apputils.NetworkUtil
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.lottie.LottieAnimationView
import com.miritro.apputils.makeLinks
import com.github.mikephil.charting.charts.PieChart
import kotlin.Pair
import android.animation.ValueAnimator
import android.os.Handler
import android.provider.Settings
import android.view.animation.AnimationUtils
import com.miritro.appsession.SessionApp
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Home screen: shows live videos, messages, today's promise, attendance,
 * spiritual fitness, donations, services and prayer requests.
 */
class HomeFragment : Fragment() {
    /**
     * Stays null until onCreateView runs; homeBinding and binding both read and write through this
     * one field.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Every view update goes through a safe call, so a null binding turns it into a no-op. The
     * loader calls are the exception: they use !! and throw on a null binding.
     *
     * View binding for the fragment layout; while it is null every setup method skips its view
     * work without error.
     *
     * Nullable binding, so most view access below uses safe calls. The loader call in
     * callApiForResult forces the loader image with !! and throws if the binding or that view is
     * missing.
     *
     * Nullable binding, but the OTP path dereferences its loader with !!, so it must be non-null
     * whenever an OTP is requested.
     *
     * Fragment view binding; while it is null, the setUsePercentValues call in
     * setDataToPieChartAttendanceDialog does nothing.
     *
     * Every access goes through a safe call, so the chart method does nothing while this is null.
     */
    var homeBinding: FragmentHomeBinding?
        get() = _binding
        set(value) {
            _binding = value
        }

    /**
     * Reads _binding on every access rather than caching it, so it returns null before
     * onCreateView and follows any later reassignment made through homeBinding.
     */
    private val binding: FragmentHomeBinding? get() = _binding
    /**
     * Context used to load the delayed attendance animations; it must be non-null by the time the
     * delayed block runs.
     *
     * Set in onAttach and kept after that.
     */
    private var fragmentContext: Context? = null
    /**
     * Reassigned inside onViewCreated. Each Repository keeps the instance that was current when it
     * was constructed.
     */
    private var apiService: ApiInterface? = null

    /**
     * Counters compared in loadView; each call to loadView increments only the success counter.
     */
    private var apiSuccessResultCount = 0
    /**
     * Incremented on every non-success emission from the home streams, and on none from the
     * attendance or membership streams.
     */
    private var apiFailureResultCount = 0

    // live video list
    private var liveVideoDataModelList: List<LiveStreamVideoDataModel>? = null

    // home message list
    /**
     * Source for the video grid; the click handler indexes it by the adapter position, so it must
     * not change without the adapter being rebuilt.
     */
    private var homeMessageDataList: List<HomeMessageDataModel>? = null
    /**
     * Starts as an empty mutable list.
     *
     * Cleared and refilled on every successful message emission, so index 0 is the first date of
     * the latest emission.
     */
    private var dateList: MutableList<String>? = ArrayList()

    // prayer request list
    private var prayerRequestDataList: List<PrayerRequestDataModel>? = null

    // service list
    private var serviceDataModelList: List<ServiceDataModel>? = null

    // donate list
    private var donateDataList: List<DonateDataModel>? = null
    private var statusAttendance = ""
    /**
     * The eligibility dialog. The membership-check observer dismisses it on success and on
     * Failure, but not on Error.
     *
     * Each eligibility dialog call replaces this reference, and the dismiss calls in its listeners
     * go through the field, so they act on the newest dialog.
     *
     * Holds the dialog built by showNoAttendanceDialog; being public, other code in the module
     * can reach it.
     *
     * Holds the most recently shown alert so its close button can dismiss it; each dialogAlert
     * call replaces it.
     *
     * Each call to dialogAlertNotification replaces this with a new dialog, so it only refers to
     * the latest one.
     */
    var dialog: Dialog? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Replaced on every showAttendanceDialog call; the close button and the "free benefits" link
     * dismiss whichever dialog this holds at click time.
     */
    private var attendanceDialog: Dialog? = null

    private var liveVideoAdapter: LiveVideoAdapter? = null
    private var homePrayerRequestAdapter: HomePrayerRequestAdapter? = null
    private var homeServiceAdapter: HomeServiceAdapter? = null
    private var homeDonateAdapter: HomeDonateAdapter? = null
    private var videoAdapter: VideoAdapter? = null
    /**
     * Attendance present and absent percentages. They are seeded from the local store and
     * overwritten by the attendance stream; both the pie chart and manageColorWithStatus read
     * them.
     *
     * Starts at 0, so together with disobeyingPercent the first weekly chart always takes the grey
     * placeholder branch and shows "0%" in the centre.
     */
    private var disobeyingPercent: Int = 0
    private var obeyingPercent: Int = 0
    /**
     * Spiritual fitness percentages from the master-question stream. They stay 0 until a
     * successful response arrives, so an early failure draws the chart with 0 and 0.
     *
     * Read both as the "no results yet" test and as the chart's center label.
     *
     * Default shown to logged-out users, so their spiritual chart is the grey ring and both labels
     * read 0%.
     */
    private var disobeyingPercentSpiritual: Int = 0
    private var obeyingPercentSpiritual: Int = 0
    /**
     * Copies of the cached attendance values, used only when deciding which attendance dialog to
     * show at start.
     */
    private var disobeyingPercentDialog: Int = 0
    private var obeyingPercentDialog: Int = 0
    private lateinit var homeVM: HomeVM
    private lateinit var myAttendanceVm: MyAttendanceVm
    private lateinit var profileVM: ProfileVM
    /**
     * Lateinit, so it must be assigned before the bottom sheet's continue tap reaches getOTP, or
     * the access throws.
     */
    private lateinit var signupVm: SignupVm
    private lateinit var serviceVm: ServiceVM
    /**
     * Because toString is applied after a safe call, a null store or null membership becomes the
     * text "null" rather than an empty value.
     *
     * Written when the eligibility continue button is tapped, and used to prefill the id
     * field the next time the dialog opens.
     */
    private var membershipId: String = ""
    /**
     * Sent as the mobileNumber extra to OTPviewActivity when the signup stream succeeds.
     */
    private var mobileNumber: String = ""
    /**
     * Holds the text from AppUtil.getErrorMessage for a failure code, before the eligibility
     * dialog is shown.
     */
    private var textError: String = ""
    /**
     * serviceId, itemName and itemPosition are copied from HomeActivity. They are forwarded as
     * extras to ServiceRequestActivity and OTPviewActivity.
     */
    var serviceId: String = ""
    var itemName: String = ""
    var itemPosition: Int = 0
    /**
     * Written by the today's-promise observer and read by the play button. An empty value, or the
     * text "null", keeps the play icon hidden.
     */
    var todayPromsieYoutubeUrl: String = ""
    /**
     * The value "service" means the user came back from a service flow, and the eligibility dialog
     * opens immediately.
     */
    var fromWhere: String = ""
    /**
     * When this is empty after being copied from HomeActivity, onViewCreated starts token
     * generation.
     */
    var deviceToken: String = ""

    /**
     * Only delegates to the base class and adds no setup of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Ask user to grant permission for notification.
     *
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // The launcher is a property initializer, so it is registered while the fragment
                // is constructed, which the Activity Result API requires before the fragment is
                // started. A launch with a permission name later delivers the user's choice here
                // as isGranted.
                Log.d("TAG", "Notification Permission Granted")
            } else {
                // A denial is only logged, and no other state changes.
                Log.d("TAG", "Notification Permission Not Granted")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves the view unattached, because the fragment manager
        // adds the returned view to the container itself.
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // Non-null at this point, since the inflate call on the line above has just set the
        // binding.
        return binding?.root
    }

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

    /**
     * Runs the whole screen setup in a fixed order. Repositories and view models come first, then
     * cached state and activity fields, then the dialogs and click wiring, and finally the
     * LiveData observers. The observers must come after the view models they read. They use
     * viewLifecycleOwner as their lifecycle owner, so they stay active only as long as this view
     * does.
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
    itemName = (activity as HomeActivity).getItemName()
    itemPosition = (activity as HomeActivity).getItemPosition()
    serviceId = (activity as HomeActivity).getServiceId()
    fromWhere = (activity as HomeActivity).getFromWhere()
    deviceToken = (activity as HomeActivity).getDeviceToken()


    Log.d("TAG", "token: "+AppLocalStore.mLocalStore?.getUserId)


    // A null store compares as not false and takes the first branch. Only an explicit false hides
    // the prayer-request button, and both branches set the same button text.
    if (AppLocalStore.mLocalStore?.loginStateEnable != false){
        homeBinding?.btViewSpiritual?.text = "Get started"
    }else{
        homeBinding?.btViewRequest?.visibility=View.GONE
        homeBinding?.btViewSpiritual?.text = "Get started"
    }
    // The submit call runs only when a stored token is present. A null store, null token or empty
    // token skips the call.
    if (deviceToken==""){
        generateDeviceTokenWithCheck()
        if (!AppLocalStore.mLocalStore?.firebaseToken.isNullOrEmpty()){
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

    // A cached present value above zero goes to attendanceCondition; zero (no attendance) leads to
    // the no-attendance dialog. For example, present 80 and absent 20 call attendanceCondition(80, 20),
    // while present 0 shows showNoAttendanceDialog.
    if (AppLocalStore.mLocalStore?.getYesDialogVisible == true){
        obeyingPercentDialog=obeyingPercent
        disobeyingPercentDialog=disobeyingPercent
        if (obeyingPercentDialog>0){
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
    homeVM.liveVideoLivedata.observe(viewLifecycleOwner) {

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
    homeVM.homeLivedata.observe(viewLifecycleOwner) {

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
                    dateList?.clear()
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
                        val dayFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                        if (LocalDate.parse(Date2, dayFormat) >= LocalDate.parse(Date1, dayFormat) && LocalDate.parse(Date2, dayFormat) <= LocalDate.parse(currentDate, dayFormat)){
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
    homeVM.todayPromiseLivedata.observe(viewLifecycleOwner) {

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
    homeVM.masterQuestionLivedata.observe(viewLifecycleOwner) {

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
    myAttendanceVm.attendanceLivedata.observe(viewLifecycleOwner) {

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
                    homeBinding?.tvPerformance?.visibility = View.VISIBLE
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
    homeVM.donateLivedata.observe(viewLifecycleOwner) {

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
    homeVM.serviceLivedata.observe(viewLifecycleOwner) {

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
    homeVM.prayerRequestLivedata.observe(viewLifecycleOwner) {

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
    serviceVm.checkMembershipRequestLivedata.observe(viewLifecycleOwner) {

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
    signupVm.signupLivedata.observe(viewLifecycleOwner) {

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

    /*
     * Fills the home screen's sections (messages, giving, prayer requests, services and live streams)
     * and sets up its attendance pie chart. Each setup method attaches a layout manager and an adapter
     * to one RecyclerView in homeBinding, built from the matching list field, so that list must
     * already hold data when the method runs. Tap callbacks look up the tapped row by position in that
     * same list, then open a details screen, the YouTube app or a browser, or a sign-up or eligibility
     * dialog. Every view access goes through homeBinding with safe calls, so nothing is bound while it
     * is null, but requireContext still throws when the fragment is detached.
     */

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

    /*
     * Home screen fragment that requests the page's service, prayer, donation, message, live video,
     * promise and attendance data through two view models and draws an attendance donut chart.
     * callApiForResult is the entry point: when online it shows the loader, fires every request, then
     * draws the weekly chart at once from the percent fields, and when offline it shows a retry panel
     * instead. The four percent fields are shared state: the chart reads them directly for its
     * placeholder choice and centre text, so they must hold the wanted values before a chart is drawn.
     * Two bottom-sheet dialogs and a container-replace helper handle navigation.
     */

    /**
     * The branch is chosen from the obeyingPercent and disobeyingPercent fields, not from the
     * parameters, and the centre text also comes from obeyingPercent. For example, fields 75 and
     * 25 passed as 75F and 25F give a green slice of 75, a red slice of 25 and the centre text
     * "75%". Fields 0 and 0 give two grey slices of 100 and 0 and the text "0%".
     */
    private fun setDataToPieChartWeekly(presentDays1: Float, absentDays1: Float) {
        binding?.rlTrackAttandance?.visibility = View.VISIBLE
        homeBinding?.piechartPerformanceStatus?.setUsePercentValues(false)
        val dataEntries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()
        val pieDataSet = PieDataSet(dataEntries, "")
        val pieData = PieData(pieDataSet)
        // Without any attendance data a grey placeholder ring is drawn
        if (obeyingPercent == 0 && disobeyingPercent == 0) {
            // The fixed 100 slice fills the whole ring, because absentDays1 is 0 when
            // callApiForResult reaches this branch.
            dataEntries.add(PieEntry(100F, ""))
            dataEntries.add(PieEntry(absentDays1, ""))
            colors.add(Color.parseColor("#EDEFF2"))
            colors.add(Color.parseColor("#EDEFF2"))
            pieDataSet.setDrawValues(false)
        } else {
            dataEntries.add(PieEntry(presentDays1, ""))
            dataEntries.add(PieEntry(absentDays1, ""))
            colors.add(Color.parseColor("#339966"))
            colors.add(Color.parseColor("#ee1b22"))
            pieDataSet.setDrawValues(false)
        }
        pieData.setValueFormatter(PercentFormatter())
        pieDataSet.sliceSpace = 0.2F  // It is used to create gap between two pie slices
        pieDataSet.colors = colors
        homeBinding?.piechartPerformanceStatus?.data = pieData
        pieData.setValueTextSize(15F)
        homeBinding?.piechartPerformanceStatus?.setExtraOffsets(0F, 0F, -20F, 0F)
        homeBinding?.piechartPerformanceStatus?.animateY(1400, Easing.EaseInOutQuad)
        homeBinding?.piechartPerformanceStatus?.holeRadius = 65F
        homeBinding?.piechartPerformanceStatus?.transparentCircleRadius = 61F
        homeBinding?.piechartPerformanceStatus?.isDrawHoleEnabled = true
        homeBinding?.piechartPerformanceStatus?.setHoleColor(Color.WHITE)
        homeBinding?.piechartPerformanceStatus?.setDrawCenterText(true)
        homeBinding?.piechartPerformanceStatus?.setDrawEntryLabels(false)
        homeBinding?.piechartPerformanceStatus?.setCenterTextSize(14F)
        // Because this reads the field, a caller that passes new values without updating
        // obeyingPercent gets a centre label that does not match the slices.
        homeBinding?.piechartPerformanceStatus?.setCenterText("$obeyingPercent%")
        homeBinding?.piechartPerformanceStatus?.invalidate()
    }

    /**
     * Builds a new bottom sheet on every call and opens it fully expanded. A peek height of 2500
     * px together with STATE_EXPANDED makes it open at full height, not partly. Any exception is
     * printed, and then the sheet is not shown.
     */
    private fun showAllBenefitsDialog() {
        try {
            MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.FREE_BENEFITS)
            val materialDialog = BottomSheetDialog(requireContext())
            val view =
                layoutInflater.inflate(R.layout.item_dialog_bottom_sheet_benefits, null)
            val imgClose = view.findViewById<ImageView>(R.id.imgClose)
            materialDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            materialDialog.setOnShowListener {
                BottomSheetBehavior.from<View>(view.parent as View).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
            materialDialog.setContentView(view)
            // Closing also dismisses attendanceDialog, if one is set, so both layers close
            // together.
            imgClose.setOnClickListener {
                materialDialog.setDismissWithAnimation(true)
                materialDialog.dismiss()
                attendanceDialog?.dismiss()
            }
            // The parent exists only after setContentView, so this lookup must stay after it.
            // Otherwise the cast fails, the catch block runs and the sheet never appears.
            val parent: View = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(parent)
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            materialDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as showAllBenefitsDialog, but it inflates the item_dialog_benefits_works layout.
     * It logs the same FREE_BENEFITS analytics event.
     */
    private fun showHowSpiritualWorksDialog() {
        try {
            MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.FREE_BENEFITS)
            val materialDialog = BottomSheetDialog(requireContext())
            val view =
                layoutInflater.inflate(R.layout.item_dialog_benefits_works, null)
            val imgClose = view.findViewById<ImageView>(R.id.imgClose)
            materialDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            materialDialog.setOnShowListener {
                BottomSheetBehavior.from<View>(view.parent as View).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
            materialDialog.setContentView(view)
            imgClose.setOnClickListener {
                materialDialog.setDismissWithAnimation(true)
                materialDialog.dismiss()
                attendanceDialog?.dismiss()
            }
            val parent: View = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(parent)
            bottomSheetBehavior.peekHeight = 2500
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            materialDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires the fragment to be attached, because requireActivity throws otherwise. It also
     * requires both view models to be initialised, because their lateinit fields throw if they are
     * read before that.
     */
    private fun callApiForResult() {
        if (NetworkUtil.isNetWorkAvailable(requireActivity())) {
            AppUtil.showLoader(requireActivity(), homeBinding?.layoutLoader?.imageViewLoader!!)
            homeBinding?.itemNodata?.rlNoData?.visibility = View.GONE
            homeBinding?.itemNodata?.tvTryAgain?.visibility = View.GONE
            homeVM.getServiceData("10", "1")
            homeVM.getPrayerRequestData()
            homeVM.getDonateDataList()
            homeVM.getMessageDataList("2", "1")
            homeVM.getLiveVideo()
            homeVM.getTodayPromiseList()
            initPieChartAttedance()
            initPieChartSpiritual()
            // Attendance is requested only when a stored membership exists and is not empty.
            if (!AppLocalStore.mLocalStore?.getMembership.isNullOrEmpty())
                myAttendanceVm.getAttendance(AppLocalStore.mLocalStore?.getMembership.toString())
            // Drawn right away from the current fields, without waiting for the attendance
            // request, so on a first load this shows the placeholder ring.
            setDataToPieChartWeekly(obeyingPercent.toFloat(), disobeyingPercent.toFloat())
            // Logged-in users get master data from the server. Everyone else sees the default
            // spiritual values written just below.
            if (AppLocalStore.mLocalStore?.loginStateEnable == true)
                homeVM.getMasterData()
            else{
                homeBinding?.tvNotObidientPercentSpiritual?.text = "$disobeyingPercentSpiritual%"
                homeBinding?.tvObidientPercentSpiritual?.text = "$obeyingPercentSpiritual%"
                setDataToSpiritualPieChart(
                    obeyingPercentSpiritual.toFloat(),
                    disobeyingPercentSpiritual.toFloat()
                )
            }
        } else {
            // When offline, none of the requests run. The no-data panel shows the no-internet text
            // and a try-again option.
            homeBinding?.itemNodata?.rlNoData?.visibility = View.VISIBLE
            homeBinding?.itemNodata?.tvTryAgain?.visibility = View.VISIBLE
            homeBinding?.itemNodata?.tvTitle?.text =
                getString(R.string.no_internet_text)
        }
    }

    /**
     * A null argument throws at !!. The transaction is added to the back stack, so pressing Back
     * brings this screen back.
     */
    fun replaceFragment(someFragment: Fragment?) {
       val transaction: FragmentTransaction =  requireFragmentManager().beginTransaction()
        transaction.replace(R.id.fragmentContainer, someFragment!!)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /*
     * Builds the home screen's pop-up flows and styles its performance badge. A full-screen dialog
     * checks a membership id through serviceVm or opens MyAttendanceActivity. A bottom sheet collects
     * a mobile number and asks signupVm for an OTP. A percentage picks the colour and background of
     * the tvPerformance label. The membershipId and mobileNumber fields keep the last submitted values
     * between openings, and the view models and binding must be ready before these dialogs are used.
     */

    /**
     * A count of zero shows a fresh form; a non-zero count shows errorMessage, with errorCode
     * choosing between "Check Now" (402) and "View Attendance" (any other code).
     */
    private fun showCheckEligibilityDialog(
        context: Context,
        count: Int,
        errorMessage: String,
        errorCode: String
    ) {

        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.item_dialog_check_eligibility)
        // Fills the screen with a transparent window background, so only the layout's own shapes
        // are drawn.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgClose = dialog!!.findViewById<View>(R.id.imgCloseIcon) as ImageView
        val etMemberShipId = dialog!!.findViewById(R.id.etMemberShipId) as EditText
        val btContinue = dialog!!.findViewById(R.id.btContinue) as Button
        etMemberShipId.setText(membershipId)
        val llLowAttendanceView = dialog!!.findViewById(R.id.llLowAttendanceView) as LinearLayout
        val tvErrorMessage = dialog!!.findViewById(R.id.tvErrorMessage) as TextView

        // Only "403" hides the button; "402" and every other code leave it visible.
        if (errorCode.equals("403", ignoreCase = true)){
            btContinue.visibility = View.GONE
        }else if (errorCode.equals("402", ignoreCase = true)){
            btContinue.visibility = View.VISIBLE
        } else {
            btContinue.visibility = View.VISIBLE
        }

        // The starting enabled state follows the prefilled id, so an empty stored membershipId
        // starts with a disabled, greyed button.
        if (etMemberShipId.length()>0){
            btContinue.setBackgroundResource(R.drawable.button_background_blue)
            btContinue.isEnabled = true
        }else{
            btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
            btContinue.isEnabled = false
        }

        // A non-zero count enables the button even with an empty id. For example, count 1 with
        // errorCode "500" gives an enabled "View Attendance" button and a locked id field.
        if (count == 0) {
            llLowAttendanceView.visibility = View.GONE
        } else {
            llLowAttendanceView.visibility = View.VISIBLE
            btContinue.isEnabled = true
            tvErrorMessage.text = errorMessage
            btContinue.setBackgroundResource(R.drawable.button_background_blue)

            if(errorCode == "402"){
                btContinue.text = "Check Now"
                etMemberShipId.isEnabled = true
            }else{
                btContinue.text = "View Attendance"
                etMemberShipId.isEnabled = false
            }
        }

        // Any edit hides the error panel, but it does not reset the button label, so "Check Now"
        // or "View Attendance" stays after typing.
        etMemberShipId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, changed: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Editing the id hides the previous error; the button is usable only with some input
                llLowAttendanceView.visibility = View.GONE
                if (!s.isNullOrEmpty()) {
                    btContinue.setBackgroundResource(R.drawable.button_background_blue)
                    btContinue.isEnabled = true
                } else {
                    btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
                    btContinue.isEnabled = false
                }
            }
        })

        // The button's current label picks the branch. "View Attendance" closes the dialog and
        // opens the attendance screen; any other label sends the trimmed id for checking while the
        // dialog stays open.
        btContinue.setSafeOnClickListener {
            // Stored before branching, so the next dialog prefills this value even if the request
            // never goes out.
            membershipId = etMemberShipId.text.toString().trim()
            if (membershipId.startsWith("0")) {
                    AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_membership)
                    )

            } else if (btContinue.text == "View Attendance") {
                dialog?.dismiss()
                val intent = Intent(requireContext(), MyAttendanceActivity::class.java)
                startActivity(intent)
            } else {
                if (NetworkUtil.networkStatusCheck(requireContext())){
                    serviceVm.checkMembershipRequest(membershipId, serviceId)
                } else {
                    AppUtil.noInternetMessage(requireContext())
                }
            }
        }

        // Closing does not save what was typed; membershipId keeps the value from the last
        // continue tap.
        imgClose.setSafeOnClickListener {
            etMemberShipId.clearFocus()
            dialog?.dismiss()
        }


        // Together with setCancelable(false), back presses and outside taps cannot close the
        // dialog; here only the close icon or the attendance path dismiss it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
    }

    /**
     * A new BottomSheetDialog is built on every call and stored in mBottomSheetDialog, which the
     * listeners use to dismiss it.
     */
    private fun showBottomSignUpDialog(position: Int) {
        try {
            mBottomSheetDialog = BottomSheetDialog(requireActivity())
            val sheetView: View = layoutInflater.inflate(R.layout.item_signup_bottom_sheet_dialog, null)
            val btContinue = sheetView.findViewById(R.id.btContinue) as Button
            val imgClose = sheetView.findViewById(R.id.imgClose) as ImageView
            val etPhoneNumber = sheetView.findViewById(R.id.etPhoneNumber) as EditText
            mBottomSheetDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            mBottomSheetDialog?.setOnShowListener {
                val behavior = BottomSheetBehavior.from(sheetView.parent as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            mBottomSheetDialog?.setContentView(sheetView)
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, changed: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // This only gates tapping on non-empty input; the full rules are checked on
                    // click.
                    btContinue.isEnabled = !s.isNullOrEmpty()
                }
            })
            btContinue.setOnClickListener {
                mobileNumber = etPhoneNumber.text.toString().trim()
                // Checks run in order: empty, then leading zero, then shorter than 10.
                // "0123456789" fails at the zero, "98765" fails at length, and "9876543210"
                // passes; longer input also passes.
                when{
                    mobileNumber == ""-> AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_mobile_number_validation)
                    )
                    mobileNumber.startsWith("0")-> AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_valid_mobile_number_validation)
                    )
                    mobileNumber.length < 10 -> AppUtil.showShortMsg(
                        requireContext(),
                        getString(R.string.enter_complete_mobile_number_validation)
                    )
                    else ->{
                        // Only when online: the loader starts on the fragment's layout, the OTP
                        // request fires with two empty strings, and the sheet closes at once.
                        if (NetworkUtil.networkStatusCheck(requireContext())){
                            AppUtil.showLoader(requireContext(), homeBinding?.layoutLoader!!.imageViewLoader)
                            signupVm.getOTP(mobileNumber, "", "")
                            mBottomSheetDialog?.dismiss()
                        } else {
                            AppUtil.noInternetMessage(requireContext())
                        }
                    }
                }
            }
            imgClose.setOnClickListener {
                mBottomSheetDialog?.setDismissWithAnimation(true)
                mBottomSheetDialog?.dismiss()
            }

            // Placed after setContentView, because before that sheetView has no parent; the parent
            // is the container that BottomSheetBehavior controls.
            val parent = sheetView.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            // A peek height of 2000 px and the expanded state make the sheet open at full height
            // instead of partly collapsed.
            behavior.peekHeight = 2000
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            mBottomSheetDialog?.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Buckets are tested in order: 75..100 is green, 50..74 is yellow, and 25..49 is violet.
     * Because 25 is already violet, the red branch only takes 1..24. Zero, negatives and values
     * above 100 hide the label; for example, 60 gives yellow and 0 hides it.
     */
    private fun manageColorWithStatus(percentage:Int){
        val bgShape: Drawable? = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_status_pink)
        val wrappedDrawable: Drawable = DrawableCompat.wrap(bgShape!!)
        DrawableCompat.setTint(wrappedDrawable, Color.BLUE)
        homeBinding?.tvPerformance?.getText()
        if (percentage in 75..100){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.colorgreen))
            homeBinding?.tvPerformance?.setBackgroundResource(R.drawable.bg_status_green)
        }else if (percentage in 50..74){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.coloryellowtwo))
            homeBinding?.tvPerformance?.setBackgroundResource(R.drawable.bg_status_yellow)
        }else if (percentage in 25..49){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.coloryvoilet))
            homeBinding?.tvPerformance?.setBackgroundResource(R.drawable.bg_status_voilet)
        }else if (percentage in 1..25){
            homeBinding?.tvPerformance?.setTextColor(resources.getColor(R.color.red_700))
            // Uses context!!, so this branch throws if the fragment is no longer attached.
            homeBinding?.tvPerformance?.background = context?.getResources()!!
                .getDrawable(R.drawable.bg_status_pinkies)
        }
        else {
            homeBinding?.tvPerformance?.visibility = View.GONE
        }
    }

    /*
     * Builds and shows full-screen attendance dialogs inside a fragment. attendanceCondition takes a
     * percentage num1 and a second value num2, reads the membership from AppLocalStore, and hands all
     * three to showAttendanceDialog. showAttendanceDialog inflates the dialog layout, fills a pie
     * chart through setDataToPieChartAttendanceDialog, and picks emoji, texts and colours from the
     * band num1 falls in. The two Dialog fields hold the dialog currently built, so click listeners
     * can dismiss it later. All dialog code calls requireContext, so it must run while the fragment is
     * attached.
     */

    /**
     * Every branch makes the same call, so any num1 in 0..100 opens the dialog and any value
     * outside that range shows nothing. The bands overlap at 50, 75 and 99, but when takes the
     * first match, so 50 lands in the first branch. The band that decides the dialog's look is
     * chosen again in showAttendanceDialog.
     */
    private fun attendanceCondition(num1: Int, num2: Int) {
        // A null store or membership gives an empty string, which then appears as the membership
        // text.
        val membership = AppLocalStore.mLocalStore?.getMembership ?: ""
        when {
            (num1 >= 0 && num1 < 51) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership);
            }
            (50 <= num1 && num1 < 76) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership)
            }
            (75 <= num1 && num1 < 100) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership)
            }
            (99 <= num1 && num1 < 101) -> {
                showAttendanceDialog(requireContext(), "", "", num1, num2, membership)
            }
        }


    }

    /**
     * headingStatus and headingtwo are written to the views first, but the when on num1 overwrites
     * both for every value in 0..100, so they stay visible only for values outside it.
     */
    private fun showAttendanceDialog(
        context: Context,
        headingStatus: String,
        headingtwo: String,
        num1: Int,
        num2: Int,
        membershipId: String
    ) {

        // The store is set to false before the dialog is built.
        AppLocalStore.mLocalStore?.saveYesDialogVisible(false)
        Log.d("TAG", "showAttendanceDialog")
        // The no-title feature must be requested before setContentView, which is why it happens
        // inside apply right after construction.
        attendanceDialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        attendanceDialog?.setCancelable(false)
        attendanceDialog?.setContentView(R.layout.item_dialog_attendence_circle_progressbar)

        // Full-screen size with a transparent window background lets the layout draw its own shape
        // over the screen.
        attendanceDialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Each lookup is cast with as to a non-null type, so a layout missing one of these ids
        // throws here rather than continuing with null.
        val imgEmog =
            attendanceDialog?.findViewById<ImageView>(R.id.imgEmog) as ImageView
        val tvHeadingTwo =
            attendanceDialog?.findViewById<TextView>(R.id.tvHeadingtwo) as TextView
        val headingStatusTv =
            attendanceDialog?.findViewById<TextView>(R.id.tvHeadingStatus) as TextView
        val tvCtmText =
            attendanceDialog?.findViewById<TextView>(R.id.tvCtmText) as TextView
        val headingPercenTv =
            attendanceDialog?.findViewById<TextView>(R.id.tvCounterAttendanceProgress) as TextView
        val headingThreeTv =
            attendanceDialog?.findViewById<TextView>(R.id.tvHeadingThree) as TextView

        val llBottomButton =
            attendanceDialog?.findViewById<Button>(R.id.btClose) as Button
        val llLayoutChart =
            attendanceDialog?.findViewById<LinearLayout>(R.id.llLayoutChart) as LinearLayout
        val llTopView =
            attendanceDialog?.findViewById<LinearLayout>(R.id.llTopView) as LinearLayout
        val lottieAnimation =
            attendanceDialog?.findViewById<LottieAnimationView>(R.id.lottieAnimation) as LottieAnimationView
        val pieChartDialogPerformanceStatus =
            attendanceDialog?.findViewById<PieChart>(R.id.piechartPerformanceStatus) as PieChart

        Log.d("TAG", "showAttendanceDialogmemebership"+AppLocalStore.mLocalStore?.getMembership)

        tvCtmText.text = membershipId
        // The chart is set up first and then filled with data; after that, the percentage text is
        // animated towards num1.
        initPieChartDialog(pieChartDialogPerformanceStatus)
        initPieChartSpiritual()
        homeBinding?.piechartPerformanceStatusSpiritual?.isDrawHoleEnabled = true
        setDataToPieChartAttendanceDialog(
            num1,
            num2,
            pieChartDialogPerformanceStatus
        )
        setValueAnimatorProgress(headingPercenTv, num1)

        headingStatusTv.text = headingStatus
        tvHeadingTwo.text = headingtwo

        val headingThree = getString(R.string.text_one_dialog_one)
        val textTwoDialogDesc = getString(R.string.text_two_dialog_desc)

        // The bands here are 0..50 red, 51..74 amber, 75..99 green, and 100 green with its own
        // message. For example, num1 = 60 gives the good emoji, "Good Going!", message_good and
        // amber #FFBE21 for the percentage. The two upper bands use text_two_dialog_desc for the
        // third heading, while the two lower bands use text_one_dialog_one.
        when (num1) {
            in 0..50 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog)
                headingStatusTv.text = "Very Low"
                tvHeadingTwo.text = getString(R.string.very_low_message)
                headingThreeTv.text = headingThree
                headingPercenTv.setTextColor(
                    Color.parseColor("#ee1b22")
                )
                // Only the lowest band passes "BelowFifty" here; the other bands pass an empty
                // string.
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    "BelowFifty"
                )
            }
            in 51..74 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog_good)
                headingStatusTv.text = "Good Going!"
                tvHeadingTwo.text = getString(R.string.message_good)
                headingThreeTv.text = headingThree
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    ""
                )
                headingPercenTv.setTextColor(
                    Color.parseColor("#FFBE21")
                )
            }
            in 75..99 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog_congrats)
                headingStatusTv.text = "Congratulations!"
                tvHeadingTwo.text = getString(R.string.message_conrats)
                headingThreeTv.text = textTwoDialogDesc
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    ""
                )
                headingPercenTv.setTextColor(
                    Color.parseColor("#1BBC63")
                )

            }
            100 -> {
                imgEmog.background = context.resources.getDrawable(R.drawable.emog_amaging)
                headingStatusTv.text = "Amazing!"
                tvHeadingTwo.text = getString(R.string.message_amzing)
                headingThreeTv.text = textTwoDialogDesc
                setAttendanceDialogAnim(
                    lottieAnimation,
                    llLayoutChart,
                    llTopView,
                    ""
                )
                headingPercenTv.setTextColor(
                    Color.parseColor("#1BBC63")
                )
            }
        }

        // Tapping the phrase "free benefits" dismisses this dialog before opening the benefits
        // dialog, so the two are not shown together.
        headingThreeTv.makeLinks(Pair("free benefits", View.OnClickListener {
            attendanceDialog?.dismiss()
            showAllBenefitsDialog()
        }))

        llBottomButton.setSafeOnClickListener {
            attendanceDialog?.dismiss()
        }
        // Combined with setCancelable(false), neither the back button nor an outside touch closes
        // the dialog; only btClose or the link does.
        attendanceDialog?.setCanceledOnTouchOutside(false)
        attendanceDialog?.show()
    }

    /**
     * Uses the same full-screen transparent setup as the attendance dialog but carries no data;
     * btClose is its only exit.
     */
    private fun showNoAttendanceDialog() {
        dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.item_dialog_attendance)

        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        val llBottomButton =
            dialog?.findViewById<Button>(R.id.btClose) as Button

        llBottomButton.setSafeOnClickListener {
            dialog?.dismiss()
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }


    /**
     * obidientValueDialog sets both the size of the first slice and its colour band, while
     * disobiValueDialog becomes the second slice, always grey #EDEFF2. The bands differ slightly
     * from showAttendanceDialog: here 0 is left out of the red band. For example, 0 with 40 falls
     * to the else branch, which draws slices of 100 and 40, both grey.
     */
    private fun setDataToPieChartAttendanceDialog(
        obidientValueDialog: Int,
        disobiValueDialog: Int, pieChart: PieChart
    ) {

        // Acts on the fragment's own chart, not on the pieChart argument.
        homeBinding?.piechartPerformanceStatus?.setUsePercentValues(false);
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        // entries is the same list object handed to PieDataSet here and is filled only afterwards,
        // in the branches below.
        val dataSet = PieDataSet(entries, "")

        val dataPieData = PieData(dataSet)
        // Every branch adds exactly two entries and two colours in matching order: first slice,
        // then remainder.
        if (obidientValueDialog > 0 && obidientValueDialog <= 50) {
            entries.add(PieEntry(obidientValueDialog.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#ee1b22"))

            pieChart.setCenterTextColor(
                Color.parseColor("#ee1b22")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else if (obidientValueDialog > 50 && obidientValueDialog < 75) {
            entries.add(PieEntry(obidientValueDialog.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#FFBE21"))

            pieChart.setCenterTextColor(
                Color.parseColor("#FFBE21")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else if (obidientValueDialog >= 75 && obidientValueDialog <= 100) {
            entries.add(PieEntry(obidientValueDialog.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#1BBC63"))
            pieChart.setCenterTextColor(
                Color.parseColor("#1BBC63")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        } else {
            entries.add(PieEntry(100.toFloat(), ""))
            entries.add(PieEntry(disobiValueDialog.toFloat(), ""))
            colors.add(Color.parseColor("#EDEFF2"))
            pieChart.setCenterTextColor(
                Color.parseColor("#EDEFF2")
            )
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(false)
        }


        // Drawing of values is switched off in every branch, so the percent formatter and text
        // size take effect only if values are drawn again.
        dataPieData.setValueFormatter(PercentFormatter())
        dataSet.sliceSpace = 0.2F

        // The colours are assigned only after a branch has filled the list, so each slice takes
        // the colour added in the same position.
        dataSet.colors = colors
        pieChart.data = dataPieData
        dataPieData.setValueTextSize(15.0F)
        pieChart.setExtraOffsets(0F, 0F, -20F, 0F)
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        pieChart.animateY(3000)

        // A hole radius of 80 leaves a thin coloured ring around a white centre.
        pieChart.setHoleRadius(80F)
        pieChart.setTransparentCircleRadius(61F)

        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setDrawCenterText(true)
        pieChart.setDrawEntryLabels(false)
        pieChart.setCenterTextSize(25F)

        // The centre text is empty, so the colour set in the branches has no text to show;
        // invalidate then redraws the chart with the new data.
        pieChart.setCenterText("")
        pieChart.invalidate()
    }


    /*
     * Drives the home screen of the app: it configures pie charts, reveals the main layout once API
     * results arrive, animates attendance figures and syncs the Firebase messaging token into the
     * session store. Loading is gated by a device-time check. checkAutoUpdateTime either calls
     * callApiForResult or shows an alert whose close button opens the system date settings with
     * request code 0. onActivityResult then reruns the check when the user comes back, so the alert
     * returns until automatic time is on. The two result counters and the dialog reference are the
     * only state shared between these methods.
     */

    /**
     * Sets a static, untouchable pie with no hole, labels, markers, legend or rotation, and raw
     * values instead of percentages. The -20 right offset pulls the drawing area toward the right
     * edge. initPieChartSpiritual applies the same settings to the bound spiritual chart.
     */
    private fun initPieChartDialog(pieChart: PieChart) {
        pieChart.description?.text = ""
        pieChart.setDrawHoleEnabled(false)
        pieChart.setDrawMarkers(false)
        pieChart.setTouchEnabled(false)
        pieChart.legend?.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setExtraOffsets(0f, 0f, -20f, 0f)
        pieChart.setUsePercentValues(false)
        pieChart.setRotationEnabled(false)

        pieChart.setDrawEntryLabels(false)
        pieChart.legend?.orientation = Legend.LegendOrientation.VERTICAL
        pieChart.legend?.setWordWrapEnabled(true)
    }

    override fun onPause() {
        super.onPause()
    }

    private fun loadView() {
        apiSuccessResultCount++
        if (apiSuccessResultCount == apiFailureResultCount) {
            homeBinding?.itemApiFailureView?.rlServerIssue?.visibility = View.VISIBLE
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
        } else {
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_view_animation)
            // Attaching the animation before setting VISIBLE makes the main layout animate in as
            // it appears.
            homeBinding?.rlHomeMainLayout?.animation = anim
            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
            homeBinding?.rlHomeMainLayout?.visibility = View.VISIBLE
            homeBinding?.itemApiFailureView?.rlServerIssue?.visibility = View.GONE
        }
    }

    /**
     * The Lottie view is hidden for "BelowFifty" but is still told to play after the delay. The
     * layout change waits 4000 ms, which gives the 3300 ms percentage count-up time to finish
     * first.
     */
    private fun setAttendanceDialogAnim(lottieAttendanceStatus: LottieAnimationView, llLayoutAttendance: LinearLayout, llAbsentYesterday: LinearLayout, viewAttendanceStatus: String) {
        if (viewAttendanceStatus == "BelowFifty") {
            lottieAttendanceStatus.visibility = View.GONE
        } else {
            lottieAttendanceStatus.visibility = View.VISIBLE
        }
        Handler().postDelayed({
            val zoomOutAnimation = AnimationUtils.loadAnimation(fragmentContext, R.anim.zoom_out)
            val slideDownAnimation = AnimationUtils.loadAnimation(fragmentContext, R.anim.slide_down)
            llLayoutAttendance.startAnimation(zoomOutAnimation)
            llAbsentYesterday.visibility = View.VISIBLE
            llAbsentYesterday.startAnimation(slideDownAnimation)
            val params = llLayoutAttendance.layoutParams
            // Layout params take raw pixels, so 435 is not scaled by screen density.
            params.height = 435
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            llLayoutAttendance.layoutParams = params
            lottieAttendanceStatus.playAnimation()
        }, 4000)
    }

    /**
     * Counts the label up from 0 to the target over 3.3 seconds. For example, a target of 75 shows
     * "0%", then intermediate integers, and ends on "75%".
     */
    private fun setValueAnimatorProgress(tvCalculateAttendancePercent: TextView, attendancePercent: Int) {
        val valueAnimator: ValueAnimator = ValueAnimator()
        valueAnimator.setObjectValues(0, attendancePercent)
        valueAnimator.addUpdateListener { animation ->
            tvCalculateAttendancePercent.text = animation.animatedValue.toString() + "%"
        }
        valueAnimator.duration = 3300
        valueAnimator.start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 0 comes only from the date-settings intent launched in dialogAlert, so
            // returning from settings re-checks the time.
            0 -> checkAutoUpdateTime()
        }
    }

    /**
     * Builds a full-screen, transparent-backed alert that a tap outside cannot dismiss. Closing it
     * dismisses the alert and then opens the date settings, so the flow continues through
     * onActivityResult.
     */
    fun dialogAlert(heading: String, description: String) {
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_common_alert)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btClose = dialog?.findViewById<View>(R.id.btClose) as Button
        val tvDescription = dialog?.findViewById<View>(R.id.tvDescription) as TextView
        val tvHeading = dialog?.findViewById<View>(R.id.tvHeading) as TextView
        tvDescription.text = description
        tvHeading.text = heading
        btClose.setSafeOnClickListener {
            dialog?.dismiss()
            startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 0)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    private fun checkAutoUpdateTime() {
        if (!AppUtil.isTimeAutomatic(requireActivity())) {
            val headingAlert: String = getString(R.string.time_setting_title)
            val descriptionAlert: String = getString(R.string.time_setting_not_update_desc)
            dialogAlert(headingAlert, descriptionAlert)
        } else {
            callApiForResult()
        }
    }

    fun generateDeviceTokenWithCheck() {
        // Reads the current token and compares it with the stored one. Only a changed token is
        // saved and reported to the listener on the session instance.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isComplete) {
                generateDeviceTokenWithCheck()
                return@OnCompleteListener
            }
            var firebaseToken: String? = null
            try {
                firebaseToken = task.result.toString()

            } catch (ex: Exception) {
                // If reading the result throws, a fixed literal is used instead, and that literal
                // is still compared with the stored token and saved if it differs.
                firebaseToken = "00000"
                ex.printStackTrace()
            }
            if (!SessionApp.mLocalStore?.firebaseToken.equals(firebaseToken)) {
                Log.d("FIREBASE_TOKEN", "Firebase token updated")
                SessionApp.mLocalStore?.saveFirebaseToken(firebaseToken)
                SessionApp.instance?.newFCMTokenListener?.onNotificationReceived()
            }
        })
    }

    private fun initPieChartSpiritual() {
        homeBinding?.piechartPerformanceStatusSpiritual?.description?.text = ""
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawHoleEnabled(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawMarkers(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setTouchEnabled(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.legend?.isEnabled = false
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawEntryLabels(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setExtraOffsets(0f, 0f, -20f, 0f)
        homeBinding?.piechartPerformanceStatusSpiritual?.setUsePercentValues(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.setRotationEnabled(false)

        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawEntryLabels(false)
        homeBinding?.piechartPerformanceStatusSpiritual?.legend?.orientation = Legend.LegendOrientation.VERTICAL
        homeBinding?.piechartPerformanceStatusSpiritual?.legend?.setWordWrapEnabled(true)
    }

    /*
     * Hosts a home screen that draws a ring-shaped pie chart of obeying versus disobeying percentages
     * and, when asked, walks the user through the notification permission. The chart method fills a
     * data set and styles the chart through the nullable view binding, so every call does nothing
     * while the binding is null. The permission check picks one of three paths: log when granted, show
     * an explanatory dialog when the system says a rationale is due, or launch the system request. The
     * dialog's second button sends the user to this app's settings page.
     */

    override fun onResume() {
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    /**
     * The arguments only set slice sizes. The grey branch depends on the two fields, not on the
     * arguments.
     */
    private fun setDataToSpiritualPieChart(obeyingPercent: Float, disobeyingPercent: Float) {
        homeBinding?.rlSpiritual?.visibility = View.VISIBLE
        homeBinding?.piechartPerformanceStatus?.setUsePercentValues(false)

        val contentsOfPieChart = ArrayList<PieEntry>()
        val colorsOfPieChart = ArrayList<Int>()

        // The entry and color lists are filled after the data set is built from them.
        val obeyingDisobeyingPieChartDataSet = PieDataSet(contentsOfPieChart, "")
        val obeyingDisobeyingPieChartData =
            PieData(obeyingDisobeyingPieChartDataSet)
        // With both fields at 0, the ring gets a 100 slice plus a disobeyingPercent slice, both
        // the same color. With disobeyingPercent 0 this is one full grey ring.
        if (obeyingPercentSpiritual == 0 && disobeyingPercentSpiritual == 0) {
            // No results yet: draw a plain grey ring
            contentsOfPieChart.add(
                PieEntry(
                    100f,
                    ""
                )
            )
            contentsOfPieChart.add(
                PieEntry(
                    disobeyingPercent,
                    ""
                )
            )

            colorsOfPieChart.add(Color.parseColor("#EDEFF2"))
            colorsOfPieChart.add(Color.parseColor("#EDEFF2"))

            obeyingDisobeyingPieChartDataSet.setDrawValues(false)
        } else {
            // Slices are sized in proportion to each other, so obeyingPercent 70 and
            // disobeyingPercent 30 give a 70/30 split in the two colors below.
            contentsOfPieChart.add(
                PieEntry(
                    obeyingPercent,
                    ""
                )
            )
            contentsOfPieChart.add(
                PieEntry(
                    disobeyingPercent,
                    ""
                )
            )

            colorsOfPieChart.add(Color.parseColor("#339966"))
            colorsOfPieChart.add(Color.parseColor("#ee1b22"))

            // Slice values are hidden in both branches, so the formatter and text size set below
            // do not appear on the slices.
            obeyingDisobeyingPieChartDataSet.setDrawValues(false)
        }

        obeyingDisobeyingPieChartData.setValueFormatter(PercentFormatter())
        obeyingDisobeyingPieChartDataSet.sliceSpace =
            0.2f
        // Colors apply in entry order: the first to the obeying slice, the second to the
        // disobeying slice.
        obeyingDisobeyingPieChartDataSet.colors = colorsOfPieChart
        homeBinding?.piechartPerformanceStatusSpiritual?.data = obeyingDisobeyingPieChartData

        obeyingDisobeyingPieChartData.setValueTextSize(
            15f
        )
        // The negative right offset widens the chart's drawing area on the right side.
        homeBinding?.piechartPerformanceStatusSpiritual?.setExtraOffsets(0f, 0f, -20f, 0f)
        homeBinding?.piechartPerformanceStatusSpiritual?.animateY(1400, Easing.EaseInOutQuad)

        homeBinding?.piechartPerformanceStatusSpiritual?.holeRadius = 65f
        homeBinding?.piechartPerformanceStatusSpiritual?.transparentCircleRadius = 61f
        homeBinding?.piechartPerformanceStatusSpiritual?.isDrawHoleEnabled = true
        homeBinding?.piechartPerformanceStatusSpiritual?.setHoleColor(Color.WHITE)
        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawCenterText(true)

        homeBinding?.piechartPerformanceStatusSpiritual?.setDrawEntryLabels(false)

        homeBinding?.piechartPerformanceStatusSpiritual?.setCenterTextSize(14f)
        // The label comes from the obeyingPercentSpiritual field, not the obeyingPercent argument.
        homeBinding?.piechartPerformanceStatusSpiritual?.centerText = "$obeyingPercentSpiritual%"
        homeBinding?.piechartPerformanceStatusSpiritual?.invalidate()
    }

    private fun checkPermissionNotification() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("TAG", "onCreate: PERMISSION GRANTED")
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            dialogAlertNotification()
        } else {
            // The first request, or one after the user chose not to be asked again, goes straight
            // to the system prompt.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun dialogAlertNotification() {
        dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_alert)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The !! cannot fail here, since dialog was just assigned. The view lookups depend on
        // item_dialog_alert containing these ids.
        val btDismiss = dialog!!.findViewById<Button>(R.id.btDismiss)
        val btNext = dialog!!.findViewById<Button>(R.id.btNext)
        val tvDescription = dialog!!.findViewById<TextView>(R.id.tvDescription)
        val tvHeading = dialog!!.findViewById<TextView>(R.id.tvHeading)
        tvHeading.text =
            getString(R.string.calvary_temple_would_like_to_send_you_notifications)
        tvDescription.text =
            getString(R.string.notification_may_includes_alerts_sound_and_icon_badges_these_can_be_configured_in_setting)

        btDismiss.text = getString(R.string.dismiss)
        btNext.text = "Allow"

        btDismiss.setSafeOnClickListener {
            dialog?.dismiss()
        }

        // Opens this app's system settings page so notifications can be enabled there
        btNext.setSafeOnClickListener {
            dialog?.dismiss()
            val i =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The new-task flag starts the settings screen in its own task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI selects this app's own details page in system settings.
            val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
            i.data = uri
            startActivity(i)
        }

        // Touches outside the dialog don't close it, so it closes through its buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
}
