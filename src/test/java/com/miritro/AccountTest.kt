/*
 * Robolectric tests that drive the member's account screens: the notification list, the push
 * switch, push messages, the profile form and the settings actions. Each test runs against a
 * BackendServer started on port 18080 and begins signed in through signInKnownUser. A test builds
 * an activity, clicks its views, then waits with waitFor for the asynchronous answers before
 * asserting two things: what the screen shows and what the server now holds. The helpers at the
 * end read the server directly over OkHttp with u1001's bearer token, so server state is checked
 * apart from the app's own calls.
 */
package com.miritro

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.miritro.Activity.GetStartedActivity
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyPrayerRequestActivity
import com.miritro.Activity.NotificationActivity
import com.miritro.Activity.NotificationSettingActivity
import com.miritro.Activity.OTPviewActivity
import com.miritro.Activity.ProfileActivity
import com.miritro.Activity.SettingActivity
import com.miritro.Activity.SignUpActivity
import com.miritro.appsession.AppLocalStore
import com.miritro.common.Constants
import com.miritro.databinding.ActivityProfileBinding
import com.miritro.databinding.ActivitySettingBinding
import com.miritro.notificationmanager.MyFirebaseMessagingService
import `in`.aabhasjindal.otptextview.OtpTextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Notifications, push messages, profile and settings as the member meets them, against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * lateinit because it is assigned in setUp before each test; the helpers build their URLs from
     * its apiUrl() and their tokens from tokenOf.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Started before signInKnownUser, which is handed this server. The port is fixed, so
        // tearDown must stop it before the next test's setUp can bind 18080 again.
        server = BackendServer.start(18080)
        freshApp()
        // Every test starts as this signed-in member; the guest settings test undoes it by saving
        // the login state as false.
        signInKnownUser(server)
    }

    @After
    fun tearDown() {
        // @After runs even when a test fails, so the port is always freed for the next setUp.
        server.stop()
    }

    // ------------------------------------------------------------------ notifications

    @Test
    fun tappingANotificationMarksItReadAndOpensItsScreen() {
        // setup() runs create, start and resume; the rows arrive asynchronously afterwards, which
        // is why notificationRows waits for them.
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        // Five rows are shown yet the heading counts 3, and the count drops to 2 once ntf01 is
        // marked read below, so it counts only unread notifications.
        val list = notificationRows(activity, 5)
        assertEquals("Notifications (3)", activity.findViewById<TextView>(R.id.tvNotificationCount).text)
        // Child 4 is the bottom one of the five laid-out rows.
        assertEquals("2 weeks ago", list.getChildAt(4).findViewById<TextView>(R.id.tvTime).text)

        // Tapping a prayer notification starts MyPrayerRequestActivity with the item id and status
        // as extras, and also sends the read mark to the server.
        list.getChildAt(4).findViewById<View>(R.id.llNotification).performClick() // ntf01, a prayer
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MyPrayerRequestActivity::class.java.name, opened.component!!.className)
        assertEquals("prq01", opened.getStringExtra("itemId"))
        assertEquals("completed", opened.getStringExtra("status"))
        // The count changes only after the server answers the read mark; the assertEquals that
        // follows gives a clear failure if it never did.
        waitFor { activity.findViewById<TextView>(R.id.tvNotificationCount).text == "Notifications (2)" }
        assertEquals("Notifications (2)", activity.findViewById<TextView>(R.id.tvNotificationCount).text)
        // The read flag is checked on the server itself through serverNotifications, not only on
        // screen.
        assertTrue(serverNotifications().first { it.getString("_id") == "ntf01" }.getBoolean("isMarkAsRead"))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // Worked count: 5 seeded + 6 new = 11, so the first load can show only 10 and the 11th
        // must come from the scroll below.
        repeat(6) { submitPrayerRequest() } // 11 notifications: two pages of 10
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = notificationRows(activity, 10)
        val scroll = activity.findViewById<NestedScrollView>(R.id.nestedScrollView)
        // The list sits inside this NestedScrollView, so the end is reached by scrolling the
        // scroll view to its child's full measured height.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight)
        waitFor { list.adapter!!.itemCount == 11 }
        assertEquals(11, list.adapter!!.itemCount)
    }

    @Test
    fun deletingOneNotificationRemovesItOnTheServerAndScreen() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = notificationRows(activity, 5)
        // With the five rows in screen order, child 3 is ntf02; the rest of this test relies on
        // that order.
        list.getChildAt(3).findViewById<View>(R.id.deleteNotification).performClick() // ntf02
        waitFor { serverNotifications().size == 4 }
        // The remaining ids keep the screen's order minus ntf02, so the row indexes used below
        // still line up with the server's list.
        assertEquals(listOf("ntf05", "ntf03", "ntf04", "ntf01"), serverNotifications().map { it.getString("_id") })
        // The adapter is updated as well, not only the server.
        assertEquals(4, (activity.findViewById<RecyclerView>(R.id.rvNotification)).adapter!!.itemCount)

        // The row taps and Clear all act on the rows shown after the delete.
        list.getChildAt(3).findViewById<View>(R.id.llNotification).performClick() // ntf01, a prayer
        // Index 3 held ntf02 before the delete and holds ntf01 after it, so prq01 here shows the
        // tap handler reads the current list rather than the old position.
        assertEquals("prq01", shadowOf(activity).nextStartedActivity.getStringExtra("itemId"))
        activity.findViewById<View>(R.id.tvClearAll).performClick()
        val empty = activity.findViewById<View>(R.id.llNoNotificationView)
        // The empty view appears only after the server has answered the clear, hence the wait.
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvNotification).adapter!!.itemCount)
    }

    @Test
    fun clearAllDeletesEveryNotificationAndShowsTheEmptyView() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        notificationRows(activity, 5)
        activity.findViewById<View>(R.id.tvClearAll).performClick()
        val empty = activity.findViewById<View>(R.id.llNoNotificationView)
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        // Clear all hides the RecyclerView instead of leaving an empty list on screen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvNotification).visibility)
        // Every notification of u1001 is gone on the server, not just the rows that were shown.
        assertEquals(0, serverNotifications().size)
    }

    @Test
    fun pushSwitchIsStoredOnTheServerAndLocally() {
        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.switchButton)
        // Push starts switched on for the signed-in member.
        assertTrue(switch.isChecked)
        // Each click flips the switch; the test waits on the local flag, then checks the server's
        // isNotification field as well.
        switch.performClick()
        waitFor { !AppLocalStore.mLocalStore!!.getNotificationStatus }
        assertFalse(AppLocalStore.mLocalStore!!.getNotificationStatus)
        assertFalse(apiGet("user/view").getJSONObject("data").getBoolean("isNotification"))
        // Turning push off also shows a dialog with this description.
        assertEquals("Push notifications are turned off",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDescription).text)

        // A second click restores both the local flag and the server field.
        switch.performClick()
        waitFor { AppLocalStore.mLocalStore!!.getNotificationStatus }
        assertTrue(AppLocalStore.mLocalStore!!.getNotificationStatus)
        assertTrue(apiGet("user/view").getJSONObject("data").getBoolean("isNotification"))
    }

    // ------------------------------------------------------------------ push messages

    @Test
    fun pushMessagePostsANotificationThatOpensTheScreenOfItsType() {
        // The data-only message carries the title, body, type and ids; the posted notification's
        // title comes from the title key.
        val posted = receivePush(mapOf("title" to "Prayer request completed", "body" to "We prayed for you.",
            "notificationType" to "prayer", "itemId" to "prq01", "status" to "completed", "notificationId" to "ntf01"))
        assertEquals("Prayer request completed", posted.extras.getString("android.title"))
        // savedIntent is the Intent wrapped inside the notification's PendingIntent, that is, what
        // a tap would start.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MyPrayerRequestActivity::class.java.name, opens.component!!.className)
        assertEquals("prq01", opens.getStringExtra("itemId"))
        // The launch is marked as coming from a notification twice: by the fromWhere string and by
        // a boolean extra.
        assertEquals("fromNotification", opens.getStringExtra("fromWhere"))
        assertTrue(opens.getBooleanExtra("fromNotification", false))
    }

    @Test
    fun pushMessageOnAndroid8IsPostedOnAChannelThatExists() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set by reflection to Android 8 (O), the first level where a notification
        // needs a channel; finally puts the real value back so later tests in this process see it.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.O)
        try {
            val posted = receivePush(mapOf("title" to "Today's promise", "notificationType" to "todayPromise"))
            // A notification posted on a channel that was never created would find no channel
            // here, so a non-null channel shows the service creates it before posting.
            assertNotNull(notificationManager().getNotificationChannel(posted.channelId))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    // ------------------------------------------------------------------ profile

    @Test
    fun profileIsShownAndItsEditWithACameraPhotoIsSavedOnTheServer() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val profile = ActivityProfileBinding.bind(contentOf(activity))
        // The form is filled after the server answers; the membership id text is the sign that the
        // profile data has been bound.
        waitFor { profile.tvMembershipId.text.contains("CTM1001") }
        assertEquals("John Samuel", profile.EdtName.text.toString())
        assertEquals("john.samuel@example.com", profile.edtEmail.text.toString())
        assertEquals("15-06-1988", profile.tvDOB.text)
        assertEquals("Male", profile.idSpinnerGender.selectedItem)

        // Edit makes the fields editable; the values below are then entered as a user would.
        profile.tvEdit.performClick()
        profile.EdtName.setText("John S. Samuel")
        profile.edtEmail.setText("john@example.org")
        // The date is typed as d-M-yyyy without padding. The server later stores 1990-02-01, so
        // 1-2-1990 is read day first: day 1, month 2.
        profile.tvDOB.text = "1-2-1990"
        // Spinner position 2 is saved as Female on the server.
        profile.idSpinnerGender.setSelection(2)
        // Runs the pending main-looper work, such as the spinner selection, before the photo
        // dialog opens.
        shadowOf(Looper.getMainLooper()).idle()
        // Granted up front so the camera choice can go straight to startActivityForResult.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        profile.imageEditPhoto.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btCamera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The camera request is answered with RESULT_OK and an 8x8 bitmap in the data extra, the
        // form a camera thumbnail result takes.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        profile.btProceed.performClick()

        // ?. because the latest dialog may have no tvHeading while the update is still running.
        waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvHeading)?.text == "Success" }
        assertEquals("Profile updated successfully",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDescription).text)
        val saved = apiGet("user/view").getJSONObject("data")
        assertEquals("John S. Samuel", saved.getString("name"))
        assertEquals("john@example.org", saved.getString("email"))
        // substring(0, 10) keeps only the date part of the stored timestamp.
        assertEquals("1990-02-01", saved.getString("dob").substring(0, 10))
        assertEquals("Female", saved.getString("gender"))
        // The uploaded photo's stored path contains /profiles/.
        assertTrue(saved.getString("profile").contains("/profiles/"))
        assertEquals("John S. Samuel", AppLocalStore.mLocalStore!!.getUserName)
        // After a successful save the Edit button shows its original text again.
        assertEquals(getString(R.string.edit), profile.tvEdit.text)
    }

    @Test
    fun profileValidationStopsAtTheFirstBrokenRule() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val profile = ActivityProfileBinding.bind(contentOf(activity))
        waitFor { profile.tvMembershipId.text.contains("CTM1001") }
        profile.tvEdit.performClick()
        // Sets the three fields, clears the toast record and clicks Proceed. It returns the toast
        // text, or null when no toast was shown, meaning every check passed.
        fun proceed(name: String, mobile: String, email: String): String? {
            profile.EdtName.setText(name)
            profile.edtMobile.setText(mobile)
            profile.edtEmail.setText(email)
            ShadowToast.reset()
            profile.btProceed.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // The name is checked first, and " " counts as blank. The mobile is checked before the
        // email: in the second case the email is also bad, yet the mobile message shows.
        assertEquals(getString(R.string.enter_name_validation), proceed(" ", "9876543210", ""))
        assertEquals(getString(R.string.enter_mobile_number_validation), proceed("John", "", "bad"))
        // 0987654321 has ten digits yet is refused, and 98765 is too short; both fail the validity
        // check, not the empty check.
        assertEquals(getString(R.string.enter_valid_mobile_number_validation), proceed("John", "0987654321", ""))
        assertEquals(getString(R.string.enter_valid_mobile_number_validation), proceed("John", "98765", ""))
        // john@example is refused by the email check.
        assertEquals(getString(R.string.email_validation), proceed("John", "9876543210", "john@example"))
        assertNull(proceed("John", "9876543210", "")) // a blank email passes: the update is sent
        // With a blank email the update goes through, and the server's email becomes an empty
        // string.
        waitFor { apiGet("user/view").getJSONObject("data").getString("email") == "" }
        assertEquals("", apiGet("user/view").getJSONObject("data").getString("email"))
    }

    // ------------------------------------------------------------------ settings

    @Test
    fun logoutEndsTheSessionOnTheServerClearsTheStoreAndGoesToGetStarted() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Logout asks for confirmation in a dialog, and its btLogout button confirms.
        ActivitySettingBinding.bind(contentOf(activity)).layoutLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btLogout).performClick()
        // Waits until the screen has started its next activity, the last step of the logout.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(GetStartedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // tokenOf gives null once the server has dropped u1001's session.
        assertNull(server.tokenOf("u1001"))
        assertFalse(AppLocalStore.mLocalStore!!.loginStateEnable)
        // The stored user id is cleared to an empty string along with the login state.
        assertEquals("", AppLocalStore.mLocalStore!!.getUserId)
    }

    @Test
    fun deleteAccountRemovesTheMemberAndGoesToGetStarted() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ActivitySettingBinding.bind(contentOf(activity)).layoutDeleteAccount.performClick()
        // The delete dialog reuses the btLogout id for its confirming button.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btLogout).performClick() // "Delete"
        // The first effect waited on is the server dropping the session.
        waitFor { server.tokenOf("u1001") == null }
        // While the deletion runs, a dialog shows this title.
        assertEquals(getString(R.string.we_are_deleting_your_account),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text)
        // the answer reaches the screen, which leaves three seconds later
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); activity.isFinishing }
        assertEquals(GetStartedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(AppLocalStore.mLocalStore!!.loginStateEnable)
        // The phone signs in as a new user now.
        post("auth/otp", JSONObject().put("phoneNumber", KNOWN_PHONE))
        // Asking for an OTP and verifying it with the code the server last issued shows that the
        // phone is unknown again: isNewUser is true.
        val verified = post("auth/otp/verify", JSONObject().put("phoneNumber", KNOWN_PHONE).put("code", server.lastOtp(KNOWN_PHONE)))
        assertTrue(verified.getJSONObject("data").getBoolean("isNewUser"))
    }

    @Test
    fun changeMobileNumberThroughTheDialogAndItsOtp() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ActivitySettingBinding.bind(contentOf(settings)).layoutChangeMobile.performClick() // row hidden, dialog works
        // Types the number into the latest dialog and taps Continue. It returns the error text
        // shown, or null once the flow has moved on to a new dialog or a started activity.
        fun continueWith(number: String): String? {
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.etMobileNumber).setText(number)
            dialog.findViewById<Button>(R.id.btContinue).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-click guard
            // When no local error is shown, the request went to the server; this waits for its
            // answer to replace the dialog or start the OTP screen.
            if (dialog.findViewById<View>(R.id.llErrorView).visibility != View.VISIBLE) {
                waitFor { ShadowDialog.getLatestDialog() != dialog || shadowOf(settings).peekNextStartedActivity() != null }
            }
            val shown = ShadowDialog.getLatestDialog()
            // Reads from whichever dialog is now the latest, because a server refusal brings up a
            // new dialog carrying the message.
            return if (shown.findViewById<View>(R.id.llErrorView).visibility == View.VISIBLE)
                shown.findViewById<TextView>(R.id.tvErrorMessage).text.toString() else null
        }
        // Entering the current number fails locally, before any request is made.
        assertEquals(getString(R.string.new_mobile_should_different), continueWith(KNOWN_PHONE))
        // a number of another member: the server refuses, the dialog comes back with its message
        assertEquals("This mobile number is already registered", continueWith("9876500000"))
        // A free number passes and leads to the OTP screen.
        assertNull(continueWith("9000011111"))
        val otpScreen = shadowOf(settings).nextStartedActivity
        assertEquals(OTPviewActivity::class.java.name, otpScreen.component!!.className)
        assertEquals("9000011111", otpScreen.getStringExtra("mobileNumber"))

        // Built with the very intent the settings screen started, so the OTP screen gets its
        // mobileNumber extra.
        val otp = Robolectric.buildActivity(OTPviewActivity::class.java, otpScreen).setup().get()
        // Fills in the code the server last issued for the new number.
        otp.findViewById<OtpTextView>(R.id.otp_view).setOTP(server.lastOtp("9000011111"))
        otp.findViewById<View>(R.id.btVerify).performClick()
        // The change is complete once the local store holds the new number; the server's phone
        // field is checked too.
        waitFor { AppLocalStore.mLocalStore!!.getMobileNumber == "9000011111" }
        assertEquals("9000011111", AppLocalStore.mLocalStore!!.getMobileNumber)
        assertEquals("9000011111", apiGet("user/view").getJSONObject("data").getString("phone"))
    }

    @Test
    fun guestSettingsOfferLoginAndTheTermsAndPrivacyLinks() {
        // Saving false after setUp's sign-in makes the settings screen treat the user as a guest.
        AppLocalStore.mLocalStore!!.saveLoginState(false)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val settings = ActivitySettingBinding.bind(contentOf(activity))
        // For a guest the logout row reads Login and leads to sign-up below, and the delete row is
        // hidden.
        assertEquals("Login", settings.tvLogout.text)
        assertEquals(View.GONE, settings.layoutDeleteAccount.visibility)
        settings.layoutTermsCondition.performClick()
        // The started intent's data string is the link constant itself.
        assertEquals(Constants.LINK_TERMS, shadowOf(activity).nextStartedActivity.dataString)
        settings.layoutPrivacyPolicy.performClick()
        assertEquals(Constants.LINK_PRIVACY_POLICY, shadowOf(activity).nextStartedActivity.dataString)
        settings.layoutLogout.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerOpensAboutSharesTheAppAndRatesItInTheStore() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.layoutAbout).performClick()
        assertEquals(Constants.ABOUT_US_LINK, shadowOf(home).nextStartedActivity.dataString)
        home.findViewById<View>(R.id.layoutReferTo).performClick()
        // Share goes through a chooser, and the actual send intent sits in the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=com.miritro"))
        home.findViewById<View>(R.id.layoutRateView).performClick()
        // Rating opens a market: URI with the app's package directly.
        assertEquals("market://details?id=com.miritro", shadowOf(home).nextStartedActivity.dataString)
    }

    // ------------------------------------------------------------------ helpers

    private fun notificationRows(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.rvNotification)
        // Waits until at least count rows are bound, then demands exactly count, so an extra row
        // fails the test instead of passing.
        waitFor { (list.adapter?.itemCount ?: 0) >= count }
        assertEquals(count, list.adapter!!.itemCount)
        return list
    }

    private fun receivePush(data: Map<String, String>): android.app.Notification {
        // setupService creates the service the way the system would; onMessageReceived is then
        // called directly with a data-only message.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
        // single() fails unless exactly one notification was posted.
        return shadowOf(notificationManager()).allNotifications.single()
    }

    private fun notificationManager() =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The first child of android.R.id.content is the root of the layout set with setContentView,
     * which is what a view binding's bind() expects.
     */
    private fun contentOf(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    private fun getString(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun serverNotifications(): List<JSONObject> {
        // Reads u1001's notifications straight from the server, in the order it returns them.
        val data: JSONArray = apiGet("notification/u1001").getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    private fun submitPrayerRequest() {
        // Posts a prayer-request form as u1001 from outside the app; the paging test expects each
        // one to add a notification.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("prayerId", "pr01")
            .addFormDataPart("userId", "u1001").addFormDataPart("name", "John Samuel")
            .addFormDataPart("description", "For my family").build()
        // close() releases the response, since its body is not needed.
        OkHttpClient().newCall(Request.Builder().url(server.apiUrl() + "prayer/request").post(form).build()).execute().close()
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        // Sends no Authorization header; it is used for the OTP endpoints, which this test calls
        // after the account is gone.
        val request = Request.Builder().url(server.apiUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun apiGet(path: String): JSONObject {
        // Authenticates as u1001 with whatever token the server currently holds for that user.
        val request = Request.Builder().url(server.apiUrl() + path)
            .header("Authorization", "Bearer " + server.tokenOf("u1001")).build()
        // use closes the response once the body is read; the body is parsed as one JSON object.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }
}
