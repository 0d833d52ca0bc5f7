/*
 * Robolectric tests that drive the home screen and the guest button of the get-started screen
 * against a BackendServer on local port 18080. Each test checks what the views show against what
 * the same server returns when the test queries it directly. Every test gets a new server and app
 * state in setUp and may sign a user in. It then builds HomeActivity through openHome, which
 * returns once the failure view is visible or three dashboard lists have adapters. Expected values
 * come from the get helper, so the assertions follow the server's seeded data rather than fixed
 * numbers.
 */
package com.miritro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.JsonObject
import com.miritro.Activity.GetStartedActivity
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyAttendanceActivity
import com.miritro.Activity.MyMembershipActivity
import com.miritro.Activity.MyPaymentSponsershipActivity
import com.miritro.Activity.MyPrayerRequestActivity
import com.miritro.Activity.MyServiceRequestActivity
import com.miritro.Activity.NotificationActivity
import com.miritro.Activity.ProfileActivity
import com.miritro.Activity.QrCodeActivity
import com.miritro.Activity.RaiseIssueActivity
import com.miritro.Activity.SettingActivity
import com.miritro.Activity.SignUpActivity
import com.miritro.Activity.ViewTempleActivity
import com.miritro.activity.NewSpiritualFitnessGetstartView
import com.miritro.activity.SwitchMembershipActivity
import com.miritro.appsession.AppLocalStore
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate

