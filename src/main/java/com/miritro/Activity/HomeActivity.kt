/*
 * Hosts the main screen: a side drawer, a toolbar and a bottom navigation bar that swaps fragments
 * into one container. onCreate reads the launch extras and picks the first fragment and checked
 * tab. It then sets the drawer labels for a logged-in user or a guest. It wires the click handlers
 * and subscribes to two view models that share one repository. Profile and unread-count requests
 * are sent from onCreate and again from onResume; their LiveData observers write the results into
 * the drawer and the local store and log the user out on a 401 failure.
 */
package com.miritro.Activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.miritro.R
import com.miritro.activity.NewSpiritualFitnessGetstartView
import com.miritro.activity.SwitchMembershipActivity
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.BottomNavigationHelper
import com.miritro.apputils.NetworkUtil
import com.miritro.apputils.hasNavBar
import com.miritro.apputils.setMargins
import com.miritro.common.Constants
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityHomeBinding
import com.miritro.fragments.mainfragment.DonateFragment
import com.miritro.fragments.mainfragment.HomeFragment
import com.miritro.fragments.mainfragment.PrayerRequestFragment
import com.miritro.fragments.mainfragment.ServiceFragment
import com.miritro.fragments.mainfragment.TvProgramFragment
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.notificationvm.NotificationVm
import com.miritro.viewmodel.notificationvm.NotificationVmFactory
import com.miritro.viewmodel.profilevm.ProfileVM
import com.miritro.viewmodel.profilevm.ProfileVmFactory
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Implements View.OnClickListener so that every drawer row and toolbar button registered in
 * onCreate is handled in the single onClick method below.
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener {
    /*View binding for this activity*/
    private lateinit var homeBinding: ActivityHomeBinding

    /*Add api interface class*/
    private lateinit var apiService: ApiInterface

    /*Pick image from these request code*/
    private val REQUEST_CODE_GALLERY = 1

    /*Add view model*/
    private lateinit var profileVM: ProfileVM

    /**
     * The routing key from the launching intent: it selects the first fragment in onCreate and
     * decides in onBackPressed whether the activity finishes or the task is moved to the back.
     */
    private var fromWhere: String = ""
    private var serviceId: String = ""
    private var itemName: String = ""
    /**
     * Read from the intent extras with a default of 0 when the extra is absent.
     */
    private var itemPosition: Int = 0
    /**
     * Loaded from the local store in onCreate and replaced with the server value when the profile
     * response carries a non-empty membership id.
     */
    private var membershipId: String = ""
    /**
     * Login state captured once in onCreate; onResume uses it to decide whether to refresh the
     * profile and the unread count.
     */
    private var userState: Boolean = false
    private lateinit var notificationVm: NotificationVm
    /**
     * Holds the key of the last bottom tab the user selected, starting at "home"; it is passed as
     * the "fromWhere" extra when the notification screen is opened.
     */
    private var notificationStatus: String = "home"
    private var viewOpen: String = ""
    private var username: String = ""
    private var dialog: Dialog? = null
    /**
     * Stays empty until a successful profile response arrives, which sets it to the server token
     * or to "" when the token is null.
     */
    private var deviceToken: String = ""

    /**
     * These accessors let code holding a reference to this activity read or overwrite the routing
     * values that onCreate first took from the intent.
     */
    fun getFromWhere(): String {
        return fromWhere
    }

    fun setFromWhere(fromWhere: String) {
        this.fromWhere = fromWhere
    }

    fun getItemPosition(): Int {
        return itemPosition
    }

    fun setItemPosition(itemPosition: Int) {
        this.itemPosition = itemPosition
    }

    fun getServiceId(): String {
        return serviceId
    }

    fun setServiceId(serviceId: String) {
        this.serviceId = serviceId
    }

    fun getItemName(): String {
        return itemName
    }

    fun setItemName(itemName: String) {
        this.itemName = itemName
    }

    /**
     * Returns "" until the profile observer has handled a successful response.
     */
    fun getDeviceToken(): String {
        return deviceToken
    }

    fun setDeviceToken(deviceToken: String) {
        this.deviceToken = deviceToken
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*Create view binding*/
        homeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw behind the status
        // bar; hasNavBar and setMargins below then adjust the root view for a navigation bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        /*Get data from intent*/
        fromWhere = intent.extras?.getString("fromWhere").toString()
        // Calling toString on a null string in Kotlin gives "null", so a missing extra becomes the
        // text "null" and not an empty string. For example, with no "fromWhere" extra, no routing
        // branch below matches and the default branch loads HomeFragment.
        serviceId = intent.extras?.getString("serviceId").toString()
        itemName = intent.extras?.getString("itemName").toString()
        viewOpen = intent.extras?.getString("viewOpen").toString()
        // getIntExtra returns 0 when the key is missing, so this field is never null.
        itemPosition = intent.getIntExtra("itemPosition", 0)
        // Same toString behaviour: if the store or the value is null, this becomes "null". That is
        // why the drawer checks below compare against both "" and "null".
        membershipId = AppLocalStore.mLocalStore?.getMembership.toString()
        username = AppLocalStore.mLocalStore?.getUserName.toString()

        // The dd-MM-yyyy string has day resolution, so it changes only once per calendar day.
        val formatter1 = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val date = LocalDateTime.now().format(formatter1).toString()
        // The active-user event is sent at most once a day per logged-in user. It fires only when
        // the stored date differs from today, and saving today's date right after stops repeats
        // until the date changes.
        if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
            if (AppLocalStore.mLocalStore?.getDate != date) {
                MixPanelEvents.actionSuccess(this, MixPanelEvenName.TOTAL_ACTIVE_USER)
                AppLocalStore.mLocalStore?.saveDate(date)
            }
        }

        /*Added api service to call api*/
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        // One repository built on the API service is shared by the profile and notification view
        // models. ViewModelProvider keeps both across configuration changes for this activity.
        val mRepository = Repository(apiService, this)/*Pass api service*/
        /*Create view models*/
        profileVM = ViewModelProvider(this, ProfileVmFactory(mRepository)).get(ProfileVM::class.java)
        notificationVm = ViewModelProvider(this,
            NotificationVmFactory(mRepository)).get(NotificationVm::class.java)

        /*Get user login status*/
        userState = AppLocalStore.mLocalStore?.loginStateEnable!!

        // Margins are applied to the root only when the device reports a navigation bar, so the
        // bottom bar is not drawn under it.
        hasNavBar(this)
        if (hasNavBar(this)) {
            setMargins(homeBinding.root)
        }
        // Called before any tab is used so the bottom navigation shows every item in a fixed
        // layout.
        BottomNavigationHelper.removeShiftMode(homeBinding.layoutHomeTwo.bottomNavigationBar)

        /*It is for set fragment according to requirement*/
        if (fromWhere == "asGuest") {
            // Each routing key loads a fresh fragment and checks the matching bottom tab by hand,
            // because setting isChecked here does not call the selection listener registered
            // further down. The keys below lead to the home tab.
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        } else if (fromWhere == "membership") {
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        } else if (fromWhere == "successGiveToGodDetailsActivity") {
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        } else if (fromWhere == "successTvProgramsActivity") {
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        } else if (fromWhere == "homeFragment") {
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        } else if (fromWhere == "tvProgram") {
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        } else if (fromWhere == "donate") {
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        } else if (fromWhere == "service") {
            // Service-related keys open ServiceFragment with the service tab checked.
            loadFragment(ServiceFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.service).isChecked =
                true
        } else if (fromWhere == "servicerequest") {
            loadFragment(ServiceFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.service).isChecked =
                true
        } else if (fromWhere == "myservicerequest") {
            loadFragment(ServiceFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.service).isChecked =
                true
        } else if (fromWhere == "QuestionView") {
            // QuestionView and GiveToTemple open DonateFragment. QuestionView also makes
            // onBackPressed finish this activity.
            loadFragment(DonateFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.donate).isChecked =
                true
        } else if (fromWhere == "GiveToTemple") {
            loadFragment(DonateFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.donate).isChecked =
                true
        } else if (fromWhere == "myservicerequest") {
            loadFragment(ServiceFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.service).isChecked =
                true
        } else if (fromWhere == "successTvProgramsActivity") {
            loadFragment(TvProgramFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.tvProgram).isChecked =
                true
        } else if (fromWhere == "prayerRequest") {
            // Prayer request keys open PrayerRequestFragment with its tab checked.
            loadFragment(PrayerRequestFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.prayerRequest).isChecked =
                true
        } else if (fromWhere == "myprayerrequest") {
            loadFragment(PrayerRequestFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.prayerRequest).isChecked =
                true
        } else if (fromWhere == "myprayerrequest") {
            loadFragment(PrayerRequestFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.prayerRequest).isChecked =
                true
        } else {
            // Any other key, including "null" from a missing extra, falls back to the home
            // fragment and tab.
            loadFragment(HomeFragment())
            homeBinding.layoutHomeTwo.bottomNavigationBar.menu.findItem(R.id.home).isChecked = true
        }

        // The drawer version label is a fixed string and is not read from the package info.
        homeBinding.navigationBar.tvAppVersion.text = "Version 2.2.0"

        // Tapping the toolbar menu icon opens the drawer from the left edge.
        homeBinding.layoutHomeTwo.toolbar.imageMenuIcon.setSafeOnClickListener {
            homeBinding.drawar.openDrawer(Gravity.LEFT)
        }

        // Every view registered here is routed by its id in onClick. Adding a new drawer row needs
        // both a registration here and a branch there.
        homeBinding.navigationBar.layoutAbout.setOnClickListener(this)
        homeBinding.navigationBar.layoutProfile.setOnClickListener(this)
        homeBinding.navigationBar.layoutApplyForMembership.setOnClickListener(this)
        homeBinding.navigationBar.layoutMyAttendance.setOnClickListener(this)
        homeBinding.navigationBar.layoutMyPayments.setOnClickListener(this)
        homeBinding.navigationBar.layoutSettings.setOnClickListener(this)
        homeBinding.navigationBar.layoutMemberShipCard.setOnClickListener(this)
        homeBinding.navigationBar.layoutMyCommitment.setOnClickListener(this)
        homeBinding.navigationBar.layoutServiceRequest.setOnClickListener(this)
        homeBinding.navigationBar.imageEditPhoto.setOnClickListener(this)
        homeBinding.navigationBar.layoutPrayerRequest.setOnClickListener(this)
        homeBinding.layoutHomeTwo.toolbar.llViewOne.setOnClickListener(this)
        homeBinding.layoutHomeTwo.toolbar.llScanQr.setOnClickListener(this)
        homeBinding.navigationBar.layoutRaiseIssue.setOnClickListener(this)
        homeBinding.navigationBar.layoutReferTo.setOnClickListener(this)
        homeBinding.navigationBar.layoutRateView.setOnClickListener(this)
        homeBinding.navigationBar.layoutChangeMembership.setOnClickListener(this)
        // Clearing the tooltip on each bottom bar child stops the item label popup from appearing
        // on long press.
        for (i in 0 until homeBinding.layoutHomeTwo.bottomNavigationBar.childCount) {
            val v: View = homeBinding.layoutHomeTwo.bottomNavigationBar.getChildAt(i)
            TooltipCompat.setTooltipText(v, null)
        }
        /*get user login details and show details*/
        if (AppLocalStore.mLocalStore?.loginStateEnable == true) {

            // Profile and unread-count requests and the logged-in drawer setup run only when a
            // network is available. With no network nothing in this block runs, and the drawer
            // keeps its layout defaults.
            if (NetworkUtil.isNetWorkAvailable(this)) {

                /*get user profile*/
                profileVM.getUserProfile()

                /*get notification count*/
                notificationVm.getUnreadCount(AppLocalStore.mLocalStore?.getUserId.toString())
                // A stored membership id counts only if it is neither empty nor the "null" text.
                // Otherwise the label is cleared until the profile response supplies one.
                if (membershipId != "" && membershipId != "null") {
                    homeBinding.navigationBar.tvMembershipId.text = "Membership " + membershipId
                } else {
                    homeBinding.navigationBar.tvMembershipId.text = ""
                }
                // Falls back to a generic greeting when no usable stored name exists. The profile
                // response may overwrite the name later.
                if (username != "" && username != "null") {
                    homeBinding.navigationBar.tvUsername.text = username
                } else {
                    homeBinding.navigationBar.tvUsername.text = getString(R.string.hey_there)
                }

                homeBinding.navigationBar.layoutPrayerRequest.visibility = View.VISIBLE
                homeBinding.navigationBar.layoutServiceRequest.visibility = View.VISIBLE
                homeBinding.navigationBar.dividerMyMembership.visibility = View.VISIBLE
                homeBinding.navigationBar.layoutMemberShipCard.visibility = View.VISIBLE
                homeBinding.navigationBar.layoutMyCommitment.visibility = View.VISIBLE
                homeBinding.navigationBar.layoutMyAttendance.visibility = View.VISIBLE
            }
        } else {
            // Guest state: the drawer shows welcome texts, and the rows that need login stay
            // visible, but onClick sends guests to SignUpActivity.
            homeBinding.navigationBar.tvMembershipId.text = getString(R.string.the_calvary_temple_app)
            homeBinding.navigationBar.tvUsername.text = getString(R.string.hey_welcome_to)

            homeBinding.navigationBar.layoutMyAttendance.visibility = View.VISIBLE
            // Changing membership is hidden for guests, because onClick's handler for it depends
            // on the stored membership state.
            homeBinding.navigationBar.layoutChangeMembership.visibility = View.GONE

            homeBinding.navigationBar.layoutPrayerRequest.visibility = View.VISIBLE
            homeBinding.navigationBar.layoutServiceRequest.visibility = View.VISIBLE
            // The notification badge is hidden for guests, since no unread-count request is made
            // without login.
            homeBinding.layoutHomeTwo.toolbar.rlNotification.visibility = View.GONE
            homeBinding.navigationBar.dividerMyMembership.visibility = View.VISIBLE
            homeBinding.navigationBar.layoutMemberShipCard.visibility = View.VISIBLE
        }

        /*It is used for when we select any menu item in bottom navigation bar*/
        homeBinding.layoutHomeTwo.bottomNavigationBar.setOnNavigationItemSelectedListener { item: MenuItem ->
            val selectedId: Int =
                homeBinding.layoutHomeTwo.bottomNavigationBar.selectedItemId /*Get selected id using by this*/
            // At this point selectedItemId still holds the previously selected tab. Reselecting
            // the current tab therefore leaves the fragment as it is, while a different tab loads
            // a new instance. Returning true lets the bar mark the item as selected; an unknown id
            // returns false and the selection is left unchanged.
            when (item.itemId) {   /*Get id of all item in bottom navigation bar*/
                R.id.home -> {
                    // Each branch records its tab key first, so the notification screen gets the
                    // current tab even when the fragment is not reloaded.
                    notificationStatus = "home"
                    if (R.id.home == selectedId) {
                    } else {
                        loadFragment(HomeFragment())
                    }
                    true
                }
                R.id.prayerRequest -> {
                    notificationStatus = "prayerRequest"
                    if (R.id.prayerRequest == selectedId) {
                    } else {
                        loadFragment(PrayerRequestFragment())
                    }
                    true
                }
                R.id.donate -> {
                    notificationStatus = "donate"
                    if (R.id.donate == selectedId) {
                    } else {
                        loadFragment(DonateFragment())
                    }
                    true
                }
                R.id.tvProgram -> {
                    notificationStatus = "tvProgram"
                    if (R.id.tvProgram == selectedId) {
                    } else {
                        loadFragment(TvProgramFragment())
                    }
                    true
                }
                R.id.service -> {
                    notificationStatus = "service"
                    if (R.id.service == selectedId) {
                    } else {
                        loadFragment(ServiceFragment())
                    }
                    true
                }
                else -> false
            }
        }

        /*Get user profile observer*/
        profileVM.getUserProfileLivedata.observe(this) {
            // Handles every profile response state. Each branch hides the loader; only Success
            // changes the drawer and the local store.
            when (it) {
                is ResponseListener.Success -> { /*When response is success*/
                    if (it.data != null) {/*Check data is null or not*/
                        AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Just hide loader*/
                        // The drawer name and the stored name are updated only for a non-null,
                        // non-empty value, so an empty server name keeps the earlier one.
                        if (it.data.data.name != null && it.data.data.name != "") {
                            homeBinding.navigationBar.tvUsername.text = it.data.data.name
                            AppLocalStore.mLocalStore?.saveUserName(it.data.data.name) /*Save user name in shared preferences*/
                        }

                        // The notification and visit flags are saved without any check, so the
                        // store always mirrors the latest server values.
                        AppLocalStore.mLocalStore?.setNotificationStatus(it.data.data.isNotification) /*Save notification status in shared preferences*/

                        AppLocalStore.mLocalStore?.saveVisit(it.data.data.isAboutYourself) /*Save user visit status in shared preferences*/

                        // A non-empty membership id updates the field, the drawer label and the
                        // store together, so onResume and later launches show the same value.
                        if (it.data.data.membershipId != null && it.data.data.membershipId != "") {
                            membershipId = it.data.data.membershipId.toString()
                            homeBinding.navigationBar.tvMembershipId.text = "Membership " + membershipId
                            AppLocalStore.mLocalStore?.saveMembership(it.data.data.membershipId.toString())
                        }

                        // Stores the server's steps-updated flag through the store's new-user
                        // setter.
                        AppLocalStore.mLocalStore!!.isSpiritualNewUser(it.data.data.isStepsUpdated)

                        // Email, date of birth and gender are saved only if they are not null,
                        // empty or the text "null", so a missing value never overwrites a stored
                        // one.
                        if (it.data.data.email != null && it.data.data.email != "" && it.data.data.email != "null") {
                            AppLocalStore.mLocalStore?.saveEmail(it.data.data.email)
                        }

                        if (it.data.data.dob != null && it.data.data.dob != "" && it.data.data.dob != "null") {
                            // The server date of birth is converted by AppUtil into the
                            // dash-separated format before it is stored.
                            AppLocalStore.mLocalStore?.saveDateOfBirth(
                                AppUtil.changeDateFormatInDash(it.data.data.dob.toString()))
                        }

                        if (it.data.data.gender != null && it.data.data.gender != "" && it.data.data.gender != "null") {
                            AppLocalStore.mLocalStore?.saveGender(it.data.data.gender.toString())
                        }

                        // Loads the remote profile picture into the drawer avatar with a circle
                        // crop, showing the placeholder while it loads. With no picture URL the
                        // avatar is left unchanged.
                        if (it.data.data.profile != null && it.data.data.profile != "") {
                            Glide.with(this).load(it.data.data.profile)
                                .placeholder(R.drawable.ic_usericonplaceholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(homeBinding.navigationBar.imgProfile)
                        }
                        // The stored membership state is read in onClick to choose between
                        // SwitchMembershipActivity and MyMembershipActivity.
                        AppLocalStore.mLocalStore!!.saveHavingMembershipState(it.data.data.isMembershipId)
                        // A null token from the server is stored as "", so getDeviceToken never
                        // returns null.
                        deviceToken = it.data.data.deviceToken ?: ""
                    }
                }

                is ResponseListener.Failure -> { /*This is for handle failure case*/
                    AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Hide loader*/
                    // The failure payload is compared as text, so only a payload whose string form
                    // is exactly "401" ends the session through AppUtil.logoutUser.
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Hide loader*/
                }

                else -> {
                    AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Hide loader*/
                }
            }

        }

        /*Get unread notification count observer*/
        notificationVm.unreadCountLivedata.observe(this) {
            // Drives only the visibility of the toolbar notification badge; the count itself is
            // not shown here.
            when (it) {
                is ResponseListener.Success -> { /*When response is success*/
                    if (it.data != null) { /*Check data is not null*/
                        AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Hide loader*/
                        // A count of 0 hides the badge. Any other value, such as 3, shows it.
                        if (it.data.data == 0) {
                            homeBinding.layoutHomeTwo.toolbar.rlNotification.visibility = View.GONE
                        } else {
                            homeBinding.layoutHomeTwo.toolbar.rlNotification.visibility =
                                View.VISIBLE
                        }
                    }
                }

                is ResponseListener.Failure -> {/*When response is failure*/
                    AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Hide loader*/
                    // Same session rule as the profile observer: a "401" failure logs the user
                    // out.
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Hide loader*/
                }

                else -> {
                    AppUtil.hideLoader(homeBinding.layoutLoader!!.imageViewLoader) /*Hide loader*/
                }
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1 is handled, and then only when it carries a data
        // URI. The chosen image is shown in the drawer avatar with a circle crop.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_GALLERY) {
            val selectedImage: Uri? = data?.data
            if (selectedImage != null) {
                Glide.with(this).load(selectedImage).apply(RequestOptions.circleCropTransform())
                    .into(homeBinding.navigationBar.imgProfile)
            }
        }
    }


    override fun onClick(p0: View?) {
        // A null view or an unlisted id matches no branch and does nothing. Most drawer branches
        // close the drawer before starting the next screen.
        when (p0?.id) {
            R.id.layoutMyAttendance -> {
                homeBinding.drawar.closeDrawers()
                // Rows for personal data check the login flag at click time. Guests are sent to
                // SignUpActivity instead.
                if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
                    val intent = Intent(this, MyAttendanceActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignUpActivity::class.java)
                    // NEW_TASK with CLEAR_TASK clears the whole task, including this activity,
                    // before sign-up starts, so back from sign-up does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            R.id.layoutProfile -> {
                homeBinding.drawar.closeDrawers()
                if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
                    val intent = Intent(this, ProfileActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignUpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            // Settings, apply-for-membership, payments and raise-issue open without a login check.
            R.id.layoutSettings -> {
                homeBinding.drawar.closeDrawers()
                val intent = Intent(this, SettingActivity::class.java)
                startActivity(intent)
            }
            // Opens the about page in whatever app handles ACTION_VIEW for that URI.
            R.id.layoutAbout -> {
                homeBinding.drawar.closeDrawers()
                val browserIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.ABOUT_US_LINK))
                startActivity(browserIntent)
            }
            R.id.layoutMemberShipCard -> {
                homeBinding.drawar.closeDrawers()
                if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
                    val intent = Intent(this, MyMembershipActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignUpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            R.id.layoutApplyForMembership -> {
                homeBinding.drawar.closeDrawers()
                val intent = Intent(this, ViewTempleActivity::class.java)
                startActivity(intent)
            }
            R.id.layoutPrayerRequest -> {
                homeBinding.drawar.closeDrawers()
                if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
                    val intent = Intent(this, MyPrayerRequestActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignUpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            R.id.layoutServiceRequest -> {
                homeBinding.drawar.closeDrawers()
                if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
                    val intent = Intent(this, MyServiceRequestActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignUpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            R.id.layoutMyCommitment -> {
                homeBinding.drawar.closeDrawers()
                if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
                    val intent = Intent(this, NewSpiritualFitnessGetstartView::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignUpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            R.id.layoutMyPayments -> {
                homeBinding.drawar.closeDrawers()
                val intent = Intent(this, MyPaymentSponsershipActivity::class.java)
                startActivity(intent)
            }
            // Passes the key of the last selected bottom tab as "fromWhere" to the notification
            // screen.
            R.id.llViewOne -> {
                val intent = Intent(this, NotificationActivity::class.java)
                intent.putExtra("fromWhere", notificationStatus)
                startActivity(intent)
            }
            R.id.llScanQr -> {
                startActivity(Intent(this, QrCodeActivity::class.java))
            }
            R.id.layoutRaiseIssue -> {
                homeBinding.drawar.closeDrawers()
                val intent = Intent(this, RaiseIssueActivity::class.java)
                startActivity(intent)
            }
            // This row depends on the stored membership state and not on the login flag: users
            // with a membership switch, everyone else goes to the membership screen.
            R.id.layoutChangeMembership -> {
                homeBinding.drawar.closeDrawers()
                if (AppLocalStore.mLocalStore?.havingMembership == true) {
                    val intent = Intent(this, SwitchMembershipActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, MyMembershipActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.layoutReferTo -> {
                homeBinding.drawar.closeDrawers()
                // AppUtil builds and launches the share action for the app link.
                AppUtil.shareLink(this)
            }
            R.id.layoutRateView -> {
                homeBinding.drawar.closeDrawers()
                showAppRatingView()
            }
        }
    }


    /*When bottom navigation bar item click this method call and load fragment into given id*/
    private fun loadFragment(mFragment: Fragment) {
        // Replaces whatever sits in fragmentContainer with the given fragment. Each call creates a
        // new transaction, so every tab change or routing step adds a new fragment instance.
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragmentContainer, mFragment)
        // Each replacement is pushed on the back stack. onBackPressed below does not call super,
        // so the back key does not pop these entries.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /*When activity resumes, refresh user details if the user is logged in*/
    override fun onResume() {
        super.onResume()

        // Runs after onCreate as well, so on first launch a logged-in user's profile and unread
        // count are requested from here too. Unlike onCreate, this path does not check network
        // availability.
        if (userState) {
            profileVM.getUserProfile()

            notificationVm.getUnreadCount(AppLocalStore.mLocalStore?.getUserId.toString())
        }

    }

    /*It is for close application*/
    override fun onBackPressed() {
        // Only the NewSpiritual and QuestionView origins close this activity on back. Every other
        // origin keeps it alive.
        if (fromWhere == "NewSpiritual" || fromWhere == "QuestionView") {
            finish()
        } else {
            overridePendingTransition(R.anim.transot_right_in, R.anim.transit_right_out)
            // Moves the whole task to the background without destroying it, so reopening the app
            // returns to the same screen and fragment.
            moveTaskToBack(true)
        }

    }

    fun showAppRatingView() {
        try {
            // The market URI opens the app's listing in an installed store app.
            val uri = Uri.parse("market://details?id=com.miritro")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        } catch (e: java.lang.Exception) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.miritro")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        }

    }

}
