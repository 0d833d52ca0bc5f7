/*
 * Drives the membership, attendance, temple and membership-application screens under Robolectric
 * with real clicks, and checks them against JSON read straight from the same BackendServer. Each
 * test calls freshApp and a sign-in helper, which leaves a token and user data in
 * AppLocalStore.mLocalStore. It then builds activities and waits for their network answers with
 * waitUntil, which idles the main looper between short sleeps. The server field, the
 * real-spinner-selection system property and the local store are shared within a test. The get and
 * attendance helpers read back what the screens sent or show, and row lays out a RecyclerView on
 * demand so its rows can be clicked.
 */
package com.miritro

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.miritro.Activity.ApplyForMembershipDetailsActivity
import com.miritro.Activity.ChurchTimingActivity
import com.miritro.Activity.EditMemberShipActivity
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyAttendanceActivity
import com.miritro.Activity.MyMembershipActivity
import com.miritro.Activity.ViewTempleActivity
import com.miritro.activity.SwitchMembershipActivity
import com.miritro.appsession.AppLocalStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Membership and attendance as a user meets them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    /**
     * Replaced before every test and stopped after it; the attendance and get helpers build their
     * URLs from it, so they only work between start and stop.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Started before each test; every test, and every helper that talks to the server, reaches
        // it through this field.
        server = BackendServer.start(18080)
        // Spinners report a selection on layout, as on a device, not at once from setSelection
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun stop() {
        // Cleared so the layout-time spinner behaviour does not carry over into tests that run
        // later in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        // Four rounds of a 50 ms sleep, each followed by a looper idle, give about 200 ms in which
        // callbacks posted by background threads run on the main looper before the server stops.
        repeat(4) { Thread.sleep(50); idle() } // let requests still under way finish first
        server.stop()
    }

    @Test
    fun attendanceShowsChartsAndDailyListsOfTheChosenFamilyMember() {
        freshApp()
        signInKnownUser(server)
        val activity = openAttendanceOfSecondMember()
        val b = activity.myAttendanceBinding
        val card = b.itemCardViewGraph
        // Both adapters are waited for before the card and the chart are read, since they are set
        // only once the screen has its data.
        waitUntil { b.rvYearTab.adapter != null && b.rvDetails.adapter != null }

        // Expected figures are read from the attendance endpoints for CTM1002, so the percentages
        // follow whatever the server holds rather than fixed numbers.
        val three = attendance("threeMonths?ctm=CTM1002").getJSONObject("data")
        assertEquals("CTM1002", card.tvCtmText.text.toString())
        // The present value is shown with a percent sign both in the text view and as the pie
        // chart's centre text.
        assertEquals("${three.getInt("present")}%", card.tvObidientPercent.text.toString())
        assertEquals("${three.getInt("present")}%", card.piechartPerformanceStatus.centerText)
        // The label and its colour are fixed expectations tied to this member's seeded attendance,
        // unlike the percentage above.
        assertEquals("Average", card.tvPerformance.text.toString())
        assertEquals(activity.getColor(R.color.coloryvoilet), card.tvPerformance.currentTextColor)

        // "All": one point and one row per year
        val years = attendance("summery?ctm=CTM1002&year=All").getJSONArray("data")
        assertEquals(View.VISIBLE, b.chart.visibility)
        // With year=All the chart has one entry per yearly record, and entry 0's y is record 0's
        // present value, so the chart keeps the server's order.
        assertEquals(years.length(), b.chart.data.dataSets[0].entries.size)
        assertEquals(years.getJSONObject(0).getInt("present").toFloat(), b.chart.data.dataSets[0].entries[0].y)
        assertEquals(years.length(), b.rvDetails.adapter!!.itemCount)

        // The year before: one point per month, month tabs, and the first month's days
        val yearTabs = attendance("years?ctm=CTM1002").getJSONArray("year")
        // Tab position 2 must hold the same year as index 2 of the server's year list, because
        // that year builds the expected summary on the next lines.
        row(b.rvYearTab, 2).findViewById<View>(R.id.rlView).performClick()
        // Month tabs exist only after a year is chosen, so the wait is on their adapter.
        waitUntil { b.rvMonthTab.adapter != null }
        val months = attendance("summery?ctm=CTM1002&year=${yearTabs.getString(2)}").getJSONArray("data")
        assertEquals(View.VISIBLE, b.chart.visibility)
        assertEquals(months.length(), b.chart.data.dataSets[0].entries.size)
        assertEquals(months.length(), b.rvMonthTab.adapter!!.itemCount)
        // Opening a year fills rvDetailsTwo with the days of that year's first month.
        assertEquals(months.getJSONObject(0).getJSONArray("dailyList").length(), b.rvDetailsTwo.adapter!!.itemCount)

        row(b.rvMonthTab, 1).findViewById<View>(R.id.tvTabYear).performClick()
        // A single idle without polling: the switch to month 1's days must finish on the main
        // looper with no further server answer to wait for.
        idle()
        assertEquals(months.getJSONObject(1).getJSONArray("dailyList").length(), b.rvDetailsTwo.adapter!!.itemCount)
    }

    @Test
    fun attendanceWithoutMembershipOrRecords() {
        // No membership and no family records: the no-membership panel, which leads to applying
        freshApp()
        // Built before any sign-in helper runs in this test, so the screen has no membership or
        // family records to show.
        val guest = Robolectric.buildActivity(MyAttendanceActivity::class.java).setup().get()
        waitUntil { guest.myAttendanceBinding.itemNoMembership.rlNoMembership.visibility == View.VISIBLE }
        guest.myAttendanceBinding.itemNoMembership.llButtonApplyForMMship.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each started screen is
        // checked once.
        assertEquals(ApplyForMembershipDetailsActivity::class.java.name,
            shadowOf(guest).nextStartedActivity.component!!.className)

        // A family member without records: the empty pie, the no-attendance panel, no status
        signInNewMember(server)
        val member = openAttendanceOfSecondMember()
        val b = member.myAttendanceBinding
        val card = b.itemCardViewGraph
        waitUntil { b.rvYearTab.adapter != null }
        assertEquals("CTM2002", card.tvCtmText.text.toString())
        assertEquals(View.VISIBLE, b.itemNoAttendance.rlNoAttendance.visibility)
        assertEquals(View.GONE, card.tvPerformance.visibility)
        // With no records the pie still gets a centre text of 0%, while the performance label is
        // hidden.
        assertEquals("0%", card.piechartPerformanceStatus.centerText)
    }

    @Test
    fun switchMembershipStoresTheChosenMembershipOnTheServer() {
        freshApp()
        signInKnownUser(server)
        val activity = Robolectric.buildActivity(SwitchMembershipActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvChangeMembership)
        waitUntil { list.adapter != null }
        // The known user has two memberships; the radio in row 1 picks the second before Continue
        // is pressed.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("CTM1001", row(list, 0).findViewById<TextView>(R.id.tvCTM).text.toString())
        row(list, 1).findViewById<View>(R.id.checkRadio).performClick()
        activity.findViewById<View>(R.id.btContinue).performClick()
        // The success dialog appears only after the server has answered the switch, so the store
        // and server are compared after it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Membership switched successfully", dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals("CTM1002", AppLocalStore.mLocalStore!!.getMembership)
        // Read with the stored bearer token, so this is the server's own record of the user, and
        // it must agree with the local store.
        assertEquals("CTM1002", get("user/view").getJSONObject("data").getString("membershipId"))
        dialog.findViewById<View>(R.id.btClose).performClick()
        // Closing the dialog both starts HomeActivity and finishes the switch screen.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun membershipCardShowsTheMembersCardOrOffersToApply() {
        freshApp()
        signInKnownUser(server)
        val activity = Robolectric.buildActivity(MyMembershipActivity::class.java).setup().get()
        val card = activity.findViewById<View>(R.id.itemMembershipCard)
        // The card stays hidden until the user's membership data has arrived.
        waitUntil { card.visibility == View.VISIBLE }
        assertEquals("John Samuel", text(activity, R.id.tvUserName))
        assertEquals("CTM1001", text(activity, R.id.tvIdNumber))
        assertEquals("15/06/1988", text(activity, R.id.tvDateDob))
        assertEquals("12 Church Street, Hyderabad, Telangana", text(activity, R.id.tvAddress))
        assertEquals(activity.getString(R.string.active), text(activity, R.id.tvStatus))

        // The second half starts again from freshApp before signing in the user without a card.
        freshApp()
        signInNewMember(server)
        val none = Robolectric.buildActivity(MyMembershipActivity::class.java).setup().get()
        // Checked right after setup, without waitUntil, so the no-membership panel must already be
        // visible.
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.rlNoMembership).visibility)
        none.findViewById<View>(R.id.llButtonApplyForMMship).performClick()
        assertEquals(ApplyForMembershipDetailsActivity::class.java.name,
            shadowOf(none).nextStartedActivity.component!!.className)
    }

    @Test
    fun editedCardIsSavedAndShown() {
        freshApp()
        signInKnownUser(server)
        val cardScreen = Robolectric.buildActivity(MyMembershipActivity::class.java).setup().get()
        waitUntil { cardScreen.findViewById<View>(R.id.itemMembershipCard).visibility == View.VISIBLE }
        cardScreen.findViewById<View>(R.id.llEditDetails).performClick()
        // The intent the card screen started is replayed into EditMemberShipActivity, so the form
        // gets whatever that intent carries.
        val edit = Robolectric.buildActivity(EditMemberShipActivity::class.java,
            shadowOf(cardScreen).nextStartedActivity).setup().get()
        val state = edit.findViewById<Spinner>(R.id.id_spinner_for_state)
        val city = edit.findViewById<Spinner>(R.id.id_spinner_for_city)
        // The city spinner gets its adapter once the current state's cities are loaded; the form's
        // fields are checked only after that.
        waitUntil { city.adapter != null }
        assertEquals("John Samuel", edit.findViewById<EditText>(R.id.etName).text.toString())
        assertEquals("15/06/1988", text(edit, R.id.tvDOB))
        // The selected city is a CityListDataModel and is compared by its name.
        assertEquals("Hyderabad", (city.selectedItem as com.miritro.models.citylistmodels.CityListDataModel).name)

        edit.findViewById<EditText>(R.id.etName).setText("John S Samuel")
        edit.findViewById<EditText>(R.id.etLocation).setText("7 MG Road")
        state.setSelection(2) // Karnataka: its cities are loaded and the first is chosen
        // With real spinner selection the state listener runs on layout, so the wait lasts until
        // the new state's single city is in the adapter; the extra idle lets that city's selection
        // settle before saving.
        waitUntil { city.adapter!!.count == 1 }
        idle()
        edit.findViewById<View>(R.id.btSave).performClick()
        // Saving is complete once the form starts the next screen; peek leaves the intent in place
        // for the next line to take.
        waitUntil { shadowOf(edit).peekNextStartedActivity() != null }

        val next = shadowOf(edit).nextStartedActivity
        assertEquals("editmembership", next.getStringExtra("fromWhere"))
        assertTrue(edit.isFinishing)
        // The card screen is rebuilt from the intent the edit form sent (fromWhere editmembership)
        // and must show the edited name and an address joined as location, city, state.
        val shown = Robolectric.buildActivity(MyMembershipActivity::class.java, next).setup().get()
        waitUntil { shown.findViewById<View>(R.id.itemMembershipCard).visibility == View.VISIBLE }
        assertEquals("John S Samuel", text(shown, R.id.tvUserName))
        assertEquals("15/06/1988", text(shown, R.id.tvDateDob))
        assertEquals("7 MG Road, Bengaluru, Karnataka", text(shown, R.id.tvAddress))
    }

    @Test
    fun templesListWithChurchTimingsMapAndBenefits() {
        freshApp()
        signInKnownUser(server)
        val activity = Robolectric.buildActivity(ViewTempleActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvApplyMembership)
        waitUntil { list.adapter != null }
        // Three temples are listed; row 0 is the one checked in detail, including its hidden join
        // button.
        assertEquals(3, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("Calvary Temple Hyderabad", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, first.findViewById<View>(R.id.tvJoinMembership).visibility) // already a member

        first.findViewById<View>(R.id.tvViewChurchTime).performClick()
        // ChurchTimingActivity is built from the intent the temple row started, so its title and
        // rows come from that intent.
        val timings = Robolectric.buildActivity(ChurchTimingActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Calvary Temple Hyderabad Church Time", text(timings, R.id.tvTitlePage))
        val rows = timings.findViewById<RecyclerView>(R.id.rcyclerList)
        // The timing table has two rows; row 0's fourth column holds a time and row 1's third
        // column a dash.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("11:00 AM", row(rows, 0).findViewById<TextView>(R.id.tv4).text.toString())
        assertEquals("-", row(rows, 1).findViewById<TextView>(R.id.tv3).text.toString())

        // The map opens at the temple (latitude first)
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        // Registers an activity that accepts ACTION_VIEW with the geo scheme, so the map intent
        // resolves to something in the shadow package manager.
        shadowOf(activity.packageManager).addActivityIfNotPresent(maps)
        shadowOf(activity.packageManager).addIntentFilterForActivity(maps,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        first.findViewById<View>(R.id.imageMap).performClick()
        // The geo URI puts the coordinates first, then repeats them in the query with the temple
        // name in parentheses as the label.
        assertEquals("geo:17.5449,78.3842?q=17.5449,78.3842(Calvary Temple Hyderabad)",
            shadowOf(activity).nextStartedActivity.data.toString())

        activity.findViewById<View>(R.id.rlSeeBenefits).performClick()
        // The benefits dialog is checked only by its close icon being shown.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgClose).isShown)
    }

    @Test
    fun applyingInThreeStepsCreatesTheCardOnTheServer() {
        freshApp()
        // The returned user id names the card record fetched from membership-program later in the
        // test.
        val userId = signInNewMember(server)
        val activity = Robolectric.buildActivity(ApplyForMembershipDetailsActivity::class.java).setup().get()
        idle()
        // Gender position 2 is saved on the server as Female, as checked below.
        activity.findViewById<Spinner>(R.id.id_spinner_gender).setSelection(2)
        idle()
        activity.findViewById<View>(R.id.imgDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero, so month 5 appears as 6 in tvDOB and as 06 on
        // the finished card.
        picker.updateDate(1990, 5, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("15-6-1990", text(activity, R.id.tvDOB))
        // Proceed on step one moves to step two inside the same activity, whose temple and state
        // spinners then load from the server.
        activity.findViewById<View>(R.id.btProceed).performClick()
        idle()

        // Step two: temple, state and city from the server, address, and a photo from the gallery
        val temple = activity.findViewById<Spinner>(R.id.id_spinner_temple)
        val state = activity.findViewById<Spinner>(R.id.id_spinner_for_state)
        // Both spinners fill from server answers, so the wait covers both before anything is
        // selected.
        waitUntil { temple.adapter != null && state.adapter != null }
        temple.setSelection(1)
        // Choosing a state loads its cities, hence the wait for the city adapter before picking
        // one.
        state.setSelection(2)
        val city = activity.findViewById<Spinner>(R.id.id_spinner_for_city)
        waitUntil { city.adapter != null }
        city.setSelection(1)
        activity.findViewById<EditText>(R.id.etAddress).setText("4 MG Road")
        // Attaches an 8×8 PNG through the gallery path; the server stores it under the membership
        // uploads path checked below.
        pickGalleryPhoto(activity)
        idle()
        activity.findViewById<View>(R.id.btProceed).performClick()
        // btSeeMembership exists only on the third step, which is reached after the server has
        // created the card.
        waitUntil { activity.findViewById<View>(R.id.btSeeMembership) != null }

        // The card is read back by user id; the positions picked above map to these stored values:
        // temple 1 to tmp02, state 2 to Andhra Pradesh, city 1 to Vijayawada.
        val card = get("membership-program/$userId").getJSONObject("data")
        val cardId = card.getString("cardId")
        assertEquals("Female", card.getString("gender"))
        assertEquals("tmp02", card.getString("templeId"))
        assertEquals("Andhra Pradesh", card.getString("state"))
        assertEquals("Vijayawada", card.getString("city"))
        assertTrue(card.getString("picture").contains("/images/uploads/membership/"))
        assertEquals(cardId, text(activity, R.id.tvIdNumber))
        // The card shows the birth date as dd/MM/yyyy, although the form showed it as d-M-yyyy.
        assertEquals("15/06/1990", text(activity, R.id.tvDateDob))
        assertEquals("4 MG Road, Vijayawada, Andhra Pradesh", text(activity, R.id.tvAddress))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageUserImage).visibility)
        // Creating the card also records its id and the membership flag in the local store.
        assertEquals(cardId, AppLocalStore.mLocalStore!!.getMembership)
        assertTrue(AppLocalStore.mLocalStore!!.havingMembership)

        activity.findViewById<View>(R.id.btSeeMembership).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MyMembershipActivity::class.java.name, next.component!!.className)
        assertEquals("successmembership", next.getStringExtra("fromWhere"))
    }

    @Test
    fun membershipFormsRejectMissingOrInvalidFields() {
        freshApp()
        signInKnownUser(server)
        val apply = Robolectric.buildActivity(ApplyForMembershipDetailsActivity::class.java).setup().get()
        idle()
        val name = apply.findViewById<EditText>(R.id.etName)
        val email = apply.findViewById<EditText>(R.id.etEmail)
        val gender = apply.findViewById<Spinner>(R.id.id_spinner_gender)
        // Goes through click, so each proceed is a second later on the looper clock and none is
        // dropped as a repeat tap.
        fun proceed() = click(apply.findViewById(R.id.btProceed))
        // A single space is rejected as a missing name, so whitespace alone does not count as a
        // name.
        name.setText(" ")
        proceed()
        assertToast(apply.getString(R.string.enter_name_validation))
        name.setText("John Samuel")
        email.setText("john@")
        proceed()
        assertToast(apply.getString(R.string.email_validation))
        // An incomplete email is rejected, but an empty one passes on to the gender check, so
        // email is optional.
        email.setText("")
        proceed()
        assertToast(apply.getString(R.string.select_gender_validation))
        gender.setSelection(1)
        idle()
        proceed()
        assertToast(apply.getString(R.string.enter_dob_validation))
        // The date is written straight into tvDOB, bypassing the picker; the form takes the text
        // as it stands.
        apply.findViewById<TextView>(R.id.tvDOB).text = "15-6-1988"
        proceed()

        val state = apply.findViewById<Spinner>(R.id.id_spinner_for_state)
        // Step two has begun once the state spinner has an adapter; proceeding with nothing chosen
        // then gives the state message.
        waitUntil { state.adapter != null }
        proceed()
        assertToast("Please Select State")
        state.setSelection(1)
        val city = apply.findViewById<Spinner>(R.id.id_spinner_for_city)
        waitUntil { city.adapter != null }
        proceed()
        assertToast("Please Select City")
        city.setSelection(1)
        idle()
        proceed()
        assertToast("Please Enter Your Address")
        // All fields valid, but this member already has a card: the server's reason is shown
        apply.findViewById<EditText>(R.id.etAddress).setText("12 Church Street")
        proceed()
        // The server's refusal arrives asynchronously, so the toast is polled rather than read
        // once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "You have already applied for membership" }

        // Editing the card: name and address are required
        val intent = Intent(apply, EditMemberShipActivity::class.java)
            .putExtra("name", "John Samuel").putExtra("dob", "15/06/1988").putExtra("cardId", "CTM1001")
            .putExtra("address", "").putExtra("state", "Telangana").putExtra("city", "Hyderabad")
        // The edit form is opened with an empty address extra, so once the name is restored the
        // address rule is the one that fails.
        val edit = Robolectric.buildActivity(EditMemberShipActivity::class.java, intent).setup().get()
        val save = edit.findViewById<View>(R.id.btSave)
        edit.findViewById<EditText>(R.id.etName).setText("")
        click(save)
        assertToast(edit.getString(R.string.enter_name_validation))
        edit.findViewById<EditText>(R.id.etName).setText("John Samuel")
        click(save)
        assertToast(edit.getString(R.string.enter_address_validation))
    }

    // ---------------------------------------------------------------- helpers

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the latest toast of the whole test, so a step that shows no toast is compared with an
     * older message.
     */
    private fun assertToast(expected: String) = assertEquals(expected, ShadowToast.getTextOfLatestToast())

    private fun waitUntil(done: () -> Boolean) {
        // Checks first, then sleeps: up to 100 rounds of 50 ms, about five seconds, for background
        // requests to answer. On timeout the last toast goes into the error as a hint of what the
        // screen reported.
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the screen did not reach the expected state; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    /** A second tap on the same view within a second is ignored by SafeClickListener. */
    private fun click(view: View) {
        // Moves the paused main looper's clock forward one second, running anything due in that
        // time, before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    /** Opens My Attendance and picks the second family member in the dialog it opens with. */
    private fun openAttendanceOfSecondMember(): MyAttendanceActivity {
        // The screen opens with a member-choice dialog; row 1 is chosen and Continue pressed, and
        // callers wait for the data that follows.
        val activity = Robolectric.buildActivity(MyAttendanceActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        row(dialog.findViewById(R.id.rvChangeMembership), 1).findViewById<View>(R.id.checkRadio).performClick()
        dialog.findViewById<View>(R.id.btContinue).performClick()
        return activity
    }

    private fun row(list: RecyclerView, position: Int): View {
        // When the row has no holder yet, the list is measured at 720 px wide with an unspecified
        // height and laid out 2000 px tall, which binds every row that fits in that height.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 720, 2000)
        }
        // Throws a NullPointerException if the position is still not bound after that layout.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Sent to the attendance base URL without an Authorization header.
     */
    private fun attendance(path: String): JSONObject = fetch(server.attendanceUrl() + "attendance/" + path, null)

    /** A GET on the main server as the signed-in user. */
    private fun get(path: String): JSONObject =
        fetch(server.apiUrl() + path, AppLocalStore.mLocalStore!!.getBearerToken)

    private fun fetch(url: String, auth: String?): JSONObject {
        val request = Request.Builder().url(url)
        if (auth != null) request.header("Authorization", auth)
        // A new OkHttpClient per call; use closes the response, and a body that is not a JSON
        // object throws JSONException.
        return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Grants the photo permissions and picks an image through the upload sheet's gallery button. */
    private fun pickGalleryPhoto(activity: Activity) {
        // Permissions are granted before the upload sheet is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.llViewUploadPicture).performClick()
        // The gallery button starts an activity for result, which is answered below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btGallery).performClick()
        val uri = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream()
        // An 8×8 bitmap compressed to PNG gives real image bytes for the activity to read through
        // the content URI.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // The shadow resolver serves these bytes for this URI; being a single
        // ByteArrayInputStream, they can be read once.
        shadowOf(activity.contentResolver).registerInputStream(uri, png.toByteArray().inputStream())
        // Answers the intent most recently started for result with RESULT_OK and the URI as data,
        // as a gallery pick would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(uri))
    }
}

/**
 * Signs in the seeded new user 9123456780 (no membership; family CTM2001, CTM2002), completes the
 * sign-up with a name, and stores the login as OTPviewActivity does. Answers the user id.
 */
private fun signInNewMember(server: BackendServer): String {
    val phone = "9123456780"
    val client = OkHttpClient()
    // Local helper for any method with a JSON body; given a token, it sends the header as Bearer
    // followed by the token.
    fun call(method: String, path: String, body: JSONObject, token: String? = null): JSONObject {
        val request = Request.Builder().url(server.apiUrl() + path)
            .method(method, body.toString().toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        return client.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }
    // Requests an OTP, then verifies it with the code the server last issued for this phone; the
    // response's token authorises the onboarding call.
    call("POST", "auth/otp", JSONObject().put("phoneNumber", phone))
    val token = call("POST", "auth/otp/verify",
        JSONObject().put("phoneNumber", phone).put("code", server.lastOtp(phone))).getString("token")
    // Onboarding with a name returns the user's record, whose _id is the user id.
    val userId = call("PUT", "user/onboarding", JSONObject().put("name", "Ravi Kumar"), token)
        .getJSONObject("data").getString("_id")
    // The store receives the bare token (the header above adds the Bearer prefix itself), an empty
    // membership and a false membership flag, matching a user with no card.
    AppLocalStore.mLocalStore!!.apply {
        saveOnBoardingStatus(true); saveAuthTokenBearer(token); saveUserId(userId); saveUserName("Ravi Kumar")
        saveMembership(""); saveHavingMembershipState(false); saveMobileNumber(phone); saveLoginState(true)
    }
    return userId
}
