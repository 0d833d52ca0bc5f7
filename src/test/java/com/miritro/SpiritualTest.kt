/*
 * Drives the spiritual-fitness screens under Robolectric. Every test resets the local store with
 * freshApp and signs a user in over HTTP against a BackendServer on port 18080, then builds an
 * activity and runs the main looper until the server's replies reach the views. The questionnaire
 * tests walk the pages through answer, pick and next, and read the shared
 * quesonefragment.DataHolder.resultsList to see which answers were recorded. The download check
 * registers PickedFolder, a content provider that maps a document tree onto a temporary directory,
 * so the report written through the document picker can be read back from disk.
 */
package com.miritro

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.itextpdf.text.pdf.PdfReader
import com.miritro.activity.NewSpiritualFitnessGetstartView
import com.miritro.activity.SpritiualQuestionaActivity
import com.miritro.appsession.AppLocalStore
import com.miritro.fragments.newspiritualfragment.quesonefragment
import com.miritro.models.newspiritualmodel.submitquestions.Result
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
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
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.time.Duration

/**
 * The spiritual-fitness dashboard (result, report PDF and shared PNG) and the ten-page
 * questionnaire whose submitted answers change it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SpiritualTest {
    /**
     * Started before and stopped after every test; the sign-in helpers and notificationRead reach
     * it through apiUrl().
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(18080)
        // resultsList is static and Robolectric keeps static fields between tests, so without
        // this, answers recorded by one questionnaire test would show up in the next one's
        // assertions.
        quesonefragment.DataHolder.resultsList.clear()
    }

    @After
    fun tearDown() {
        // Frees the fixed port so the next test's start(18080) can bind it again.
        server.stop()
    }

    @Test
    fun dashboardShowsResultWritesPdfAndSharesPng() {
        freshApp()
        signInKnownUser(server)
        AppLocalStore.mLocalStore!!.isSpiritualNewUser(true) // as HomeActivity stores isStepsUpdated
        val activity = Robolectric.buildActivity(NewSpiritualFitnessGetstartView::class.java).setup().get()
        val dash = activity.binding.includeMainDashBoard
        // The dashboard fills in only after its request returns; rlDataView turning visible is the
        // signal that the data is bound, so the checks below never read empty views.
        idleUntil { dash.rlDataView.visibility == View.VISIBLE }
        // Seeded latest day (yesterday): 8 of 10 answered Yes, No to fellowship and tithe.
        assertEquals("Excellent! You are walking closely with God", dash.tvTitle.text.toString())
        assertEquals("You received 8 points out of 10.", dash.tvHeading.text.toString())
        // 8 Yes answers out of 10 split the pie chart into 80 Obedient and 20 Disobedient.
        assertEquals(listOf("Obedient" to 80f, "Disobedient" to 20f),
            dash.piechartPerformanceStatus.data.dataSet.entries.map { it.label to it.value })
        // There is one numbered motivation card per No answer, so the two No answers give two
        // titles.
        assertEquals(listOf("1. Do not forsake the assembling", "2. Blessings of giving"), texts(dash.rvGetMotivated, R.id.tvTitle))
        // The first row is the latest day, scored out of 10; the other three rows count out of 30.
        assertEquals(listOf("8/10", "24/30", "24/30", "24/30"), texts(dash.rvGetTotalResult, R.id.tvOverallResult))
        assertEquals(View.VISIBLE, activity.binding.llGenerateReport.visibility)

        // Download: the user picks a folder, and the report lands there as a PDF.
        dash.btDownlaodReceipt.performClick()
        // The download button only launches the folder picker for a result; this recorded intent
        // is what the result is sent back against.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val folder = Files.createTempDirectory("picked").toFile()
        // Must be set before the provider is queried, since query and call both resolve files
        // against dir.
        PickedFolder.dir = folder
        // Registers PickedFolder under AUTHORITY, so the tree URI's queries and the createDocument
        // call reach it.
        Robolectric.buildContentProvider(PickedFolder::class.java).create(PickedFolder.AUTHORITY)
        val tree = DocumentsContract.buildTreeDocumentUri(PickedFolder.AUTHORITY, "root")
        // Returning the tree URI as the picker's result makes the activity create the PDF inside
        // PickedFolder.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        // The write and the toast happen on the main looper, so they only take effect once it has
        // been run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("PDF saved to the selected directory", ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one file was written into the folder.
        val pdf = folder.listFiles()!!.single()
        assertTrue(pdf.name.endsWith("_samplechurchresult.pdf"))
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))
        // The whole report on the page: the image fills it from its corner.
        val reader = PdfReader(pdf.readBytes())
        val page = reader.getPageSize(1)
        // The cm operator with the matrix "w 0 0 h 0 0" scales the image to the full page and
        // places it at the origin; for example, a 595 by 842 page gives "595 0 0 842 0 0 cm".
        assertTrue(String(reader.getPageContent(1)).contains("${page.width.toInt()} 0 0 ${page.height.toInt()} 0 0 cm"))

        // Generate report: a PNG in cacheDir/images, shared through the FileProvider.
        activity.binding.llGenerateReport.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real SEND intent inside EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val png = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val file = File(activity.cacheDir, "images/spiritual report.png")
        // Matching getUriForFile for this exact cache file shows that the shared stream points at
        // the PNG just written.
        assertEquals(png, FileProvider.getUriForFile(activity, "com.miritro.provider", file))
        // The PNG is drawn at the width of the scroll view's content child, not at the width of a
        // cropped part of it.
        assertEquals(dash.scrollView.getChildAt(0).width, BitmapFactory.decodeFile(file.path).width)
    }

    @Test
    fun questionnaireAnsweredSubmittedAndDashboardChanges() {
        freshApp()
        signInKnownUser(server)
        val activity = Robolectric.buildActivity(SpritiualQuestionaActivity::class.java).setup().get()
        // The first question page is attached asynchronously, so answering before this would find
        // no fragment.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerSpiritual) != null }
        // Yes with an option (pages 1, 5, 10), No (pages 2, 4, 6), plain Yes on the others.
        val answers = listOf("30 minutes", NO, YES, NO, "Friend", NO, YES, YES, YES, "Singing")
        // Each entry answers the page on screen and taps Next. Entry i belongs to page i+1, and a
        // text entry means Yes plus that option.
        answers.forEach { next(answer(currentPage(activity), it)) }
        // The tenth page is still shown after its Next tap, and its button carries the last step's
        // label.
        assertEquals("Check my score", currentPage(activity).findViewById<TextView>(R.id.btNext).text.toString())
        // Submitting goes over the network, so the next activity starts only once the reply is
        // handled.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(NewSpiritualFitnessGetstartView::class.java.name, result.component!!.className)
        assertEquals("QuestionSubmit", result.getStringExtra("fromWhere"))
        assertTrue(activity.isFinishing)
        // A successful submission empties the shared answer list.
        assertTrue(quesonefragment.DataHolder.resultsList.isEmpty())

        // The dashboard now shows today's stored answers: 7 of 10, and the three No answers.
        val dashboard = Robolectric.buildActivity(NewSpiritualFitnessGetstartView::class.java, result).setup().get()
        val dash = dashboard.binding.includeMainDashBoard
        idleUntil { dash.rlDataView.visibility == View.VISIBLE }
        // The three No answers, on pages 2, 4 and 6, leave 7 of 10, which makes the chart split 70
        // and 30.
        assertEquals("You received 7 points out of 10.", dash.tvHeading.text.toString())
        assertEquals(listOf("Obedient" to 70f, "Disobedient" to 30f),
            dash.piechartPerformanceStatus.data.dataSet.entries.map { it.label to it.value })
        assertEquals(listOf("1. The power of prayer", "2. Forgive as you were forgiven", "3. Blessings of giving"),
            texts(dash.rvGetMotivated, R.id.tvTitle))
        // Today's stored answers now make up the first result row.
        assertEquals("Today", texts(dash.rvGetTotalResult, R.id.tvTitle).first())
        assertEquals(View.VISIBLE, dash.lottieView.visibility)

        // Opened from Home once today's answers are in, it shows the dashboard, not "Update Now".
        val fromHome = Robolectric.buildActivity(NewSpiritualFitnessGetstartView::class.java,
            Intent(result).putExtra("fromWhere", "HomeView")).setup().get()
        idleUntil { fromHome.binding.includeMainDashBoard.rlDataView.visibility == View.VISIBLE }
        // Once today's answers exist, the new-user panel with "Update Now" stays hidden even when
        // the screen is opened from Home.
        assertEquals(View.GONE, fromHome.binding.includedNewUser.llNoNotificationView.visibility)
    }

    @Test
    fun answerRulesDecideWhatIsSubmitted() {
        freshApp()
        signInKnownUser(server)
        val activity = Robolectric.buildActivity(SpritiualQuestionaActivity::class.java).setup().get()
        val answers = quesonefragment.DataHolder.resultsList
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerSpiritual) != null }

        // Yes on a question with options needs one picked.
        var page = currentPage(activity)
        // Yes on page 1, which has options, with none picked yet.
        answer(page, YES)
        next(page)
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast())
        // The page did not change: the answer was refused, not recorded.
        assertEquals("Did you read the Bible today?", question(activity))
        // No after a pick drops the pick.
        pick(page, "15 minutes")
        answer(page, NO)
        // btNext was already tapped on this page, and SafeClickListener drops a repeat within a
        // second, so the clock must pass one second first.
        idleClock()
        next(page)
        // A No answer is stored with an empty option, even after an option was picked.
        assertEquals(listOf(Result("q01", false, "")), answers.toList())
        // Previous takes the answer back; answering again records the new one.
        currentPage(activity).findViewById<View>(R.id.tvPrevious).performClick()
        // Previous removes the last recorded answer and brings back page 1.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answers.isEmpty())
        assertEquals("Did you read the Bible today?", question(activity))
        idleClock()
        // The option text taps Yes and then picks "1 hour or more".
        page = answer(currentPage(activity), "1 hour or more")
        next(page)
        // Pages 2 to 4 take No, Yes, No.
        for (a in listOf(NO, YES, NO)) answer(currentPage(activity), a).also { next(it) }
        // No on a question with options goes on without one (page 5).
        answer(currentPage(activity), NO).also { next(it) }
        // No on the tithe question offers Pay Now (page 6).
        page = answer(currentPage(activity), NO)
        // A No on page 6 reveals the pay-now offer.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btPayNow).visibility)
        assertEquals("You can give your tithe now", page.findViewById<TextView>(R.id.tvSubQuestion).text.toString())
        // Yes then takes the offer away, the pay-now button and its panel too; No brings it back.
        idleClock()
        answer(page, YES)
        assertEquals(View.GONE, page.findViewById<View>(R.id.btPayNow).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.llSubQuestion).visibility)
        // btNo was tapped on this page before, so a second must pass or this tap would be ignored
        // as a repeat.
        idleClock()
        answer(page, NO)
        next(page)
        // A pick is stored as its option id, here q01c for "1 hour or more". A plain Yes (q03) and
        // each No store an empty option.
        assertEquals(listOf(Result("q01", true, "q01c"), Result("q02", false, ""), Result("q03", true, ""),
            Result("q04", false, ""), Result("q05", false, ""), Result("q06", false, "")), answers.toList())

        // Back asks before leaving; Yes closes the questionnaire.
        activity.onBackPressed()
        // Back opens a confirmation bottom sheet instead of leaving at once.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Do you want to exit.", sheet.findViewById<TextView>(R.id.tvH1)!!.text.toString())
        // The sheet's confirm button has the id btLogout.
        sheet.findViewById<View>(R.id.btLogout)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dashboardPanelsForNewUserAndNotification() {
        // A user with no answers gets the new-user panel; its button starts the questionnaire.
        freshApp()
        // A number the backend does not know signs in as a new user with no answers.
        signIn(server, "9123456780")
        AppLocalStore.mLocalStore!!.isSpiritualNewUser(false) // isStepsUpdated of a user without answers
        var activity = Robolectric.buildActivity(NewSpiritualFitnessGetstartView::class.java).setup().get()
        // A user with no answers gets the new-user panel, not the data view.
        idleUntil { activity.binding.includedNewUser.llNoNotificationView.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.includeMainDashBoard.rlDataView.visibility)
        assertEquals(View.GONE, activity.binding.llGenerateReport.visibility)
        activity.binding.includedNewUser.llBtCreateNewCommitment.performClick()
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(SpritiualQuestionaActivity::class.java.name, started.component!!.className)
        // Started from the panel without a notification, no fromWhere extra is passed on.
        assertEquals(null, started.getStringExtra("fromWhere"))

        // Opened from the "update your spiritual fitness" notification, not yet updated today:
        // the notification is marked read and the panel offers "Update Now".
        freshApp()
        signInKnownUser(server)
        AppLocalStore.mLocalStore!!.isSpiritualNewUser(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), NewSpiritualFitnessGetstartView::class.java)
            .putExtra("fromWhere", "fromNotification").putExtra("notificationId", "ntf03")
        activity = Robolectric.buildActivity(NewSpiritualFitnessGetstartView::class.java, intent).setup().get()
        // For a known user who has not yet answered today, the panel's button text changes to
        // "Update Now".
        idleUntil { activity.binding.includedNewUser.tvText.text.toString() == "Update Now" }
        assertEquals(View.GONE, activity.binding.includeMainDashBoard.rlDataView.visibility)
        // Marking the notification read is a background request, so the server is polled until it
        // reports ntf03 as read.
        idleUntil { notificationRead(server, "ntf03") }
        activity.binding.includedNewUser.llBtCreateNewCommitment.performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(SpritiualQuestionaActivity::class.java.name, started.component!!.className)
        // The notification origin is passed on to the questionnaire.
        assertEquals("fromNotification", started.getStringExtra("fromWhere"))
    }

    private fun question(activity: SpritiualQuestionaActivity) =
        currentPage(activity).findViewById<TextView>(R.id.tvQuestion).text.toString()

    /**
     * The last fragment with the container's id is the page currently on screen.
     */
    private fun currentPage(activity: SpritiualQuestionaActivity): View =
        activity.supportFragmentManager.fragments.last { it.id == R.id.fragmentContainerSpiritual }.requireView()

    /** Taps Yes or No, and for any other text Yes and then that option. */
    private fun answer(page: View, answer: String): View {
        // Anything other than No taps Yes, so an option text implies a Yes.
        page.findViewById<View>(if (answer == NO) R.id.btNo else R.id.btYes).performClick()
        if (answer != YES && answer != NO) pick(page, answer)
        return page
    }

    private fun next(page: View) {
        page.findViewById<View>(R.id.btNext).performClick()
        // Running the looper commits the page change before the next lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pick(page: View, option: String) {
        val list = page.findViewById<RecyclerView>(R.id.rvSubQuestion)
        // A RecyclerView has no child rows until it is measured and laid out.
        layOut(list)
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvSubQuestion).text == option }
        item.findViewById<View>(R.id.rlSubQuestionItem).performClick()
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun layOut(view: ViewGroup) {
        // Uses a fixed 1080-pixel width and an unbounded height, so every row is laid out, not
        // only those that would fit on a screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** SafeClickListener ignores a second tap on the same view within a second. */
    private fun idleClock() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun idleUntil(done: () -> Boolean) {
        // Each round advances the looper 100 ms of simulated time and then sleeps 50 ms of real
        // time so that OkHttp threads can deliver. After 100 rounds, about 10 simulated and 5 real
        // seconds, the test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for the screen")
    }

    private companion object {
        const val YES = "Yes"
        const val NO = "No"
    }
}