/** Home screen, its drawer and bottom tabs, and "continue as guest", against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: BackendServer
    /**
     * Read again from AppLocalStore.mLocalStore on each access; the `!!` throws
     * NullPointerException if nothing has set the store yet.
     */
    private val store get() = AppLocalStore.mLocalStore!!

    @Before
    fun setUp() {
        // The port must match the fixed URL in get and the port that
        // failureViewWhenEveryCallFailsAndTryAgainLoads binds its own server to.
        server = BackendServer.start(18080)
        freshApp()
    }

    @After
    fun tearDown() {
        // Stopped after every test so that the next setUp can start a server on port 18080 again.
        server.stop()
    }

    @Test
    fun continueAsGuestClearsIdentityAndSendsLoginItemsToSignUp() {
        // Signing in first gives the guest button an identity to clear, so the empty-value checks
        // below are not met by default.
        signInKnownUser(server)
        val getStarted = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        getStarted.findViewById<View>(R.id.llButtonAsGuest).performClick()

        assertFalse(store.loginStateEnable)
        // The order is user id, membership, user name, mobile number; all four must be empty
        // strings, not null.
        assertEquals(listOf("", "", "", ""), listOf(store.getUserId, store.getMembership, store.getUserName, store.getMobileNumber))
        assertEquals("Bearer ", store.getBearerToken) // the store keeps the header form of an empty token
        val next = shadowOf(getStarted).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // Passing on the intent that the get-started screen sent means the home screen receives
        // the same extras a real launch would.
        val home = openHome(next)
        assertEquals(home.getString(R.string.hey_welcome_to), home.text(R.id.tvUsername))
        assertEquals(home.getString(R.string.the_calvary_temple_app), home.text(R.id.tvMembershipId))
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutChangeMembership).visibility)
        // Both the change-membership entry and the notification bell are hidden for a guest.
        assertEquals(View.GONE, home.findViewById<View>(R.id.rlNotification).visibility)

        home.findViewById<View>(R.id.layoutProfile).performClick()
        val signUp = shadowOf(home).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        // The flags are combined with a bitwise or, and equality means the intent carries exactly
        // these two flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, signUp.flags)
    }

    @Test
    fun dashboardShowsEverySectionFromTheServer() {
        signInKnownUser(server)
        val home = openHome()
        // The token saved at sign-in is sent as the Authorization header to the two endpoints
        // below that are tied to a user.
        val token = store.getBearerToken!!

        val live = get("api/live-video").getJSONArray("data")
        assertEquals(live.length(), home.list(R.id.rvLiveVideo).adapter!!.itemCount)
        // the first stream started an hour ago
        assertEquals("Streaming Live", home.list(R.id.rvLiveVideo).getChildAt(0)
            .findViewById<TextView>(R.id.tvTimerLiveVideo).text.toString())
        // today's promise: the first one carries a video link, and there are more to view
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rlTodayPromise).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.imagePlay).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvViewAllPromisess).visibility)

        // Only two messages are requested because titles reads only the rows the list has laid
        // out.
        val messages = get("api/message?pageLimit=2&pageNumber=1").getJSONArray("data")
        assertEquals(listOf(messages.getJSONObject(0).getString("title"), messages.getJSONObject(1).getString("title")),
            home.titles(R.id.rvHomeVideoView, R.id.tvVideoTitle))
        assertEquals(9, home.list(R.id.rvService).adapter!!.itemCount) // the home grid shows at most 9
        assertEquals(get("api/prayer").getJSONArray("data").length(), home.list(R.id.rvPrayerRequest).adapter!!.itemCount)
        assertEquals(get("api/donate").getJSONArray("data").length(), home.list(R.id.rvDonateView).adapter!!.itemCount)

        // The membership in the query is the signed-in user's, which the tvCtmText check below
        // confirms.
        val attendance = get("attendance-api/attendance/threeMonths?ctm=CTM1001").getJSONObject("data")
        assertEquals("${attendance.getInt("present")}%", home.text(R.id.tvObidientPercent))
        assertEquals("${attendance.getInt("absent")}%", home.text(R.id.tvNotObidientPercent))
        assertEquals(attendance.getString("status"), home.text(R.id.tvPerformance))
        assertEquals("CTM1001", home.text(R.id.tvCtmText))
        val chart = home.findViewById<PieChart>(R.id.piechartPerformanceStatus)
        // Entries are compared in order, present first and then absent, by each entry's value.
        assertEquals(listOf(attendance.getInt("present").toFloat(), attendance.getInt("absent").toFloat()),
            chart.data.dataSet.entries.map { it.value })
        assertEquals("${attendance.getInt("present")}%", chart.centerText.toString())

        val spiritual = get("api/spiritual-fitness/masterapi/u1001", token).getJSONObject("data")
        assertEquals("${spiritual.getInt("dayResultInPercent")}%", home.text(R.id.tvObidientPercentSpiritual))
        assertEquals("${spiritual.getInt("disobedientPercent")}%", home.text(R.id.tvNotObidientPercentSpiritual))

        // The count must be positive, or the visibility check after it would not show that unread
        // notifications turn the bell on.
        assertTrue(get("api/notification/unread/u1001", token).getInt("data") > 0)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rlNotification).visibility)
    }

    @Test
    fun tabsShowTheServersListsAndPage() {
        // No sign-in here, so the tabs are checked as a guest.
        val home = openHome()
        home.tab(R.id.prayerRequest, R.id.rvPrayerRequest)
        val prayers = get("api/prayer").getJSONArray("data")
        assertEquals(prayers.length(), home.list(R.id.rvPrayerRequest).adapter!!.itemCount)
        assertEquals(prayers.getJSONObject(0).getString("title"), home.titles(R.id.rvPrayerRequest, R.id.tvHeading)[0])

        home.tab(R.id.donate, R.id.rvDonates)
        val donations = get("api/donate").getJSONArray("data")
        assertEquals(donations.length(), home.list(R.id.rvDonates).adapter!!.itemCount)
        assertEquals(donations.getJSONObject(0).getString("title"), home.titles(R.id.rvDonates, R.id.tvHeading)[0])

        home.tab(R.id.tvProgram, R.id.rvTvProgram)
        // The space in the visibleOn value is percent-encoded as %20.
        val banner = get("api/banner?visibleOn=Tv%20Programs").getJSONObject("data")
        val bannerCard = home.findViewById<View>(R.id.includeGreetingCard)
        assertEquals(View.VISIBLE, bannerCard.visibility)
        assertEquals(banner.getString("title"), bannerCard.findViewById<TextView>(R.id.tvTitle).text.toString())
        // assertPages needs the first page of ten, and it expects the list to reach totalRecords
        // after one scroll.
        home.assertPages(R.id.rvTvProgram, get("api/tv-program?pageLimit=10&pageNumber=1"), R.id.tvLanguage)

        home.tab(R.id.service, R.id.rvServices)
        home.assertPages(R.id.rvServices, get("api/service?pageLimit=10&pageNumber=1"), R.id.tvTitle)
    }

    @Test
    fun drawerStartsTheScreensItNames() {
        signInKnownUser(server)
        val home = openHome()
        // Maps each drawer item id to the activity class its click should start.
        val screens = mapOf(
            R.id.layoutProfile to ProfileActivity::class.java,
            R.id.layoutMyAttendance to MyAttendanceActivity::class.java,
            R.id.layoutMyCommitment to NewSpiritualFitnessGetstartView::class.java,
            R.id.layoutPrayerRequest to MyPrayerRequestActivity::class.java,
            R.id.layoutServiceRequest to MyServiceRequestActivity::class.java,
            R.id.layoutMyPayments to MyPaymentSponsershipActivity::class.java,
            R.id.layoutMemberShipCard to MyMembershipActivity::class.java,
            R.id.layoutApplyForMembership to ViewTempleActivity::class.java,
            R.id.layoutChangeMembership to SwitchMembershipActivity::class.java,
            R.id.layoutSettings to SettingActivity::class.java,
            R.id.layoutRaiseIssue to RaiseIssueActivity::class.java,
            R.id.llViewOne to NotificationActivity::class.java,
            R.id.llScanQr to QrCodeActivity::class.java)
        // nextStartedActivity takes the started intent off the queue, so each pass sees only the
        // intent from its own click.
        for ((item, screen) in screens) {
            home.findViewById<View>(item).performClick()
            // The resource entry name is the failure message, so a wrong mapping names the drawer
            // item; if nothing was started, the compared class name is null.
            assertEquals(home.resources.getResourceEntryName(item), screen.name,
                shadowOf(home).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun messagesHeadingComparesDates() {
        // The dates are based on the real clock, but the first pair always falls in two different
        // calendar months.
        val today = LocalDate.now()
        // the newest message on the 2nd of this month, the next on the last day of the month before
        setMessageDays(today.withDayOfMonth(2), today.withDayOfMonth(1).minusDays(1))
        assertEquals("This Week Messages", openHome().text(R.id.tvMessageView))
        // a message dated more than a week ahead is outside the rule
        setMessageDays(today.plusDays(40), today.minusDays(1))
        // The second message is dated yesterday, so here the expected heading is set by the newest
        // date being 40 days ahead.
        assertEquals("Messages", openHome().text(R.id.tvMessageView))
    }

    @Test
    fun statusPillColourFollowsTheAttendanceBand() {
        // Each triple holds a membership, the expected text colour and the expected background
        // drawable of the status pill.
        val bands = listOf(
            Triple("CTM1001", R.color.colorgreen, R.drawable.bg_status_green), // about 92%
            Triple("CTM3001", R.color.coloryellowtwo, R.drawable.bg_status_yellow), // about 66%
            Triple("CTM1002", R.color.coloryvoilet, R.drawable.bg_status_voilet)) // about 30%
        for ((ctm, colour, background) in bands) {
            // The membership is saved before each openHome, so the home screen asks for that
            // membership's attendance.
            store.saveMembership(ctm)
            val pill = openHome().findViewById<TextView>(R.id.tvPerformance)
            val status = get("attendance-api/attendance/threeMonths?ctm=$ctm").getJSONObject("data").getString("status")
            assertEquals(status, pill.text.toString())
            // getColor turns the colour resource into the ARGB int that currentTextColor returns.
            assertEquals(ctm, pill.context.getColor(colour), pill.currentTextColor)
            // The shadow's createdFromResId records which drawable resource the background was
            // inflated from.
            assertEquals(ctm, background, shadowOf(pill.background).createdFromResId)
        }
        store.saveMembership("CTM2002") // no attendance: the pill is hidden
        assertEquals(View.GONE, openHome().findViewById<View>(R.id.tvPerformance).visibility)
    }

    @Test
    fun attendanceDialogAfterRegistrationFollowsTheBands() {
        // 50 and 51 sit on either side of one band edge; mapOf keeps insertion order, so the bands
        // run from low to high.
        val bands = mapOf(50 to "Very Low", 51 to "Good Going!", 75 to "Congratulations!", 100 to "Amazing!")
        for ((present, heading) in bands) {
            // Present and absent always add up to 100, and the visible flag asks the home screen
            // to show the dialog on its next start.
            store.savePresentValue(present)
            store.saveAbsentValue(100 - present)
            store.saveYesDialogVisible(true)
            openHome()
            // The latest dialog is the one opened by the openHome call just above.
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("$present%", heading, dialog.findViewById<TextView>(R.id.tvHeadingStatus).text.toString())
            assertEquals(false, store.getYesDialogVisible) // shown once
        }
        // a member without attendance gets the no-attendance dialog
        store.savePresentValue(0)
        // With both values at zero, the dialog shows the no-attendance layout.
        store.saveAbsentValue(0)
        store.saveYesDialogVisible(true)
        openHome()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.llNoDataAvailable) != null)
        // The heading view is missing altogether, so this dialog uses a different layout and does
        // not simply hide the heading.
        assertNull(dialog.findViewById<View>(R.id.tvHeadingStatus))
    }

    @Test
    fun failureViewWhenEveryCallFailsAndTryAgainLoads() {
        // Stopping the backend frees the port for a plain HttpServer that fails every request.
        server.stop()
        // A backlog of 0 lets the system choose its default queue length.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 18080), 0)
        failing.createContext("/") { ex ->
            val body = "{\"message\":\"Internal server error\"}".toByteArray()
            // The length sent in the headers must equal the byte count of the body, since the
            // response is sent with a fixed length.
            ex.sendResponseHeaders(500, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        failing.start()
        // The finally block stops the failing server even if openHome throws, so the port is free
        // again when the backend restarts below.
        val home = try {
            openHome()
        } finally {
            failing.stop(0)
        }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.itemApiFailureView).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.rlHomeMainLayout).visibility)

        // The backend must be running on the same port again before Try Again is clicked, or the
        // reload would fail a second time.
        server = BackendServer.start(18080)
        home.findViewById<View>(R.id.itemApiFailureView).findViewById<View>(R.id.tvTryAgain).performClick()
        // An adapter on the donate list is the sign that the reload has delivered data.
        waitFor { home.list(R.id.rvDonateView).adapter != null }
        assertEquals(View.GONE, home.findViewById<View>(R.id.itemApiFailureView).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rlHomeMainLayout).visibility)
    }

    // ------------------------------------------------------------------ helpers

    private fun openHome(intent: Intent = Intent()): HomeActivity {
        // setup() takes the activity through create, start, resume and visible before the wait
        // begins.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // && binds tighter than ||, so the wait ends on a visible failure view or on all three
        // lists having adapters.
        waitFor {
            home.findViewById<View>(R.id.itemApiFailureView)?.visibility == View.VISIBLE ||
                home.findViewById<RecyclerView>(R.id.rvDonateView)?.adapter != null &&
                home.findViewById<RecyclerView>(R.id.rvService)?.adapter != null &&
                home.findViewById<RecyclerView>(R.id.rvHomeVideoView)?.adapter != null
        }
        return home
    }

    private fun HomeActivity.tab(id: Int, listId: Int) {
        // The tab id is looked up inside the bottom navigation bar only.
        findViewById<View>(R.id.bottomNavigationBar).findViewById<View>(id).performClick()
        waitFor { findViewById<RecyclerView>(listId)?.adapter != null }
    }

    /** The first page is shown; scrolling to the bottom loads the next one. */
    private fun Activity.assertPages(listId: Int, firstPage: JSONObject, titleId: Int) {
        val page = firstPage.getJSONArray("data")
        assertEquals(page.length(), list(listId).adapter!!.itemCount)
        assertEquals(page.getJSONObject(0).getString("title"), titles(listId, titleId)[0])
        // The offset is far beyond any content, so the scroll view ends up at its bottom, which is
        // what loads the next page.
        findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 100000)
        waitFor { list(listId).adapter!!.itemCount > page.length() }
        // For example, with 14 records and 10 per page, the list holds 10 rows before the scroll
        // and 14 after it.
        assertEquals(firstPage.getInt("totalRecords"), list(listId).adapter!!.itemCount)
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * A missing id makes findViewById return null, and reading text from it then throws.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.titles(listId: Int, titleId: Int): List<String> {
        val list = list(listId)
        // Only rows the RecyclerView has attached as children are read, not every item in the
        // adapter.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(titleId).text.toString() }
    }

    /** Lets the requests finish and their answers reach the screen. */
    private fun get(path: String, token: String? = null): JSONObject {
        // The host and port are fixed to match the server started in setUp.
        val request = Request.Builder().url("http://127.0.0.1:18080/$path")
        if (token != null) request.header("Authorization", token)
        // use closes the response; the `!!` throws if the response has no body, and a body that is
        // not a JSON object fails in the JSONObject constructor.
        return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Dates the server's two newest messages; every other message is older than both. */
    private fun setMessageDays(newest: LocalDate, second: LocalDate) {
        // Reads the private field store from the server and then its seed field by reflection, so
        // renaming either field breaks this helper.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val seed = store.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(store) as JsonObject
        val messages = seed.getAsJsonArray("messages")
        for (i in 0 until messages.size()) {
            // Index 0 gets the newest date and index 1 the second; every later index i gets second
            // minus 30 + i days, so index 2 is 32 days before the second.
            val day = when (i) { 0 -> newest; 1 -> second; else -> second.minusDays(30L + i) }
            // LocalDate prints as an ISO date, which is joined with a fixed UTC time to form the
            // timestamp.
            messages[i].asJsonObject.addProperty("createdAt", "${day}T10:00:00.000Z")
        }
    }
}
