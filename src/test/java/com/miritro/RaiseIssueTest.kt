/*
 * Drives the issue-reporting screen, the full-screen preview, today's promises list and the
 * messages list with Robolectric against a BackendServer on port 18080, which is started before
 * each test and stopped after it. Each test builds an activity, types and clicks through its views
 * or view binding, then waits with waitFor for background requests to land. Only then does it
 * check toasts, captured intents, view visibility or what the server recorded. Shared helpers open
 * the raise-issue screen once its reasons have loaded, attach a PDF through the chooser's result
 * and build FullScreenImageActivity from an intent. Clicks go through click, which first moves the
 * main looper on by a second.
 */
package com.miritro

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.miritro.Activity.FullScreenImageActivity
import com.miritro.Activity.RaiseIssueActivity
import com.miritro.Activity.TodaysPromisesActivity
import com.miritro.Activity.VideoListActivity
import com.miritro.appsession.AppLocalStore
import com.miritro.databinding.ActivityFullScreenImageBinding
import com.miritro.databinding.ActivityRaiseIssueBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Raise an issue, the full-screen preview, today's promises and the messages list, against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class RaiseIssueTest {
    /**
     * lateinit because it is only assigned in setUp; each test gets a new server, so nothing the
     * server records carries from one test to the next.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // SignInTest starts its server on the same port, and tearDown stops this one after every
        // test, so two servers are never running here at once.
        server = BackendServer.start(18080)
        freshApp()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun raiseIssueWithAttachmentIsStoredOnServer() {
        signInKnownUser(server)
        val (activity, binding) = openRaiseIssue()
        // "Select Reason" heads the four reasons from the server.
        assertEquals(5, binding.idSpinnerForCity.adapter.count)
        // The name field is filled from the signed-in account, which is why signInKnownUser runs
        // before the screen opens; the validation test, not signed in, finds it empty.
        assertEquals("John Samuel", binding.etName.text.toString())
        // Index 0 is the "Select Reason" header, so index 2 is the second reason from the server,
        // which the server records as "Payment issue".
        binding.idSpinnerForCity.setSelection(2)
        binding.radioGroupIssue.check(R.id.radioWebsite)
        binding.etRequestDetails.setText("Attendance of Sunday is missing")
        // The picked file is kept so its bytes can be compared with what the server stored.
        val pdf = attach(activity, binding)

        click(binding.btSubmit)
        // Submitting is asynchronous, so the test waits until the activity finishes before reading
        // the toast.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("Your issue has been submitted. Our team will contact you soon.",
            ShadowToast.getTextOfLatestToast())
        // lastIssue gives the JSON of the last issue the server received; the !! fails the test if
        // no issue arrived.
        val issue = JSONObject(server.lastIssue()!!)
        assertEquals("u1001", issue.getString("userId"))
        assertEquals(KNOWN_PHONE, issue.getString("phone"))
        assertEquals("Payment issue", issue.getString("reason"))
        assertEquals("Website", issue.getString("typeOfBug"))
        assertEquals("Attendance of Sunday is missing", issue.getString("description"))
        // The stored attachment is fetched from imagesUrl plus the file name the server put in the
        // issue, and must match the picked PDF byte for byte.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.imagesUrl() + issue.getString("file")).build())
            .execute().use { it.body!!.bytes() }
        assertArrayEquals(pdf.readBytes(), stored)
    }

    @Test
    fun raiseIssueValidationRulesAndServerRejection() {
        // No one is signed in here, so every field starts empty and each rule can be hit in turn.
        val (activity, binding) = openRaiseIssue()
        // Each call clicks Submit and checks the latest toast; every step then fixes one field, so
        // the next rule in order (name, mobile, valid mobile, email, reason, description) is the
        // one that fires.
        fun submitShows(message: String) {
            click(binding.btSubmit)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        submitShows(activity.getString(R.string.enter_name_validation))
        binding.etName.setText("Guest")
        submitShows(activity.getString(R.string.enter_mobile_number_validation))
        // Ten digits that start with 0 are refused, and so is the five-digit "98765" on the next
        // line, with the same message.
        binding.etMobileNumber.setText("0987654321")
        submitShows(activity.getString(R.string.enter_valid_mobile_number_validation))
        binding.etMobileNumber.setText("98765")
        submitShows(activity.getString(R.string.enter_valid_mobile_number_validation))
        binding.etMobileNumber.setText("9123456780")
        binding.etEmail.setText("guest@")
        submitShows(activity.getString(R.string.email_validation))
        // Clearing the email lets validation move on to the reason, so an empty email passes while
        // "guest@" does not.
        binding.etEmail.setText("")
        submitShows("Please Select Reason")
        // Index 1 is the first reason, just past the header.
        binding.idSpinnerForCity.setSelection(1)
        submitShows("Please Describe The Issue")
        assertFalse(activity.isFinishing)

        // A signed-in user whose account the server no longer knows: the server's message shows.
        AppLocalStore.mLocalStore!!.apply { saveLoginState(true); saveUserId("u404") }
        binding.etRequestDetails.setText("Cannot sign in")
        click(binding.btSubmit)
        // The rejection comes back from a background call, so the test waits for its toast rather
        // than reading it right away.
        waitFor { ShadowToast.getTextOfLatestToast() == "User not found" }
        assertEquals("User not found", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun fullScreenPreviewShowsImageAndPdf() {
        // An image as the membership form hands it on: a picked image's address.
        val imageIntent = Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity::class.java)
            .putExtra("image_url", server.imagesUrl() + "promises/today1.png").putExtra("Status", "Galery")
        val image = fullScreen(imageIntent)
        // The image is loaded from the server's URL in the background, so the test waits until the
        // ImageView has a drawable.
        waitFor { image.imageView.drawable != null }
        assertNotNull(image.imageView.drawable)
        assertEquals(View.VISIBLE, image.imageView.visibility)
        assertEquals(View.GONE, image.pdfView.visibility)

        // A PDF attached to an issue, opened with the attachment's View link.
        val (activity, binding) = openRaiseIssue()
        attach(activity, binding)
        // tvViewImage starts the preview for the attachment; Robolectric records that intent
        // rather than launching it, so fullScreen builds the activity from it.
        click(binding.tvViewImage)
        val pdf = fullScreen(shadowOf(activity).nextStartedActivity)
        assertEquals(View.VISIBLE, pdf.pdfView.visibility)
        assertEquals(View.GONE, pdf.imageView.visibility)
        assertEquals(View.GONE, pdf.videoView.visibility)
    }

    @Test
    fun todaysPromisesListAndTapOpensVideo() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(TodaysPromisesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPromisesList)
        // The adapter is set only once the promises have loaded.
        waitFor { list.adapter != null }
        assertEquals(3, list.adapter!!.itemCount)
        // Running the looper lets the RecyclerView lay out its rows, so getChildAt returns views.
        shadowOf(Looper.getMainLooper()).idle()
        // The second promise has no video, so no play button.
        assertEquals(listOf(View.VISIBLE, View.GONE),
            (0 until 2).map { list.getChildAt(it).findViewById<View>(R.id.imagePlay).visibility })
        list.getChildAt(0).findViewById<View>(R.id.imagePlay).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The first promise's video is opened with the YouTube app scheme and the video id.
        assertEquals("vnd.youtube:prom01aaaaa", started.dataString)
    }

    @Test
    fun messagesPagedOnScrollAndTapOpensVideoOnTheWeb() {
        val activity = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvVideoList)
        // The first page holds ten messages.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(10, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        val scroll = activity.findViewById<NestedScrollView>(R.id.nestedScrollView)
        // Scrolling to the bottom of the scroll view's content asks for the next page; the total
        // of 12 shows the second page held two messages.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight)
        waitFor { list.adapter!!.itemCount > 10 }
        assertEquals(12, list.adapter!!.itemCount)

        // No YouTube app on this phone: the video opens in the browser.
        val web = "http://www.youtube.com/watch?v=msg01aaaaaa"
        val app = RuntimeEnvironment.getApplication()
        // Only the web URL gets an activity that resolves it; with checkActivities(true),
        // Robolectric throws ActivityNotFoundException for an intent nothing resolves, so the
        // app-scheme intent fails and the screen falls back to the web link.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(app).checkActivities(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The whole card of the first message handles the tap.
        list.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        assertEquals(web, shadowOf(activity).nextStartedActivity.dataString)
    }

    private fun openRaiseIssue(): Pair<Activity, ActivityRaiseIssueBinding> {
        val activity = Robolectric.buildActivity(RaiseIssueActivity::class.java).setup().get()
        // Binds to the activity's existing content view, so the test reads the same views the
        // activity uses.
        val binding = ActivityRaiseIssueBinding.bind(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The header alone gives a count of 1, so a count above 1 means the reasons have arrived
        // from the server.
        waitFor { (binding.idSpinnerForCity.adapter?.count ?: 0) > 1 }
        return activity to binding
    }

    /** Picks a PDF in the attachment chooser; answers the file picked. */
    private fun attach(activity: Activity, binding: ActivityRaiseIssueBinding): File {
        click(binding.cardView)
        // cardView opens a GET_CONTENT chooser; the captured request is answered below as if a
        // file had been picked.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // Writes a small PDF in the activity's files directory so it has a real file URI to
        // return.
        val pdf = File(activity.filesDir, "statement.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // Runs the main looper so the activity handles the result before the attachment row is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.rlUploadedAttachment.visibility)
        return pdf
    }

    private fun fullScreen(intent: Intent): ActivityFullScreenImageBinding {
        val activity = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()
        return ActivityFullScreenImageBinding.bind(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** SafeClickListener ignores a second click within a second. */
    private fun click(view: View) {
        // Moving the looper clock on a second before each click means no click falls within a
        // second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }
}