private fun notificationRead(server: BackendServer, id: String): Boolean {
    // Lists user u1001's notifications with that user's own token.
    val request = Request.Builder().url(server.apiUrl() + "notification/u1001")
        .header("Authorization", "Bearer " + server.tokenOf("u1001")).build()
    val list = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONArray("data")
    // single() throws if the id is missing or appears twice.
    return (0 until list.length()).map { list.getJSONObject(it) }.single { it.getString("_id") == id }
        .getBoolean("isMarkAsRead")
}

/** Signs a phone in as OTPviewActivity does (a new number becomes a new user). */
private fun signIn(server: BackendServer, phone: String) {
    val client = OkHttpClient()
    fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(server.apiUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }
    // Requesting an OTP makes the server record a code, which lastOtp reads back for the verify
    // call.
    post("auth/otp", JSONObject().put("phoneNumber", phone))
    val verified = post("auth/otp/verify", JSONObject().put("phoneNumber", phone).put("code", server.lastOtp(phone)))
    // Only the token, the user id and the login flag are stored. Onboarding status and profile
    // fields stay unset, unlike in signInKnownUser.
    AppLocalStore.mLocalStore!!.apply {
        saveAuthTokenBearer(verified.getString("token"))
        saveUserId(verified.getJSONObject("data").getString("userId"))
        saveLoginState(true)
    }
}

