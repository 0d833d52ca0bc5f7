/*
 * Drives prayer requests, service requests, the service eligibility check and the two request
 * lists with status tabs under Robolectric, tapping through real screens and then reading what the
 * BackendServer stored through its API. setUp sets the real-spinner-selection property before
 * starting the server and calling freshApp. Most tests then call signInKnownUser, while the guest
 * tests only save the onboarding flag. tap and settle carry every step: tap advances the main
 * looper a second past the click guard, and settle polls it between short sleeps until a condition
 * holds. started takes the next intent a screen started and checks its target, and start replays
 * such an intent into a new activity.
 */
package com.miritro

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyAttendanceActivity
import com.miritro.Activity.MyPrayerRequestActivity
import com.miritro.Activity.MyServiceRequestActivity
import com.miritro.Activity.NotificationSettingActivity
import com.miritro.Activity.OTPviewActivity
import com.miritro.Activity.PrayerRequestDetailsActivity
import com.miritro.Activity.PrayerRequestSuccessActivity
import com.miritro.Activity.ServiceRequestActivity
import com.miritro.adapter.ItemStatusAdapter
import com.miritro.appsession.AppLocalStore
import `in`.aabhasjindal.otptextview.OtpTextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** Prayer and service requests as a user meets them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PrayerServiceTest {
    /**
     * Replaced in every setUp and stopped in tearDown; api, post and the notification helpers
     * build URLs from it.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Spinners report their selection from layout, as on a device (Robolectric otherwise calls
        // the listener from setSelection with a null view).
        System.setProperty(REAL_SPINNER, "true")
        // The property is set before the server starts and before freshApp, so every spinner built
        // in the test already reports its selection on layout.
        server = BackendServer.start(18080)
        freshApp()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(REAL_SPINNER)
    }

    @Test
    fun submitPrayerRequestWithPhotoAndVoiceNote() {
        signInKnownUser(server)
        // Home is started with fromWhere = prayerRequest, and its rvPrayerRequest must reach four
        // rows before row 0 is tapped.
        val home = start(HomeActivity::class.java, Intent().putExtra("fromWhere", "prayerRequest"))
        val prayers = home.findViewById<RecyclerView>(R.id.rvPrayerRequest)
        settle { prayers.childCount == 4 }
        tap(prayers.getChildAt(0).findViewById(R.id.llItemPrayerRequest))
        // The intent row 0 started is replayed into a new PrayerRequestDetailsActivity, so the
        // form gets the title and id that row passes.
        val screen = openPrayerForm(started(home, PrayerRequestDetailsActivity::class.java))
        assertEquals("Healing", screen.text(R.id.tvTitleItem))
        screen.type(R.id.etPlaceName, "Hyderabad")
        screen.type(R.id.etRequestDetails, "Please pray for my health")
        // For-whom position 2 is stored as Friend, as checked below.
        screen.pick(R.id.id_spinner_for_whom, 2)
        screen.pick(R.id.id_spinner_language, 2)

        attachPhoto(screen)

        // A voice note, recorded, then played back.
        val voice = recordVoiceNote(screen)
        // Registers a 5400 ms duration for the recorded file's path so the shadow player can
        // prepare it; the seek bar max is that duration in whole seconds, 5400 / 1000 = 5.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.absolutePath), ShadowMediaPlayer.MediaInfo(5400, 0))
        tap(screen.findViewById(R.id.imgPlay))
        assertEquals(5, screen.findViewById<SeekBar>(R.id.seekbar).max)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imgPause).visibility)

        // Proceed uploads the form; success is the intent for PrayerRequestSuccessActivity,
        // replayed below.
        tap(screen.findViewById(R.id.btProceed))
        val success = started(screen, PrayerRequestSuccessActivity::class.java)
        // The new request is at index 0 of the list the server returns for this user.
        val stored = api("prayer/request").getJSONArray("prayer").getJSONObject(0)
        assertEquals("Healing", stored.getJSONObject("prayerId").getString("title"))
        assertEquals("Friend", stored.getJSONObject("prayerForWhomId").getString("name"))
        // Each expected field is compared by name, with the key as the failure message.
        mapOf("userId" to "u1001", "name" to "John Samuel", "phone" to KNOWN_PHONE, "place" to "Hyderabad",
            "language" to "English", "description" to "Please pray for my health", "status" to "in-progress")
            .forEach { (key, value) -> assertEquals(key, value, stored.getString(key)) }
        // The uploaded voice note must come back byte for byte, while the photo is only checked
        // for being non-empty.
        assertArrayEquals(voice.readBytes(), download(stored.getString("file")))
        assertTrue(download(stored.getString("attachment")).isNotEmpty())

        // The success screen: its text, the call, the notification offer and the way home.
        AppLocalStore.mLocalStore!!.setNotificationStatus(false)
        val done = Robolectric.buildActivity(PrayerRequestSuccessActivity::class.java, success).setup().get()
        assertTrue(done.text(R.id.tvDescription).startsWith("Your prayer request regarding Healing is sent"))
        // The GIF loads asynchronously, so the wait is for any drawable, and its type is checked
        // afterwards.
        settle { done.findViewById<ImageView>(R.id.gifView).drawable != null }
        assertTrue(done.findViewById<ImageView>(R.id.gifView).drawable is GifDrawable)
        tap(done.findViewById(R.id.tvContactNo))
        // The contact number opens the dialer with ACTION_DIAL rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(done).nextStartedActivity.action)
        assertEquals(View.VISIBLE, done.findViewById<View>(R.id.rlNotificationEnable).visibility)
        tap(done.findViewById(R.id.btAllowNotification))
        started(done, NotificationSettingActivity::class.java)
        tap(done.findViewById(R.id.btBackToHome))
        started(done, HomeActivity::class.java)
    }

    @Test
    fun prayerFormRules() {
        signInKnownUser(server)
        val screen = openPrayerForm(Intent().putExtra("title", "Healing").putExtra("prayerId", "pr01"))
        val rejects = rejecter(screen, R.id.btProceed)
        screen.type(R.id.etName, "")
        rejects(R.string.enter_name_validation)
        screen.type(R.id.etName, "John")
        screen.type(R.id.etMobileNumber, "")
        rejects(R.string.enter_mobile_number_validation)
        // A number starting with 0 is rejected as invalid, and so is one with only five digits.
        screen.type(R.id.etMobileNumber, "0987654321")
        rejects(R.string.enter_valid_mobile_number_validation)
        screen.type(R.id.etMobileNumber, "98765")
        rejects(R.string.enter_valid_mobile_number_validation)
        screen.type(R.id.etMobileNumber, KNOWN_PHONE)
        rejects(R.string.select_language_validation)
        screen.pick(R.id.id_spinner_language, 1)
        rejects(R.string.prayer_request_details_validation)
        // A voice note stands in for typed details.
        recordVoiceNote(screen)
        tap(screen.findViewById(R.id.btProceed))
        started(screen, PrayerRequestSuccessActivity::class.java)
        // Two records: the one just sent and one the server already held for this user.
        assertEquals(2, api("prayer/request").getInt("totalRecords"))

        // A photo and a voice note that the member removes are not sent.
        val again = openPrayerForm(Intent().putExtra("title", "Healing").putExtra("prayerId", "pr01"))
        again.pick(R.id.id_spinner_language, 1)
        again.type(R.id.etRequestDetails, "For my family")
        // Android 13 and later grant no storage permission: the camera alone opens the picker.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Clears recorded dialogs so getLatestDialog can only be the sheet this tap opens.
        ShadowDialog.reset()
        tap(again.findViewById(R.id.lAttachFile))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // The sheet is dismissed unused; attachPhoto grants storage again and opens it anew.
        ShadowDialog.getLatestDialog().dismiss()
        attachPhoto(again)
        // The image and the recording are both deleted before Proceed, so the stored record has
        // neither.
        tap(again.findViewById(R.id.imgDeleteAttachImage))
        recordVoiceNote(again)
        tap(again.findViewById(R.id.imgDelete))
        tap(again.findViewById(R.id.btProceed))
        started(again, PrayerRequestSuccessActivity::class.java)
        val stored = api("prayer/request").getJSONArray("prayer").getJSONObject(0)
        assertEquals("For my family", stored.getString("description"))
        // Joining the two fields checks that both are empty in one assertion.
        assertEquals("", stored.getString("attachment") + stored.getString("file"))
    }

    @Test
    fun myPrayerRequestsPagedByTabFromDrawerAndNotification() {
        signInKnownUser(server)
        // Eleven extra requests are created through the API, bypassing the form, so the list holds
        // more than one page.
        repeat(11) { postPrayer("Request $it") }
        val home = start(HomeActivity::class.java, Intent())
        tap(home.findViewById(R.id.layoutPrayerRequest))
        val screen = start(MyPrayerRequestActivity::class.java, started(home, MyPrayerRequestActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rvMyPrayerRequest)
        // The first page shows ten rows.
        rows(list, 10)
        // Scrolling to the end loads the second page.
        screen.findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 100_000)
        // 11 posted plus 1 already held gives 12 once the next page is loaded.
        rows(list, 12)

        val tabs = screen.findViewById<RecyclerView>(R.id.rvItemStautsTab)
        // Tab 2 holds the one completed request; tab 1 holds the active ones, of which one page of
        // ten is shown.
        selectTab(tabs, 2)
        rows(list, 1)
        assertEquals(listOf("Completed"), statuses(list))
        assertEquals("#PR1001", list.getChildAt(0).findViewById<TextView>(R.id.tvRequestId).text.toString())
        selectTab(tabs, 1)
        rows(list, 10)
        assertEquals(List(10) { "Active" }, statuses(list))
        selectTab(tabs, 3)
        settle { screen.findViewById<View>(R.id.rlNoMembership).visibility == View.VISIBLE }
        // The empty-list text ends with a space, and the assertion keeps it.
        assertEquals("No Cancelled Request Found ", screen.text(R.id.tvNodata))

        // A push notification opens its tab, is marked read, and back rebuilds the home screen.
        val opened = start(MyPrayerRequestActivity::class.java, Intent().putExtra("fromWhere", "fromNotification")
            .putExtra("status", "completed").putExtra("notificationId", "ntf01"))
        val openedList = opened.findViewById<RecyclerView>(R.id.rvMyPrayerRequest)
        rows(openedList, 1)
        assertEquals(listOf("Completed"), statuses(openedList))
        // status completed selects tab 2 when the screen opens from a notification.
        assertEquals(2, selectedTab(opened))
        assertRead("ntf01")
        opened.onBackPressed()
        val back = started(opened, HomeActivity::class.java)
        // Back from a notification-opened screen starts HomeActivity with CLEAR_TASK set; the AND
        // keeps only that bit for the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun guestSignsInThroughOtpAndMemberPassesEligibility() {
        // Only onboarding is marked done, with no sign-in, so the service button opens the phone
        // sheet.
        AppLocalStore.mLocalStore!!.saveOnBoardingStatus(true)
        val home = openServices()
        tap(serviceButton(home, 0))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.etPhoneNumber).setText(KNOWN_PHONE)
        tap(sheet.findViewById(R.id.btContinue))
        val otpIntent = started(home, OTPviewActivity::class.java)
        assertEquals("service", otpIntent.getStringExtra("fromWhere"))
        val otp = start(OTPviewActivity::class.java, otpIntent)
        // The OTP typed into the view is the one the server last issued for this phone.
        otp.findViewById<OtpTextView>(R.id.otp_view).setOTP(server.lastOtp(KNOWN_PHONE))
        tap(otp.findViewById(R.id.btVerify))

        // Back on the services, signed in: the check opens by itself with the member's id.
        val member = start(HomeActivity::class.java, started(otp, HomeActivity::class.java))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("CTM1001", dialog.findViewById<EditText>(R.id.etMemberShipId).text.toString())
        tap(dialog.findViewById(R.id.btContinue))
        val request = started(member, ServiceRequestActivity::class.java)
        // The extras name the tapped service, row 0, and the member's id.
        assertEquals("svc01", request.getStringExtra("serviceId"))
        assertEquals("Birthday Cake", request.getStringExtra("itemName"))
        assertEquals("CTM1001", request.getStringExtra("membershipId"))
    }

    @Test
    fun eligibilityAnswersByStatusCode() {
        signInKnownUser(server)
        val home = openServices()
        // Taps a service row's button, enters an id and continues, then waits for a different
        // dialog object, since the answer comes in a new dialog.
        fun check(service: Int, ctm: String): Dialog {
            tap(serviceButton(home, service))
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.etMemberShipId).setText(ctm)
            tap(dialog.findViewById(R.id.btContinue))
            settle { ShadowDialog.getLatestDialog() !== dialog }
            return ShadowDialog.getLatestDialog()
        }
        fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

        // 402: unknown id; it can be corrected and checked again.
        val unknown = check(0, "CTM9999")
        assertEquals("Membership id not found", unknown.text(R.id.tvErrorMessage))
        assertEquals("Check Now", unknown.text(R.id.btContinue))
        // The id field stays editable after an unknown id, while after low attendance it is
        // disabled.
        assertTrue(unknown.findViewById<EditText>(R.id.etMemberShipId).isEnabled)
        unknown.findViewById<EditText>(R.id.etMemberShipId).setText("CTM1001")
        tap(unknown.findViewById(R.id.btContinue))
        // The corrected id passes straight through to the request form.
        started(home, ServiceRequestActivity::class.java)

        // 403: the service takes no requests, so there is nothing to continue to.
        val closed = check(3, "CTM1001")
        assertEquals(View.VISIBLE, closed.findViewById<View>(R.id.llLowAttendanceView).visibility)
        assertEquals(View.GONE, closed.findViewById<View>(R.id.btContinue).visibility)
        tap(closed.findViewById(R.id.imgCloseIcon))

        // 404 and 405: attendance too low or missing; the button leads to the attendance.
        val low = check(0, "CTM1002")
        assertEquals("Attendance is less than 75% please maintain the attendance to use this service",
            low.text(R.id.tvErrorMessage))
        assertEquals("View Attendance", low.text(R.id.btContinue))
        assertFalse(low.findViewById<EditText>(R.id.etMemberShipId).isEnabled)
        tap(low.findViewById(R.id.imgCloseIcon))
        // CTM2002 has no attendance records; Continue then starts MyAttendanceActivity.
        val none = check(0, "CTM2002")
        assertEquals("Sorry your attendance is not available", none.text(R.id.tvErrorMessage))
        tap(none.findViewById(R.id.btContinue))
        started(home, MyAttendanceActivity::class.java)
    }

    @Test
    fun requestServiceThroughThreeSteps() {
        signInKnownUser(server)
        val screen = openServiceRequest()
        assertEquals("Birthday Cake", screen.text(R.id.tvTitlePage))
        // Gender position 1 is stored as Male.
        screen.pick(R.id.id_spinner_gender, 1)
        tap(screen.findViewById(R.id.btProceed))
        // Step two follows in the same activity, and etPincode exists only there.
        settle { screen.findViewById<View?>(R.id.etPincode) != null }

        // A birthday ten days after today, from the device calendar.
        val birthday = Calendar.getInstance().apply { add(Calendar.DATE, 10) }
        tap(screen.findViewById(R.id.imageCalenderBirthDate))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker takes Calendar fields, so the month passed is already zero-based.
        picker.updateDate(birthday[Calendar.YEAR], birthday[Calendar.MONTH], birthday[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        fillAddress(screen)
        screen.type(R.id.etReceiverName, "Mary Samuel")
        screen.type(R.id.etReceiverAge, "35")
        tap(screen.findViewById(R.id.btProceed))
        // tvRequestNumber exists only on the final step, reached after the server has answered.
        settle { screen.findViewById<View?>(R.id.tvRequestNumber) != null }
        assertEquals("Request No : SR2001", screen.text(R.id.tvRequestNumber))

        // The new request is first among Active requests; its serviceId comes back as an object
        // with an _id.
        val stored = api("service/request?status=Active").getJSONArray("services").getJSONObject(0)
        assertEquals("SR2001", stored.getString("serviceRequestId"))
        assertEquals("svc01", stored.getJSONObject("serviceId").getString("_id"))
        mapOf("membershipId" to "CTM1001", "name" to "John Samuel", "phone" to KNOWN_PHONE, "gender" to "Male",
            "receiverName" to "Mary Samuel", "receiverAge" to "35", "state" to "Telangana", "city" to "Hyderabad",
            "pinCode" to "500090", "address" to "12 Church Street", "landMark" to "Near bus stop")
            .forEach { (key, value) -> assertEquals(key, value, stored.getString(key)) }
        // Only the date prefix of the stored dob is compared, formatted in Locale.ROOT, so any
        // time part after it is ignored.
        assertTrue(stored.getString("dob").startsWith(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(birthday.time)))

        tap(screen.findViewById(R.id.btContinue))
        assertEquals("servicerequest", started(screen, HomeActivity::class.java).getStringExtra("fromWhere"))
    }

    @Test
    fun serviceFormRules() {
        // The guest's mobile number in the sign-in sheet.
        AppLocalStore.mLocalStore!!.saveOnBoardingStatus(true)
        val home = openServices()
        tap(serviceButton(home, 0))
        val sheet = ShadowDialog.getLatestDialog()
        val phone = sheet.findViewById<EditText>(R.id.etPhoneNumber)
        // A number starting with 0 gives the valid-number message, and five digits give the
        // complete-number message.
        for ((number, message) in listOf("0987654321" to R.string.enter_valid_mobile_number_validation,
                "98765" to R.string.enter_complete_mobile_number_validation)) {
            phone.setText(number)
            tap(sheet.findViewById(R.id.btContinue))
            assertEquals(home.getString(message), ShadowToast.getTextOfLatestToast())
        }
        phone.setText("")
        // An empty number disables Continue rather than showing a toast.
        assertFalse(sheet.findViewById<View>(R.id.btContinue).isEnabled)

        // Step one, then step two (the cake needs a birthday).
        signInKnownUser(server)
        val screen = openServiceRequest()
        val rejects = rejecter(screen, R.id.btProceed)
        screen.type(R.id.etName, "")
        rejects(R.string.enter_name_validation)
        screen.type(R.id.etName, "John")
        screen.type(R.id.etMobileNumber, "")
        rejects(R.string.enter_mobile_number_validation)
        screen.type(R.id.etMobileNumber, "0987654321")
        rejects(R.string.enter_valid_mobile_number_validation)
        screen.type(R.id.etMobileNumber, KNOWN_PHONE)
        // Position 0 of the gender spinner does not count as a choice.
        screen.pick(R.id.id_spinner_gender, 0)
        rejects(R.string.select_gender_validation)
        screen.pick(R.id.id_spinner_gender, 2)
        tap(screen.findViewById(R.id.btProceed))
        settle { screen.findViewById<View?>(R.id.etPincode) != null }

        rejects(R.string.birthday_date_validation)
        // The birthday is written directly into tvBirthDate, bypassing the picker, so the next
        // rule, the state, is reached.
        screen.findViewById<TextView>(R.id.tvBirthDate).text = "5-9-2030"
        tap(screen.findViewById(R.id.btProceed))
        // The state and city messages are literal strings rather than resources, so they are
        // compared as text.
        assertEquals("Please Select State", ShadowToast.getTextOfLatestToast())
        fillAddress(screen)
        // Setting the city back to position 0 after fillAddress brings back the city message.
        screen.pick(R.id.id_spinner_for_city, 0)
        tap(screen.findViewById(R.id.btProceed))
        assertEquals("Please Select City", ShadowToast.getTextOfLatestToast())
        screen.pick(R.id.id_spinner_for_city, 1)
        screen.type(R.id.etPincode, "")
        rejects(R.string.enter_pincode_validation)
        // A pincode starting with 0 is rejected as invalid.
        screen.type(R.id.etPincode, "050090")
        rejects(R.string.pincode_validation)
        screen.type(R.id.etPincode, "500090")
        screen.type(R.id.etAddress, "")
        rejects(R.string.enter_address_validation)
        // The count stays at 1, the record the server already held, so no rejected attempt reached
        // it.
        assertEquals(1, api("service/request").getInt("totalRecords"))
    }

    @Test
    fun myServiceRequestsByTabAndFromANotification() {
        signInKnownUser(server)
        // A request for svc02 is posted through the API, so the list holds it next to the one
        // already stored.
        post("service/request", JSONObject().put("serviceId", "svc02").put("name", "John Samuel")
            .put("city", "Hyderabad").put("state", "Telangana").put("date", "2030/01/05"))
        val screen = start(MyServiceRequestActivity::class.java, Intent())
        val list = screen.findViewById<RecyclerView>(R.id.rvMyServiceRequest)
        rows(list, 2)
        // The new request heads the list as Active, and the older one is Accepted.
        assertEquals(listOf("Active", "Accepted"), statuses(list))
        assertEquals("Wedding Blessing", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // City and state are joined with a comma.
        assertEquals("Hyderabad, Telangana", list.getChildAt(0).findViewById<TextView>(R.id.tvCityState).text.toString())
        val tabs = screen.findViewById<RecyclerView>(R.id.rvItemStautsTab)
        // In this list, tab 1 is Accepted and tab 3 is Completed.
        selectTab(tabs, 1)
        rows(list, 1)
        assertEquals(listOf("Accepted"), statuses(list))
        assertEquals("Req.ID: #SR1001", list.getChildAt(0).findViewById<TextView>(R.id.tvRequestId).text.toString())
        selectTab(tabs, 3)
        settle { screen.findViewById<View>(R.id.rlNoMembership).visibility == View.VISIBLE }
        assertEquals("No Completed Service Found ", screen.text(R.id.tvNodata))

        // A push notification about the new request opens its tab and is marked read.
        val notification = newestServiceNotification()
        // status in-progress opens tab 2, where the new request is listed as Active.
        val opened = start(MyServiceRequestActivity::class.java, Intent().putExtra("fromWhere", "fromNotification")
            .putExtra("status", "in-progress").putExtra("notificationId", notification))
        val openedList = opened.findViewById<RecyclerView>(R.id.rvMyServiceRequest)
        rows(openedList, 1)
        assertEquals(listOf("Active"), statuses(openedList))
        assertEquals(2, selectedTab(opened))
        assertRead(notification)
    }

    // ------------------------------------------------------------------ helpers

    private fun <T : Activity> start(screen: Class<T>, intent: Intent): T {
        // setClass points the intent at screen, so an intent captured from another activity, or a
        // blank one, can be replayed; settle then lets the first requests answer.
        val activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get()
        settle()
        return activity
    }

    /** The screen [from] started, which must be [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        settle { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so a second call waits for a
        // newer start.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return next
    }

    private fun openPrayerForm(intent: Intent): PrayerRequestDetailsActivity {
        val screen = Robolectric.buildActivity(PrayerRequestDetailsActivity::class.java,
            intent.setClass(app, PrayerRequestDetailsActivity::class.java)).setup().get()
        // The form is ready once the for-whom spinner holds four entries, which fill in after
        // setup.
        settle { screen.findViewById<Spinner>(R.id.id_spinner_for_whom).count == 4 }
        return screen
    }

    /** A photo from the camera, through the picker sheet. */
    private fun attachPhoto(screen: Activity) {
        // Storage and camera permissions are both granted here, unlike the camera-only case in
        // prayerFormRules.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(screen.findViewById(R.id.lAttachFile))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btCamera))
        // The camera result carries an 8×8 bitmap in the data extra, the thumbnail form of a
        // capture result.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        settle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llAttachFileImage).visibility)
    }

    /** Records with the form's recorder; the test writes the file the microphone would fill. */
    private fun recordVoiceNote(screen: Activity): File {
        // Audio permissions are granted before the record button; the file is then written between
        // starting and pausing the recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        tap(screen.findViewById(R.id.llButtonRecording))
        val voice = File(screen.externalCacheDir, "audio.mp3")
        // 2048 bytes of varying values, later compared byte for byte with what the server returns.
        voice.writeBytes(ByteArray(2048) { (it % 251).toByte() })
        tap(screen.findViewById(R.id.tvPauseAudio))
        // Pausing leaves the playback row visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llPlay).visibility)
        return voice
    }

    private fun openServices(): HomeActivity {
        val home = start(HomeActivity::class.java, Intent().putExtra("fromWhere", "servicerequest"))
        // rvServices may not be in the hierarchy yet, hence the null-safe count; more than three
        // rows are needed because service row 3 is used.
        settle { (home.findViewById<RecyclerView>(R.id.rvServices)?.childCount ?: 0) > 3 }
        return home
    }

    /**
     * Uses the child index, which matches the adapter position only while the list starts at its
     * first row.
     */
    private fun serviceButton(home: HomeActivity, position: Int): View =
        home.findViewById<RecyclerView>(R.id.rvServices).getChildAt(position).findViewById(R.id.llButtonContinuePhone)

    private fun openServiceRequest() = start(ServiceRequestActivity::class.java, Intent().putExtra("serviceId", "svc01")
        .putExtra("itemName", "Birthday Cake").putExtra("membershipId", "CTM1001"))

    private fun fillAddress(screen: Activity) {
        screen.pick(R.id.id_spinner_for_state, 1)
        // Choosing a state loads its cities; the wait is for more than one entry before the second
        // is picked.
        settle { screen.findViewById<Spinner>(R.id.id_spinner_for_city).count > 1 }
        screen.pick(R.id.id_spinner_for_city, 1)
        screen.type(R.id.etPincode, "500090")
        screen.type(R.id.etAddress, "12 Church Street")
        screen.type(R.id.etLandmark, "Near bus stop")
    }

    /**
     * Returns a closure so a test can check many rules on one button; each call taps and compares
     * the newest toast with the resource string.
     */
    private fun rejecter(screen: Activity, button: Int): (Int) -> Unit = { message ->
        tap(screen.findViewById(button))
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast())
    }

    private fun rows(list: RecyclerView, count: Int) {
        // Waits for the item count and child count to match with no pending layout, then asserts
        // the count, so a timeout fails here with a clear message.
        settle { list.adapter?.itemCount == count && list.childCount == count && !list.isLayoutRequested }
        assertEquals(count, list.adapter!!.itemCount)
    }

    private fun selectTab(tabs: RecyclerView, position: Int) {
        // The tab must already have a holder; !! fails otherwise.
        tabs.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvItemStatus).performClick()
    }

    /**
     * Reads the tab adapter's selectedPosition, the tab the screen chose on its own.
     */
    private fun selectedTab(screen: Activity) =
        (screen.findViewById<RecyclerView>(R.id.rvItemStautsTab).adapter as ItemStatusAdapter).selectedPosition

    /**
     * Only laid-out children are read, which is why rows waits for every item to be a child first.
     */
    private fun statuses(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvStatus).text.toString() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    private fun Activity.pick(id: Int, position: Int) {
        findViewById<Spinner>(id).setSelection(position)
        // settle after setSelection lets the layout-time selection listener run.
        settle()
    }

    /** A tap past SafeClickListener's one-second guard, then the answer it waits for. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        settle()
    }

    /** Lets requests finish and the main looper run (with layout): until [done] (5 s at most), or 1.5 s. */
    private fun settle(done: (() -> Boolean)? = null) {
        // Each round advances the main looper 20 ms, then sleeps 30 ms of wall time for background
        // threads. On timeout it returns without failing, so callers assert afterwards.
        repeat(if (done == null) 30 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done?.invoke() == true) return
            Thread.sleep(30)
        }
    }

    /**
     * One client shared by every direct call to the server.
     */
    private val http = OkHttpClient()

    /**
     * Every call carries the stored bearer token; !! makes it fail before any sign-in.
     */
    private fun call(request: Request.Builder): String =
        http.newCall(request.header("Authorization", AppLocalStore.mLocalStore!!.getBearerToken!!).build())
            .execute().use { it.body!!.string() }

    private fun api(path: String) = JSONObject(call(Request.Builder().url(server.apiUrl() + path)))

    /**
     * Multipart bodies are sent as they are; anything else is sent as JSON text from toString.
     */
    private fun post(path: String, body: Any) = call(Request.Builder().url(server.apiUrl() + path).post(
        if (body is MultipartBody) body else body.toString().toRequestBody("application/json".toMediaType())))

    /**
     * Downloads carry no Authorization header.
     */
    private fun download(url: String): ByteArray = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /**
     * Creates a prayer request for pr02 through the API rather than the form, with the same user
     * id and phone the form tests expect.
     */
    private fun postPrayer(description: String) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf("prayerId" to "pr02", "userId" to "u1001", "name" to "John Samuel", "phone" to KNOWN_PHONE,
            "language" to "English", "description" to description).forEach { (k, v) -> form.addFormDataPart(k, v) }
        post("prayer/request", form.build())
    }

    /**
     * Notifications for user u1001, turned into a list of objects.
     */
    private fun notifications() = api("notification/u1001").getJSONArray("data").let { all ->
        (0 until all.length()).map { all.getJSONObject(it) }
    }

    private fun assertRead(id: String) {
        // The notification is marked read only after the screen opens, so it is polled; first
        // throws if the id is missing from the list.
        val read = { notifications().first { it.getString("_id") == id }.getBoolean("isMarkAsRead") }
        settle(read)
        assertTrue(read())
    }

    /**
     * Newest by createdAt, compared as strings; maxBy throws if there is no service notification.
     */
    private fun newestServiceNotification() = notifications().filter { it.getString("notificationType") == "service" }
        .maxBy { it.getString("createdAt") }.getString("_id")

    private companion object {
        const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"
    }
}
