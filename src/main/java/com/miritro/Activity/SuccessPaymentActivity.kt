/*
 * Shows the result of a Razorpay payment and lets the user save a receipt. onCreate reads
 * paymentId and fromWhere from the launching Intent, asks PaymentSuccessVM to fetch the payment,
 * and fills the status screen and receipt layout when orderLiveData delivers a Success. fromWhere
 * is read once and kept in a field; it picks the labels, the greeting image and the screen each
 * back action opens. A Captured, Failed or authorized status sets the heading, icon and visible
 * views, and any non-Success response swaps the main layout for the pending layout. The download
 * button goes through checkPermissions or requestPermission before generatePdf writes the receipt
 * view into a one-page PDF in Downloads.
 */
package com.miritro.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.icu.text.DecimalFormat
import android.icu.text.SimpleDateFormat
import java.text.ParseException
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivitySuccessPaymentBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.paymentsuccessvm.PaymentSuccessVM
import com.miritro.viewmodel.paymentsuccessvm.PaymentSuccessVmFactory
import com.razorpay.Checkout
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale

/**
 * Screen shown after checkout, backed by PaymentSuccessVM and a view binding; all state lives in
 * the fields below and is set in onCreate or by the observer.
 */
class SuccessPaymentActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySuccessPaymentBinding
    private lateinit var paymentSuccessVM: PaymentSuccessVM
    private lateinit var apiService: ApiInterface
    /**
     * Assigned only in generatePdf, so it must not be read before a PDF has been written.
     */
    private lateinit var file: File

    /**
     * PDF page size used by generatePdf. The 900x1200 bitmap drawn at (56, 40) leaves 44 units on
     * the right and 260 at the bottom of this 1000x1500 page.
     */
    private var pageHeight = 1500

    private var pageWidth = 1000
    private lateinit var scaledbmp: Bitmap
    /**
     * Set from the fetched payment; a null status is stored as the text "null" and matches no
     * branch in the observer.
     */
    private var paymentStatus = ""
    private var youtubelink = ""
    private var fromWhere:String = ""

    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtil.layoutStatusBar(this)

        Checkout.clearUserData(this)

        apiService = ApiClient.createService(ApiInterface::class.java,this)
        val repository = Repository(apiService,this)
        val paymentSuccessVMFactory = PaymentSuccessVmFactory(repository)
        paymentSuccessVM = ViewModelProvider(this, paymentSuccessVMFactory).get(PaymentSuccessVM::class.java)

        val paymentId = intent.getStringExtra("paymentId")
        // toString turns a missing extra into the text "null", which matches no route name, so
        // such launches take the donate labels and the else routes.
        fromWhere = intent.extras?.getString("fromWhere").toString()

        // Only the exact value "TvProgramsActivity" gets the TV program labels and image; every
        // other value, including "CompleteQuestion", gets the donate ones.
        if (fromWhere == "TvProgramsActivity") {

            MixPanelEvents.actionViewCreateEvent(this@SuccessPaymentActivity, MixPanelEvenName.TV_PROGRAM_PAYMENT_SUCCESS)

            binding.btBackToProgram.text = getString(R.string.back_to_tv_program)
            binding.btBack.text = getString(R.string.back_to_tv_program)
            binding.itemGreetingView.imageGreeting.setImageResource(R.drawable.tvprogramsuccessgreeting)
            binding.includePaymentPending.btBackPending.text = getString(R.string.back_to_tv_program)

        } else {
            MixPanelEvents.actionViewCreateEvent(this@SuccessPaymentActivity, MixPanelEvenName.DONATE_PAYMENT_SUCCESS)
            binding.itemGreetingView.imageGreeting.setImageResource(R.drawable.donatesuccessgreeting)
            binding.btBackToProgram.text = getString(R.string.back_to_donate)
            binding.btBack.text = getString(R.string.back_to_donate)
            binding.tvDescription.text =getString(R.string.recieved_donation_text)
            binding.includePaymentPending.btBackPending.text = getString(R.string.back_to_donate)
        }

        // Three routes. TV programs and the default both open HomeActivity with a different
        // fromWhere extra. "CompleteQuestion" finishes this screen and opens
        // GiveToGodDetailsActivity with CLEAR_TOP and SINGLE_TOP, so an instance already in the
        // back stack is brought forward and the activities above it are cleared.
        binding.includePaymentPending.btBackPending.setSafeOnClickListener {
            if (fromWhere == "TvProgramsActivity") {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromWhere","successTvProgramsActivity")
                startActivity(intent)
            }else if(fromWhere == "CompleteQuestion"){
                finish()
                val intent = Intent(this, GiveToGodDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
            else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromWhere","successGiveToGodDetailsActivity")
                startActivity(intent)
            }
        }


        // Same three routes as the pending layout's button, so a change to one should be made in
        // both.
        binding.btBackToProgram.setSafeOnClickListener {
            if (fromWhere == "TvProgramsActivity") {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromWhere","successTvProgramsActivity")
                startActivity(intent)
            }else if(fromWhere == "CompleteQuestion"){
                finish()
                val intent = Intent(this, GiveToGodDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
            else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromWhere","successGiveToGodDetailsActivity")
                startActivity(intent)
            }
        }


        // Goes through the overridden onBackPressed, which opens HomeActivity rather than
        // finishing this screen.
        binding.btBack.setSafeOnClickListener {
            onBackPressed()
        }

        // The loader is shown whenever the network is up, but the fetch runs only when paymentId
        // is neither null nor empty; the observer is the only place that hides the loader.
        if (NetworkUtil.networkStatusCheck(this)) {
            val loader = binding.layoutLoader.imageViewLoader
            AppUtil.showLoader(this, loader)
            if (paymentId != null && paymentId!="") {
                paymentSuccessVM.getPaymentSuccess(paymentId)
            }
        } else {
            AppUtil.showShortMsg(this, getString(R.string.no_internet))
        }


        // On API 30 and above checkPermissions always passes. Below that, a missing grant starts
        // the permission request instead, and the user must tap again after granting. When the
        // button text is "Retry", no PDF is made.
        binding.btDownlaodReceipt.setSafeOnClickListener {
            if(checkPermissions()){
                if(binding.btDownlaodReceipt.text.equals("Retry")){
                    intent = Intent()

                }else{
                    generatePdf()

                }

            }else{
                requestPermission()
            }
        }

        // Only a Success fills the screen; Failure, Error and any other response show the pending
        // layout instead of relativeMain and hide the loader.
        paymentSuccessVM.orderLiveData.observe(this) { response ->
            if(response is ResponseListener.Success){
                val loader = binding.layoutLoader.imageViewLoader
                AppUtil.hideLoader(loader)
                binding.imgSuccess?.let {
                    Glide.with(this@SuccessPaymentActivity)
                        .asGif()
                        .load(R.drawable.check_green)
                        .into(it)
                }
                binding.tvReferenceId.text = "Reference No : "+paymentId
                binding.llDataView.visibility = View.VISIBLE

                paymentStatus = response.data?.data?.status.toString()
                Log.d("TAG", "paymentStatus"+paymentStatus)


                // Status comparisons ignore case, so "captured" and "CAPTURED" both count as
                // Captured. Any status other than these three leaves the views as the layout
                // defines them.
                if (paymentStatus.equals("Captured",true)) {
                    binding.tvDescription.text =getString(R.string.recieved_payment_text)
                    binding.llBottomLayout.visibility = View.VISIBLE
                    binding.imgSuccess.visibility = View.VISIBLE
                    binding.tvTextHeading.text = "Thankyou!"

                }else if(paymentStatus.equals("Failed",true)){
                    binding.tvDescription.text =getString(R.string.failed_payment_text)
                    binding.llBottomLayout.visibility = View.GONE
                    binding.imgSuccess.visibility = View.GONE
                    binding.imgFailed.visibility = View.VISIBLE
                    binding.tvTextHeading.text = "Oops! Payment Failed!"
                    binding.btBack.visibility = View.VISIBLE

                }else if(paymentStatus.equals("authorized",true)){
                    binding.tvDescription.text =getString(R.string.pending_payment_text)
                    binding.llBottomLayout.visibility = View.GONE
                    binding.imgSuccess.visibility = View.GONE
                    binding.imgFailed.visibility = View.VISIBLE
                    binding.imgFailed.setImageResource(R.drawable.payment_pending_icon)
                    binding.tvTextHeading.text = "Payment Pending"
                    binding.btBack.visibility = View.VISIBLE

                }

                // A missing invoice id shows as an empty field instead of the text "null".
                if(response.data?.data?.invoice_id == null){
                    binding.itemReciept.tvInvoiceNo.text = ""
                }else{
                    binding.itemReciept.tvInvoiceNo.text = response.data?.data?.invoice_id.toString()
                }

                binding.itemReciept.tvDescription.text = response.data?.data?.description

                // An email equal to that literal or empty shows "--". A null email matches neither
                // check and is set as is.
                if(response.data?.data?.email.equals("void@razorpay.com") || response.data?.data?.email.equals("")){
                    binding.itemReciept.tvEmail.text = "--"
                }else{
                    binding.itemReciept.tvEmail.text = response.data?.data?.email
                }
                // capitalize upper-cases only the first letter, e.g. "upi" becomes "Upi"; a null
                // method is shown as "Null".
                binding.itemReciept.tvPaymentMode.text = response.data?.data?.method.toString().capitalize()

                binding.itemReciept.tvName.text = response.data?.data?.notes?.name

               val contact = response.data?.data?.contact
               if(contact!=null){
                   // drop(3) removes the first three characters, e.g. "+919876543210" becomes
                   // "9876543210"; if contact is null, both number fields keep their layout text.
                   binding.itemReciept.tvContactNo.text = contact.drop(3)
                   binding.tvMobileNumber.text =  contact.drop(3)
               }
                 binding.itemReciept.tvPaymentId.text = paymentId.toString()

                // The !! calls require the response and its data to be non-null, or this throws.
                // Dividing by 100 turns the smallest currency unit into whole rupees, e.g. 50000
                // gives 500.
                val amount = (response.data!!.data!!.amount)/100
                // With the ICU formatter the last group has 3 digits and earlier groups have 2, so
                // 1234567 is shown as 12,34,567. Only the header amount uses this form; the
                // receipt shows the plain number.
                val amountFormat = DecimalFormat("##,##,##,###").format(amount)

                binding.itemReciept.tvAmount.text = "₹"+amount
                binding.itemReciept.tvTotalAmount.text = "₹"+amount
                binding.tvAmount.text = "₹"+amountFormat

                if(response.data!!.data != null){
                    if(response.data!!.data!!.method != null){
                        binding.tvPaymentMode.text = response.data!!.data!!.method.toString().capitalize()
                    }
                }


                val  formatter = SimpleDateFormat("dd MMM, yyyy hh:mm a")
                val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
                // created_at is given in seconds
                calendar.timeInMillis = response.data!!.data!!.created_at * 1000L
                val date = DateFormat.format("dd MMM, yyyy  hh:mm a", calendar).toString()

                // Both date views are set only if the formatter can parse the text; on
                // ParseException the trace is printed and the views keep their layout text.
                try {
                    formatter.parse(date)
                    binding.tvDate.text = date
                    binding.itemReciept.tvDate.text = date

                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                youtubelink =  response.data!!.youtubelink.toString()


                // The receipt stays hidden on screen; generatePdf reads it through its drawing
                // cache.
                binding.itemReciept.pdfView.visibility = View.GONE



            }else if (response is ResponseListener.Failure){
                binding.includePaymentPending.layoutPending.visibility = View.VISIBLE
                binding.relativeMain.visibility = View.GONE
                AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)

            }else if (response is ResponseListener.Error){
                binding.relativeMain.visibility = View.GONE
                binding.includePaymentPending.layoutPending.visibility = View.VISIBLE
                AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)

            }
            else{
                binding.includePaymentPending.layoutPending.visibility = View.VISIBLE
                binding.relativeMain.visibility = View.GONE
                AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
            }
        }

    }

    /**
     * Returns true at once on API 30 (R) and above. On older versions both read and write storage
     * grants are required.
     */
    private fun checkPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        val writeStorage = ContextCompat.checkSelfPermission(applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readStorage = ContextCompat.checkSelfPermission(applicationContext,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        return writeStorage == PackageManager.PERMISSION_GRANTED && readStorage == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Asks for read and write storage together under REQUEST_CODE, which
     * onRequestPermissionsResult matches.
     */
    private fun requestPermission() {
        val permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(this, permission, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 101
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array does nothing. A grant of both shows a toast only, and the user
            // must tap download again; if either is refused, the screen is finished.
            REQUEST_CODE ->
                if (grantResults.isNotEmpty()) {
                    // results follow the request order: read, then write
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "Permission Granted..", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Permission Denied..", Toast.LENGTH_SHORT).show()
                        finish()
                    }

                }


        }
    }

    /**
     * Draws the receipt layout on one page and writes it to the public Downloads folder. The
     * result is shown only by a toast, and a null drawing cache stops the method before any PDF
     * object is made.
     */
    private fun generatePdf() {
        // snapshot the receipt view into a bitmap for the PDF page
        binding.itemReciept.pdfView.isDrawingCacheEnabled = true
        binding.itemReciept.pdfView.buildDrawingCache()
        val cache = binding.itemReciept.pdfView.drawingCache
        if (cache == null) {
            Toast.makeText(applicationContext, getString(R.string.invoice_failed), Toast.LENGTH_SHORT).show()
            return
        }
        // The snapshot is stretched to exactly 900x1200 whatever the receipt view's size, so its
        // aspect ratio can change.
        scaledbmp = Bitmap.createScaledBitmap(cache, 900, 1200, true)
        val pdfDocument = PdfDocument()
        val myPaint = Paint()
        val myPageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        val myPage = pdfDocument.startPage(myPageInfo)
        val canvas: Canvas = myPage.canvas
        canvas.drawBitmap(scaledbmp, 56f, 40f, myPaint)
        pdfDocument.finishPage(myPage)
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The current time in milliseconds starts the name, so each tap makes a new file instead
        // of overwriting the last.
        file = File(path, "${System.currentTimeMillis()}"+"calvarytemplereciept.pdf")

        try {
            // use closes the stream whether or not writeTo throws; any failure is caught and
            // turned into the failure toast.
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            Toast.makeText(applicationContext, getString(R.string.invoice_downloaded), Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, getString(R.string.invoice_failed), Toast.LENGTH_SHORT).show()
        }
        // Runs after both the success and failure paths, so the document is always closed once a
        // page has been written.
        pdfDocument.close()

    }

    /**
     * Does not call super, so this screen stays in the back stack. It has no "CompleteQuestion"
     * route, unlike the two buttons, so that case also opens HomeActivity with the donate extra.
     */
    override fun onBackPressed() {
        if (fromWhere == "TvProgramsActivity") {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("fromWhere","successTvProgramsActivity")
            startActivity(intent)
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("fromWhere","successGiveToGodDetailsActivity")
            startActivity(intent)
        }

    }
}