/** The folder the user picks in the system's document picker, kept in a temporary directory. */
class PickedFolder : ContentProvider() {
    /**
     * Kept static because Robolectric constructs the provider itself, so the test can only hand
     * over the folder this way.
     */
    companion object {
        const val AUTHORITY = "com.example.documents"
        var dir: File? = null
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val id = DocumentsContract.getDocumentId(uri)
        // The id "root" is the picked folder itself; any other id is a file name inside it.
        val file = if (id == "root") dir!! else File(dir, id)
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE)
        return MatrixCursor(columns).apply {
            // A missing file gives an empty cursor. Any existing file that is not a directory is
            // reported as a PDF.
            if (file.exists()) addRow(columns.map {
                if (it == Document.COLUMN_MIME_TYPE) (if (file.isDirectory) Document.MIME_TYPE_DIR else "application/pdf") else id
            }.toTypedArray())
        }
    }

    /** DocumentsContract.createDocument: a new file in the folder, written through its own stream. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // The display name becomes both the new document's id and its file name on disk.
        val name = extras!!.getString(Document.COLUMN_DISPLAY_NAME)!!
        val uri = DocumentsContract.buildDocumentUriUsingTree(extras.getParcelable(DocumentsContract.EXTRA_URI)!!, name)
        // After this, openOutputStream on the new URI writes straight into the real file in dir.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(File(dir, name)) }
        // createDocument reads the new document's URI back from EXTRA_URI.
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, uri) }
    }

    /**
     * These operations are not used by the picker flow and do nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
