/*
 * Robolectric tests for the giving and payment screens, each run against a freshly started
 * BackendServer, with the known member signed in only where a test needs a user. Screens are
 * opened through start(), so the first frame is drawn before any answer arrives; pause() and
 * waitFor then let requests finish on other threads while the main looper runs. The payment tests
 * go as far as the order the server recorded and the app's log line showing Checkout refused to
 * open. They then call onPaymentSuccess directly to follow the result path. GivingPdfShadow,
 * declared after the test class, replaces PdfDocument's methods in the receipt test.
 */
package com.miritro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.miritro.Activity.GiveToGodDetailsActivity
import com.miritro.Activity.MyPaymentSponsershipActivity
import com.miritro.Activity.QrCodeActivity
import com.miritro.Activity.SuccessPaymentActivity
import com.miritro.Activity.TvProgramScheduleActivity
import com.miritro.Activity.TvProgramsActivity
import com.miritro.databinding.ActivitySuccessPaymentBinding
import com.miritro.fragments.givetogodfragments.QRcodeViewFragment
import com.miritro.fragments.tvprogramfragments.QRCodeTvProgramFragment
import com.razorpay.OpinionatedSoln
import com.razorpay.PaymentData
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.time.Duration

/**
 * Giving to God, sponsoring a TV program, the TV schedule, the payment result with its receipt,
 * the business QR and My Payments, as a user meets them, against the stand-in backend.
 *
 * Razorpay Checkout runs as served, without a key. Its first open in a process checks online
 * (mvnrepository.com) for a newer SDK; this machine has no such network, so the tests mark that
 * check done, and open() then refuses at once: "Please set your Razorpay API key".
 * Legacy graphics: Robolectric's native graphics has no Linux Arm build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GivingTest {
    /**
     * lateinit because it is assigned in setUp; start() locks on it and the order helpers read the
     * orders it recorded.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The app state is reset before the server starts. Only some tests need a user, so those
        // call signInKnownUser themselves.
        freshApp()
        server = BackendServer.start(18080)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun donateCreatesTheOrderAndOpensCheckout() {
        signInKnownUser(server)
        val activity = start(GiveToGodDetailsActivity::class.java,
            Intent().putExtra("title", "Tithe").putExtra("_id", "don01").putExtra("fromWhere", "Donate"))
        // The page title puts the title extra in brackets after the fixed prefix.
        assertEquals("Giving To God (Tithe)", activity.text(R.id.tvTitlePage))
        // Name and mobile come prefilled from the signed-in member.
        assertEquals("John Samuel", activity.text(R.id.etName))
        assertEquals(KNOWN_PHONE, activity.text(R.id.etMobileNumber))
        // The first Proceed passes the details step; the amount is entered afterwards.
        activity.click(R.id.btProceed)

        activity.findViewById<EditText>(R.id.etAmount).setText("1500")
        // The field formats its own text with a thousands separator: 1500 shows as 1,500, while
        // the order below carries the plain number 1500.
        assertEquals("1,500", activity.text(R.id.etAmount))
        val order = orderSentToCheckout(activity)
        assertEquals(1500, order.getInt("amount"))
        assertEquals("Donation", order.getString("type"))
        assertEquals("don01", order.getString("donationId"))
        assertEquals("John Samuel", order.getString("name"))
        assertEquals(KNOWN_PHONE, order.getString("phoneNumber"))
        assertEquals("u1001", order.getString("userId"))
        // Checkout was opened with the order and refused without a key: the app logs it and the
        // user stays on the QR step, with no result screen.
        assertTrue(checkoutRefusal()!!.startsWith("startPayment"))
        assertTrue(activity.shownFragment() is QRcodeViewFragment)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The gateway's success callback (called here by the test) leads to the result screen.
        activity.onPaymentSuccess("pay_T1", paymentData("pay_T1"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SuccessPaymentActivity::class.java.name, next.component!!.className)
        assertEquals("pay_T1", next.getStringExtra("paymentId"))
        // fromWhere carries the name of the screen the payment came from.
        assertEquals("GiveToGodDetailsActivity", next.getStringExtra("fromWhere"))
        // The giving screen finishes itself once it hands over to the result screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sponsoringATvProgramOrdersChannelPriceTimesPrograms() {
        signInKnownUser(server)
        val activity = start(TvProgramsActivity::class.java,
            Intent().putExtra("id", "tv01").putExtra("title", "Morning Manna"))
        assertEquals("Sponsor TV Program: Morning Manna", activity.text(R.id.tvTitlePage))
        activity.click(R.id.btProceed)
        // Channel and price fill in only after the server's channel list arrives.
        waitFor { activity.findViewById<TextView>(R.id.tvChannelName)?.text?.isNotEmpty() == true }
        assertEquals("Aradhana TV", activity.text(R.id.tvChannelName))
        // With one program, the amount is the first channel's price: 5,000.
        assertEquals("5,000", activity.text(R.id.etAmount))

        activity.click(R.id.rlSelectChannel)
        // Row 1 of the sheet is the second channel, priced at 3,500 per program.
        pickChannel(1)
        assertEquals("Subhavaartha TV", activity.text(R.id.tvChannelName))
        assertEquals("3,500", activity.text(R.id.etAmount))
        // The arrow opens the same count list, still priced by the chosen channel.
        activity.click(R.id.imgNumberOfProgramsArrow)
        // Position 1 means two programs: 2 × 3,500 = 7,000. Position 2 below means three: 3 ×
        // 3,500 = 10,500.
        activity.findViewById<Spinner>(R.id.id_spinner_number_programs).setSelection(1)
        // The amount is recalculated only after the selection is dispatched, so the test waits for
        // it to change.
        waitFor { activity.text(R.id.etAmount) != "3,500" }
        assertEquals("7,000", activity.text(R.id.etAmount))
        activity.findViewById<Spinner>(R.id.id_spinner_number_programs).setSelection(2)
        waitFor { activity.text(R.id.etAmount) == "10,500" }

        val order = orderSentToCheckout(activity)
        assertEquals(10500, order.getInt("amount"))
        assertEquals("Tv Program", order.getString("type"))
        assertEquals("tv01", order.getString("tvProgramId"))
        assertEquals("ch02", order.getString("channelId"))
        // noOfProgram is sent as the string "3", while amount is sent as a number.
        assertEquals("3", order.getString("noOfProgram"))
        assertEquals(KNOWN_PHONE, order.getString("phoneNumber"))
        // The sponsor flow shows its own QR fragment, not the one used for giving.
        assertTrue(activity.shownFragment() is QRCodeTvProgramFragment)

        activity.onPaymentSuccess("pay_T2", paymentData("pay_T2"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SuccessPaymentActivity::class.java.name, next.component!!.className)
        assertEquals("TvProgramsActivity", next.getStringExtra("fromWhere"))
    }

    @Test
    fun tvProgramScheduleShowsTheChosenChannelsWeek() {
        val activity = start(TvProgramScheduleActivity::class.java,
            Intent().putExtra("id", "tv01").putExtra("title", "Morning Manna"))
        val table = activity.findViewById<TableLayout>(R.id.table)
        // Row 0 is the day header, so more than one row means the schedule has arrived.
        waitFor { table.childCount > 1 }
        assertEquals("Schedule : Morning Manna", activity.text(R.id.tvTitlePage))
        assertEquals("Aradhana TV", activity.text(R.id.tvChannelName))
        // One row per time slot, with -- on days that lack the slot: the first channel airs at
        // 06:00 AM on Monday, Wednesday and Friday.
        assertEquals(listOf(listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"),
            listOf("--", "06:00 AM", "--", "06:00 AM", "--", "06:00 AM", "--")), rows(table))

        activity.click(R.id.imgSelectChannelArrow)
        pickChannel(1)
        assertEquals("Subhavaartha TV", activity.text(R.id.tvChannelName))
        // The second channel has two slots, both on Sunday, so the table is rebuilt with two slot
        // rows under the header.
        assertEquals(listOf(listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"),
            listOf("07:30 AM", "--", "--", "--", "--", "--", "--"),
            listOf("09:00 PM", "--", "--", "--", "--", "--", "--")), rows(table))

        // The sponsor button opens TvProgramsActivity for the same program id.
        activity.click(R.id.btSponsorTvProgram)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TvProgramsActivity::class.java.name, next.component!!.className)
        assertEquals("tv01", next.getStringExtra("id"))
    }

    @Test
    @Config(shadows = [GivingPdfShadow::class])
    fun paymentResultShowsTheKnownPaymentAndSavesTheReceiptPdf() {
        // A captured payment the server knows; fromWhere TvProgramsActivity selects the
        // back-to-program label checked below.
        val screen = resultScreen("pay_SEEDCAPTURED01", "TvProgramsActivity")
        val app = RuntimeEnvironment.getApplication()
        waitFor { screen.llDataView.visibility == View.VISIBLE }
        assertEquals("Thankyou!", screen.tvTextHeading.text.toString())
        assertEquals(app.getString(R.string.recieved_payment_text), screen.tvDescription.text.toString())
        // The amount shows with the rupee sign and no decimals.
        assertEquals("₹500", screen.tvAmount.text.toString())
        assertEquals("Reference No : pay_SEEDCAPTURED01", screen.tvReferenceId.text.toString())
        assertEquals(KNOWN_PHONE, screen.tvMobileNumber.text.toString())
        assertEquals("Upi", screen.tvPaymentMode.text.toString())
        assertEquals(app.getString(R.string.back_to_tv_program), screen.btBackToProgram.text.toString())
        assertEquals(View.VISIBLE, screen.llBottomLayout.visibility)
        // The receipt binding holds the member, invoice and description fields.
        val receipt = screen.itemReciept
        assertEquals("John Samuel", receipt.tvName.text.toString())
        assertEquals(KNOWN_PHONE, receipt.tvContactNo.text.toString())
        assertEquals("john.samuel@example.com", receipt.tvEmail.text.toString())
        assertEquals("inv_SEED0001", receipt.tvInvoiceNo.text.toString())
        assertEquals("Tithe", receipt.tvDescription.text.toString())
        assertEquals("₹500", receipt.tvTotalAmount.text.toString())

        // Storage permissions are granted and the public Downloads folder is created, so the
        // download can write its file there.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        screen.btDownlaodReceipt.performClick()
        assertEquals(app.getString(R.string.invoice_downloaded), ShadowToast.getTextOfLatestToast())
        // single() requires exactly one written file, and its name ends with the fixed receipt
        // suffix.
        val pdf = downloads.listFiles()!!.single()
        assertTrue(pdf.name.endsWith("calvarytemplereciept.pdf"))
        // The first four bytes are the header that GivingPdfShadow.writeTo writes.
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))
    }

    @Test
    fun paymentResultStatusTextsAndAmounts() {
        // The payment is added with 123456700, which shows below as ₹12,34,567. The amount is
        // stored in hundredths and divided by 100, then grouped in the Indian style: 12,34,567.
        server.addPayment("pay_BIG", 123456700, "captured")
        // The gateway's placeholder address and an empty one show as "--" on the receipt.
        val cases = listOf(
            listOf("pay_SEEDFAILED01", "Oops! Payment Failed!", "₹250"),
            listOf("pay_SEEDPENDING01", "Payment Pending", "₹1,000"),
            listOf("pay_BIG", "Thankyou!", "₹12,34,567"))
        // Each case opens its own result screen, and paymentId is the assertion message, so a
        // failure names its case.
        for ((paymentId, heading, amount) in cases) {
            val screen = resultScreen(paymentId)
            waitFor { screen.llDataView.visibility == View.VISIBLE }
            assertEquals(paymentId, heading, screen.tvTextHeading.text.toString())
            assertEquals(paymentId, amount, screen.tvAmount.text.toString())
            // Only a captured payment shows the bottom actions; failed and pending ones show the
            // plain back button instead.
            val settled = heading == "Thankyou!"
            assertEquals(paymentId, settled, screen.llBottomLayout.visibility == View.VISIBLE)
            assertEquals(paymentId, !settled, screen.btBack.visibility == View.VISIBLE)
            assertEquals(paymentId, "--", screen.itemReciept.tvEmail.text.toString())
        }
        // A payment the server does not know shows the pending layout instead of the result.
        val unknown = resultScreen("pay_UNKNOWN")
        // For an unknown id the pending include becomes visible and the main layout is hidden. No
        // fromWhere is passed, and its back button reads as for donations.
        waitFor { unknown.includePaymentPending.layoutPending.visibility == View.VISIBLE }
        assertEquals(View.GONE, unknown.relativeMain.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.back_to_donate), unknown.includePaymentPending.btBackPending.text.toString())
    }

    @Test
    fun businessQrIsShownAndSaved() {
        val activity = start(QrCodeActivity::class.java, Intent())
        // The QR image loads asynchronously; a drawable on the ImageView means it has arrived.
        waitFor { activity.findViewById<ImageView>(R.id.imageQrCode).drawable != null }
        assertEquals("Scan and Give", activity.text(R.id.tvTitlePage))

        // The download is saved through MediaStore, and the test reads it back from there.
        activity.findViewById<View>(R.id.imageDownload).performClick()
        assertEquals("QR has downloaded", ShadowToast.getTextOfLatestToast())
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        activity.contentResolver.query(images, null, null, null, null)!!.use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertTrue(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)).endsWith(".jpg"))
            val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
            // The stored bytes are opened by content URI and decoded back, to check that they form
            // a real image.
            val saved = activity.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(images, id))!!
                .use { BitmapFactory.decodeStream(it) }
            assertEquals(16, saved.width)
        }
    }

    @Test
    fun myPaymentsTabsMoveTheSelection() {
        val activity = start(MyPaymentSponsershipActivity::class.java, Intent())
        assertEquals("My Payments & Sponsorships", activity.text(R.id.tvTitlePage))
        val tabs = activity.findViewById<RecyclerView>(R.id.rvMyPaymentTab)
        // Reads the label of the i-th tab; the holder must already be laid out, hence !!.
        fun tab(i: Int) = tabs.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvTabYear)
        assertEquals(listOf("All", "Monthly Tithe", "Tv Programs", "Offering"), (0..3).map { tab(it).text.toString() })
        // The selected tab's label uses text_color_edit_text, so the selection is found by
        // comparing colors.
        val selected = activity.getColor(R.color.text_color_edit_text)
        assertEquals(selected, tab(0).currentTextColor)

        // Selecting Tv Programs moves the selected color off All, and the details list then holds
        // 10 rows.
        tab(2).performClick()
        waitFor { tab(2).currentTextColor == selected }
        assertFalse(tab(0).currentTextColor == selected)
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.rvMyPaymentDetails).adapter!!.itemCount)
    }

    @Test
    fun detailsAndAmountValidation() {
        signInKnownUser(server)
        // Opened without a fromWhere extra, unlike the donate test.
        val give = start(GiveToGodDetailsActivity::class.java, Intent().putExtra("title", "Tithe").putExtra("_id", "don01"))
        // Each pair breaks one rule. clickAgain returns the toast from that Proceed, so the list
        // collects the messages in order: blank name, empty mobile, then two invalid numbers.
        val giveMessages = listOf(
            " " to KNOWN_PHONE, "John" to "", "John" to "0987654321", "John" to "98765").map { (name, phone) ->
            give.findViewById<EditText>(R.id.etName).setText(name)
            give.findViewById<EditText>(R.id.etMobileNumber).setText(phone)
            give.clickAgain(R.id.btProceed)
        }
        assertEquals(listOf(R.string.enter_name_validation, R.string.enter_mobile_number_validation,
            R.string.enter_valid_mobile_number_validation, R.string.enter_valid_mobile_number_validation)
            .map { give.getString(it) }, giveMessages)

        // A valid number lets Proceed pass to the amount step.
        give.findViewById<EditText>(R.id.etMobileNumber).setText(KNOWN_PHONE)
        give.clickAgain(R.id.btProceed)
        // An empty amount and 0 give two different messages: one for a missing amount and one for
        // an invalid amount.
        val amountMessages = listOf("", "0").map {
            give.findViewById<EditText>(R.id.etAmount).setText(it)
            give.clickAgain(R.id.btProceed)
        }
        assertEquals(listOf(give.getString(R.string.please_enter_amount), give.getString(R.string.please_enter_amount_valid)),
            amountMessages)

        // The sponsor screen is checked the same way against its own message strings; the
        // prefilled name is cleared first.
        val sponsor = start(TvProgramsActivity::class.java, Intent().putExtra("id", "tv01").putExtra("title", "Morning Manna"))
        sponsor.findViewById<EditText>(R.id.etName).setText("")
        assertEquals(sponsor.getString(R.string.enter_name_validation), sponsor.clickAgain(R.id.btProceed))
        sponsor.findViewById<EditText>(R.id.etName).setText("John")
        sponsor.clickAgain(R.id.btProceed)
        // The amount is filled from the channel price after Proceed, so it must be there before it
        // is cleared.
        waitFor { sponsor.findViewById<EditText>(R.id.etAmount)?.text?.isNotEmpty() == true }
        val sponsorMessages = listOf("", "0").map {
            sponsor.findViewById<EditText>(R.id.etAmount).setText(it)
            sponsor.clickAgain(R.id.btProceed)
        }
        assertEquals(listOf(sponsor.getString(R.string.enter_amount_validation), sponsor.getString(R.string.valid_amount_validation)),
            sponsorMessages)
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Starts a screen as a phone shows it: drawn before the server answers. The stand-in backend
     * handles a request while holding its own lock, so holding it here holds the answer back.
     */
    private fun <T : Activity> start(screen: Class<T>, intent: Intent): T {
        // Requests the screen makes during setup() wait on this lock; it is released when the
        // block returns, and only then can they be answered.
        val activity = synchronized(server) {
            Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()
        }
        // pause() then gives those answers a moment to arrive and be shown.
        pause()
        return activity
    }

    private fun resultScreen(paymentId: String, fromWhere: String? = null): ActivitySuccessPaymentBinding {
        val activity = start(SuccessPaymentActivity::class.java,
            Intent().putExtra("paymentId", paymentId).putExtra("fromWhere", fromWhere))
        // Returns the binding rather than the activity, so the tests read the result views by
        // name.
        return ActivitySuccessPaymentBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** Lets requests finish and the main looper run, until done() or about 2.5 s. */
    /** Runs the main looper for a short while (a frame, a fragment commit, a quick answer). */
    private fun pause() {
        // Four rounds of 20 ms looper time and 30 ms real sleep: 80 ms on the looper clock and 120
        // ms of real time, letting server threads answer between looper runs.
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(30)
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) {
        // Each click is followed by pause(), so quick follow-up work such as a fragment commit or
        // a dialog is done before the next line runs.
        findViewById<View>(id).performClick()
        pause()
    }

    /** Clicks again after the 1 s guard of SafeClickListener; returns the toast it showed, if any. */
    private fun Activity.clickAgain(id: Int): String? {
        // Reset first, so a null result means this click showed no toast.
        ShadowToast.reset()
        // Moves the looper clock a full second forward so the click guard lets this click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(id)
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * The last visible fragment is the step now on screen.
     */
    private fun Activity.shownFragment() =
        (this as AppCompatActivity).supportFragmentManager.fragments.last { it.isVisible }

    /** Taps a row of the channel sheet that is showing, then Submit. */
    private fun pickChannel(row: Int) {
        // The sheet is the latest dialog, and its rows bind asynchronously, hence the wait for the
        // holder.
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recChanelList)
        waitFor { list.findViewHolderForAdapterPosition(row) != null }
        // The row's radio button selects the channel, and Submit applies the choice.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RadioButton>(R.id.radioButton).performClick()
        sheet.findViewById<View>(R.id.btSubmit).performClick()
        pause()
    }

    /**
     * The table as lists of cell texts, one list per row, header first.
     */
    private fun rows(table: TableLayout) = (0 until table.childCount).map { r ->
        val row = table.getChildAt(r) as TableRow
        (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
    }

    /** Proceed shows the QR step; Proceed again (the status alert seen) sends the order to Checkout. */
    private fun orderSentToCheckout(activity: Activity): JSONObject {
        // First Proceed: the QR step counts as shown once its image has a drawable.
        activity.click(R.id.btProceed)
        waitFor { activity.findViewById<ImageView>(R.id.imageQrCode)?.drawable != null }
        // This static flag is what marks the update check done; it stays set for the rest of the
        // process.
        OpinionatedSoln.alertShownForStatus = true
        activity.click(R.id.btProceed)
        // Both the server's recorded order and Checkout's logged refusal are needed before the
        // order is read.
        waitFor { server.lastOrder() != null && checkoutRefusal() != null }
        // The order the server recorded is JSON text and is parsed here.
        return JSONObject(server.lastOrder()!!)
    }

    /** The app's log line for Checkout refusing to open without a key, if any. */
    private fun checkoutRefusal() = ShadowLog.getLogsForTag("TAG")
        .map { it.msg }.lastOrNull { it.contains("Please set your Razorpay API key") }

    /**
     * PaymentData's setter for the payment id is not public, so it is made accessible and invoked
     * by reflection.
     */
    private fun paymentData(paymentId: String) = PaymentData().also {
        PaymentData::class.java.getDeclaredMethod("setPaymentId", String::class.java)
            .apply { isAccessible = true }.invoke(it, paymentId)
    }
}

/**
 * Robolectric has no native PDF writer behind android.graphics.pdf.PdfDocument. This shadow draws
 * each page into a bitmap and writes the last finished page as a one-page PDF with a JPEG image.
 * (Public: Robolectric instantiates shadows reflectively.)
 */
@Implements(PdfDocument::class)
class GivingPdfShadow {
    /**
     * The bitmap of the page being drawn; each startPage replaces it.
     */
    private var drawing: Bitmap? = null
    /**
     * The bitmap of the last finished page. writeTo writes only this one, so any page finished
     * earlier is dropped.
     */
    private var finished: Bitmap? = null

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        // A white-filled ARGB bitmap of the page's size backs the Canvas the app draws on.
        val page = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        drawing = page
        val canvas = Canvas(page).apply { drawColor(Color.WHITE) }
        // Page has no public constructor, so one is built by reflection around this canvas; the
        // app's drawing on the page then lands in the bitmap.
        return PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(canvas, info)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        // No copy is made: the finished page is the same bitmap that startPage last created.
        finished = drawing
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        // Throws if writeTo is called before any finishPage.
        val page = finished!!
        // The JPEG at quality 90 is embedded as-is under the DCTDecode filter, so the pixels are
        // not converted again.
        val jpeg = ByteArrayOutputStream().also { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val (w, h) = page.width to page.height
        // The content stream scales the unit image square to w × h at the origin and draws it,
        // filling the whole MediaBox; for a 595×842 page it reads q 595 0 0 842 0 0 cm /Im0 Do Q.
        val draw = "q $w 0 0 $h 0 0 cm /Im0 Do Q"
        // Objects 1 to 5, in order: catalog, page tree, the single page, the image and its content
        // stream. References such as 2 0 R and 4 0 R depend on this order.
        val objects = listOf(
            "<</Type/Catalog/Pages 2 0 R>>".toByteArray(),
            "<</Type/Pages/Kids[3 0 R]/Count 1>>".toByteArray(),
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 $w $h]/Resources<</XObject<</Im0 4 0 R>>>>/Contents 5 0 R>>".toByteArray(),
            "<</Type/XObject/Subtype/Image/Width $w/Height $h/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/DCTDecode/Length ${jpeg.size}>>stream\n".toByteArray() +
                jpeg + "\nendstream".toByteArray(),
            "<</Length ${draw.length}>>stream\n$draw\nendstream".toByteArray())
        // Built in memory first, so each object's byte offset is known for the cross-reference
        // table.
        val file = ByteArrayOutputStream()
        file.write("%PDF-1.4\n".toByteArray())
        // Each offset is taken before its object is written, because the xref table lists where
        // each object starts.
        val offsets = objects.mapIndexed { i, body ->
            file.size().also { file.write("${i + 1} 0 obj\n".toByteArray() + body + "\nendobj\n".toByteArray()) }
        }
        val xref = file.size()
        // The table covers objects 0 to 5, six entries, and entry 0 is the free-list head with
        // generation 65535.
        file.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
        // Each entry is a 10-digit zero-padded offset, generation 00000 and n; with the trailing
        // space and newline that makes the fixed 20 bytes an entry needs.
        offsets.forEach { file.write("%010d 00000 n \n".format(it).toByteArray()) }
        // startxref gives the byte where the xref table begins, which readers use to find every
        // object.
        file.write("trailer\n<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(file.toByteArray())
    }

    /**
     * Nothing to release, since the bitmaps live in the shadow's fields.
     */
    @Implementation
    fun close() {
    }
}
