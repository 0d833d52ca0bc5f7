/*
 * Shared helpers for Android screens, held in one singleton object with mutable fields plus a
 * TextView extension. They convert server and picker date strings between layouts, show toasts,
 * loaders, pickers, bottom sheets and alert dialogs, save bitmaps as images or PDFs, load SVGs
 * over HTTP and sync the push-messaging token with local storage. Most date helpers parse one
 * fixed input pattern and reformat it; the day-shifting helpers parse, add days, format back and
 * then pass the result to changeDate or changeHomeDate. The picker dialogs write dash or slash
 * text that matches the input patterns of formatDate, convertDateForServer and
 * convertDateForServerTwo.
 */
package com.miritro.apputils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PictureDrawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.miritro.Activity.SignUpActivity
import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.appsession.SessionApp
import com.miritro.common.setSafeOnClickListener
import com.miritro.interfaces.DialogClickListener
import com.caverock.androidsvg.SVG
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.roundToInt

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

object AppUtil {
    /**
     * The dialog currently shown by dialogAlert. It is shared by every caller, and its dismiss
     * listener sets it back to null.
     */
    var dialog: Dialog? = null
    /**
     * Created once, when the object is first used, so it holds that moment's time; the picker
     * methods make their own fresh Calendar instead.
     */
    var cal: Calendar = Calendar.getInstance()
    // Time Annotation
    private val SECOND_MILLIS: Long = 1000
    /**
     * Derived spans: minute 60,000 ms, hour 3,600,000, day 86,400,000 and week 604,800,000.
     */
    private val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private val DAY_MILLIS = 24 * HOUR_MILLIS
    private val WEEK_MILLIS = 7 * DAY_MILLIS
    /**
     * A "month" here is exactly four weeks, 2,419,200,000 ms, not a calendar month.
     */
    private val MONTH_MILLIS = 4 * WEEK_MILLIS
    private var isLoadingVisible: Boolean = false

    /**
     * Hide Keyboard
     */
    fun hideSoftKeyboard(ct: Context) {
        // The context must be an Activity because it is cast below to read the focused view, whose
        // window token is needed to close the keyboard.
        val inputMethodManager =
            ct.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The hide call runs only when the input method is attached to an editor and a view has
        // focus; otherwise the call does nothing.
        if (inputMethodManager.isAcceptingText) {
            (ct as Activity).currentFocus?.let {
                inputMethodManager.hideSoftInputFromWindow(
                    it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * Change Date Format
     */
    fun changeDateFormat(strDate: String?): String? {
        // Input must match the full ISO-style pattern with milliseconds and a literal Z; a null or
        // non-matching string is logged and gives null rather than throwing.
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("ITC")
            val date = dateFormat.parse(strDate)
            return SimpleDateFormat("dd/MM/yyyy").format(date)
        } catch (exp: Exception) {
            exp.printStackTrace()
            null
        }
    }

    /**
     * Change Date Format
     */
    fun changeDateFormatVideo(strDate: String?): String? {
        // Parses the same server pattern as changeDateFormat and writes the full month name, e.g.
        // "March 05, yyyy"; any failure returns null.
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(strDate)
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").timeZone = TimeZone.getTimeZone("ITC")
            return SimpleDateFormat("MMMM dd, yyyy").format(date)
        } catch (exp: Exception) {
            exp.printStackTrace()
            null
        }
    }

    /**
     * Change Date Year
     */
    fun changeDateToYear(strDate: String?, newFormat: String): String? {
        // The output pattern is supplied by the caller; an invalid pattern or an unparseable date
        // both end in the catch and return null.
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("ITC")
            val date = dateFormat.parse(strDate)
            SimpleDateFormat(newFormat).format(date)
        } catch (exp: Exception) {
            exp.printStackTrace()
            null
        }
    }

    /**
     * Change Date Format in Dashes
     */
    fun changeDateFormatInDash(strDate: String?): String? {
        return try {
            // This parser uses the device default time zone, unlike changeDateFormat, so the same
            // input can land on a different day near midnight.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(strDate)
            return SimpleDateFormat("dd-MM-yyyy").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Asset file to bitmap
     */
    fun Context.assetsToBitmap(fileName: String): Bitmap? {
        // stream.use closes the asset stream even if decoding fails; a missing asset gives null,
        // and undecodable data gives whatever decodeStream returns.
        return try {
            val stream: InputStream = assets.open(fileName)
            stream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Bitmap to base 64
     */
    fun Bitmap.toBase64String(): String {
        // JPEG quality 10 keeps the encoded text short at the cost of visible artifacts.
        // Base64.DEFAULT inserts line breaks into long output.
        val byteArrayOutputStream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)
        return Base64.encodeToString(
            byteArrayOutputStream.toByteArray(),
            Base64.DEFAULT
        )
    }

    /**
     * Is null, empty or "null"
     */
    fun isNullOrBlank(string: String?): Boolean {
        // Matches null, "" and the literal text "null" in any case; whitespace such as " " is not
        // treated as blank.
        return string == null || string.equals("", true) || string.equals("null", true)
    }

    /**
     * Glider Gif
     */
    fun showLoader(context: Context, imageViewLoader: ImageView) {
        // Glide plays the loader drawable into the view; the view is made visible straight away,
        // while the image may load afterwards.
        Glide.with(context).load(R.drawable.loader).into(imageViewLoader)
        imageViewLoader.visibility = View.VISIBLE
    }

    /**
     * Glider Gif hide
     */
    fun hideLoader(imageViewLoader: ImageView) {
        imageViewLoader.visibility = View.GONE
    }

    /**
     * Status bar color
     */
    fun hideLoader(window: Window, colorRes: Color, context: Context) {
        // Sets the status bar to the given Color: drawing system bar backgrounds must be enabled
        // and translucency cleared for statusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = colorRes.toArgb()
        }
    }

    /**
     * Show Toast
     */
    fun showShortMsg(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Show Toast
     */
    fun noInternetMessage(context: Context) {
        // Convenience wrapper that shows the no-internet string resource through showShortMsg.
        showShortMsg(context, context.getString(R.string.no_internet))
    }

    /**
     * DatePicker
     */
    fun openDatePickerDialogTwo(activity: Activity, setDate: TextView, startMonth: Int, endMonth: Int, startDate: Int) {
        // The dialog opens on today, and cal is then moved forward to set the bounds: min = today
        // + startMonth months + startDate days, max = min + endMonth more months. With startMonth
        // 0, startDate 1 and endMonth 3, the range runs from tomorrow to three months after
        // tomorrow.
        val cal = Calendar.getInstance()
        // The month from the picker is zero-based, hence +1; day and month are not zero-padded,
        // e.g. "5-3-yyyy".
        val datePickerDialog = DatePickerDialog(
            activity, R.style.DialogTheme,
            { datePicker, year, monthOfYear, dayOfMonth -> setDate.text = "$dayOfMonth-${monthOfYear + 1}-$year" }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        cal.add(Calendar.MONTH, startMonth)
        cal.add(Calendar.DATE, startDate)
        datePickerDialog.datePicker.minDate = cal.timeInMillis
        cal.add(Calendar.MONTH, endMonth)
        datePickerDialog.datePicker.maxDate = cal.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Error message
     */
    fun getErrorMessage(value: String): String {
        // Expects a JSON body with a "message" string; a body that is not JSON or lacks the key
        // gives the fixed "Internal server error" text.
        var errorMessage: String = ""
        try {
            val errorObj = JSONObject(value)
            errorMessage = errorObj.getString("message")
        } catch (exp: java.lang.Exception) {
            println(exp)
            errorMessage = "Internal server error"
        }
        return errorMessage
    }

    /**
     * Error message
     */
    fun getErrorMessageAttendance(value: String): String {
        // Same as getErrorMessage, but reads the "error" key instead of "message".
        var errorMessage: String = ""
        try {
            val errorObj = JSONObject(value)
            errorMessage = errorObj.getString("error")
        } catch (exp: java.lang.Exception) {
            println(exp)
            errorMessage = "Internal server error"
        }
        return errorMessage
    }

    /**
     * DatePicker
     */
    fun openDatePickerDialogOne(activity: Activity, setDate: TextView) {
        // The maximum is set to now, so only today and earlier days can be chosen; the text is
        // written as day-month-year joined by dashes.
        val cal = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            activity, R.style.DialogTheme,
            { datePicker, year, monthOfYear, dayOfMonth -> setDate.text = "$dayOfMonth-${monthOfYear + 1}-$year" }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.maxDate = cal.timeInMillis
        datePickerDialog.show()
    }

    /**
     * DatePicker
     */
    fun openDatePickerDialogFour(activity: Activity, setDate: TextView) {
        // Like openDatePickerDialogOne but joins the parts with slashes, the form that
        // convertDateForServerTwo parses.
        val cal = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            activity, R.style.DialogTheme,
            { datePicker, year, monthOfYear, dayOfMonth -> setDate.text = "$dayOfMonth/${monthOfYear + 1}/$year" }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.maxDate = cal.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Format Date
     */
    fun formatDate(yourDate: String?): String {
        // Turns dash text such as the picker's into year/month/day; bad input throws
        // ParseException to the caller.
        val originalFormat = SimpleDateFormat("dd-MM-yyyy")
        val targetFormat = SimpleDateFormat("yyyy/MM/dd")
        val date: Date = originalFormat.parse(yourDate)
        return targetFormat.format(date)
    }

    /**
     * Format Date
     */
    fun convertDateForServer(yourDate: String, format: String): String {
        // Reads the dash layout from openDatePickerDialogOne or openDatePickerDialogTwo and writes
        // it in any caller-given pattern; parse failures are not caught.
        val originalFormat = SimpleDateFormat("dd-MM-yyyy")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val targetFormat = SimpleDateFormat(format)
        val date: Date = originalFormat.parse(yourDate)
        return targetFormat.format(date)
    }

    /**
     * formatDateForServer
     */
    fun convertDateForServerTwo(yourDate: String, format: String): String {
        // Slash version of convertDateForServer, matching openDatePickerDialogFour's output.
        val originalFormat = SimpleDateFormat("dd/MM/yyyy")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val targetFormat = SimpleDateFormat(format)
        val date: Date = originalFormat.parse(yourDate)
        return targetFormat.format(date)
    }

    /**
     * changeDate
     */
    fun changeDate(yourDate: String, format: String): String {
        // Uncaught counterpart of changeDateToYear; getNextDuration, getNextDateYear and
        // getNextDateTwo rely on it for their final formatting.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val targetFormat = SimpleDateFormat(format)
        val date: Date = originalFormat.parse(yourDate)
        return targetFormat.format(date)
    }

    /**
     * changeDate
     */
    fun changeHomeDate(yourDate: String, format: String): String {
        // Input is a plain year-month-day string with no time part; getNextDate uses it to produce
        // day-month-year.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val targetFormat = SimpleDateFormat(format)
        val date: Date = originalFormat.parse(yourDate)
        return targetFormat.format(date)
    }

    /**
     * Time of day from a server date
     */
    fun timeFormat(yourDate: String): String {
        // Returns a 12-hour clock time with an AM/PM marker, such as "9:05 PM", from a server
        // timestamp.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val targetFormat = SimpleDateFormat("h:mm a")
        val date: Date = originalFormat.parse(yourDate)
        return targetFormat.format(date)
    }

    /**
     * Time of day from an attendance date
     */
    fun timeFormatAttendance(yourDate: String): String {
        // No time zone is set, so the input is read and written in the device default zone and the
        // clock time comes out unchanged.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val targetFormat = SimpleDateFormat("h:mm a")
        val date: Date = originalFormat.parse(yourDate)
        return targetFormat.format(date)
    }

    /**
     * Change Date Year
     */
    fun changeDateToYearAttendance(strDate: String?, newFormat: String): String? {
        // Attendance timestamps use a space-separated layout without milliseconds; a parse failure
        // returns null.
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = dateFormat.parse(strDate)
            SimpleDateFormat(newFormat).format(date)
        } catch (exp: Exception) {
            exp.printStackTrace()
            null
        }
    }

    /**
     * Date shifted by the given number of days
     */
    fun getNextDate(yourDate: String, toNextDate: Int): String {
        // Parses, adds the day count on a Calendar so month and year boundaries roll over, formats
        // back with the same formatter, then reformats to dd-MM-yyyy. Day 30 of a 31-day month
        // plus 3 becomes day 2 of the next month. A negative count moves backwards.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val date: Date = originalFormat.parse(yourDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, toNextDate)
        // Reusing originalFormat keeps the same zone for parsing and formatting, so the shift is
        // not skewed by a zone change.
        val productionDate = originalFormat.format(calendar.time)
        return changeHomeDate(productionDate.toString(), "dd-MM-yyyy")
    }

    /**
     * Date shifted by the given number of days
     */
    @Throws(ParseException::class)
    fun getNextDuration(yourDate: String, toNextDate: Int): String {
        // Same day shift as getNextDate, but for full server timestamps; the result keeps only the
        // date part as yyyy-MM-dd.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val date: Date = originalFormat.parse(yourDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, toNextDate)
        val productionDate = originalFormat.format(calendar.time)
        return changeDate(productionDate.toString(), "yyyy-MM-dd")
    }

    /**
     * Date shifted by the given number of days
     */
    @Throws(ParseException::class)
    fun getNextDateYear(yourDate: String, toNextDate: Int): String {
        // Shifts by the given days and renders a short month form such as "Mar 05, yyyy".
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val date: Date = originalFormat.parse(yourDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, toNextDate)
        val productionDate = originalFormat.format(calendar.time)
        return changeDate(productionDate.toString(), "MMM dd, yyyy")
    }

    /**
     * Date shifted by the given number of days
     */
    @Throws(ParseException::class)
    fun getNextDateTwo(yourDate: String, toNextDate: Int): String {
        // Shifts by the given days and returns the same full timestamp layout it accepts;
        // checkDateRange compares this output as a string.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        originalFormat.timeZone = TimeZone.getTimeZone("ITC")
        val date: Date = originalFormat.parse(yourDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, toNextDate)
        val productionDate = originalFormat.format(calendar.time)
        return changeDate(productionDate.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    /**
     * Logout user session
     */
    fun logoutUser(activity: Activity) {
        // Every stored session value is reset before navigating; mLocalStore is null-safe, so an
        // uninitialised store simply skips the resets.
        AppLocalStore.mLocalStore?.saveLoginState(false)
        AppLocalStore.mLocalStore?.saveUserId("")
        AppLocalStore.mLocalStore?.saveMobileNumber("")
        AppLocalStore.mLocalStore?.saveAuthTokenBearer("")
        AppLocalStore.mLocalStore?.saveHavingMembershipState(false)
        AppLocalStore.mLocalStore?.saveGender("")
        AppLocalStore.mLocalStore?.saveVisit(false)
        AppLocalStore.mLocalStore?.saveDateOfBirth("")
        AppLocalStore.mLocalStore?.saveFirebaseToken("")
        AppLocalStore.mLocalStore?.saveEmail("")
        AppLocalStore.mLocalStore?.saveStatusValue("")
        AppLocalStore.mLocalStore?.savePresentValue(0)
        AppLocalStore.mLocalStore?.saveAbsentValue(0)

        // finishAffinity closes this activity and the ones below it in the task, so Back cannot
        // return to a logged-in screen.
        val intent = Intent(activity, SignUpActivity::class.java)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    /**
     * Select resources dialog
     */
    fun showImageCaptureDialog(context: Context, dialog: Dialog?, dialogClickListener: DialogClickListener) {
        try {
            // Builds a bottom sheet with gallery and camera buttons; each one dismisses the sheet
            // before calling the matching listener method, and imgIcon only dismisses it.
            val bottomSheetDialog = BottomSheetDialog(context)
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val bottomSheet: View? = layoutInflater
                .inflate(R.layout.item_dialog_select_resources, null)
            val btGallery: Button? = bottomSheet?.findViewById(R.id.btGallery)
            val btCamera: Button? = bottomSheet?.findViewById(R.id.btCamera)
            val imgIcon: ImageView? = bottomSheet?.findViewById(R.id.imgIcon)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener {
                var behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.setContentView(bottomSheet!!)
            btGallery?.setOnClickListener {
                bottomSheetDialog.dismiss()
                dialogClickListener.onGalleryClick()
            }
            imgIcon?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            btCamera?.setOnClickListener {
                bottomSheetDialog.dismiss()
                dialogClickListener.onCameraClick()
            }
            // The sheet's parent exists only after setContentView, and BottomSheetBehavior
            // attaches to that container, so these steps must follow it and come before show().
            val layout = bottomSheet.parent as View
            var behavior = BottomSheetBehavior.from(layout)
            behavior.peekHeight = 2500
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Is null or blank
     */
    fun isNullOrBlank(value: Any?): Boolean {
        // null gives true; for text, "" or "null" in any case gives true; any other non-null
        // object gives false. A non-String CharSequence is checked through its toString form.
        return if (value is String || value is CharSequence) {
            (value as? String)?.equals("", true) ?: false ||
                    (value as? String)?.equals("null", true) ?: false ||
                    (value as? CharSequence).toString().equals("", true) ||
                    (value as? CharSequence).toString().equals("null", true)
        } else
            value == null

    }

    /**
     * SVG image loader
     */
    private var httpClient: OkHttpClient? = null
    fun fetchSVG(context: Context, url: String, target: ImageView) {
        // One client is created lazily and reused for all later calls, with a disk cache in the
        // app cache directory.
        if (httpClient == null) {
            httpClient = OkHttpClient.Builder()
                .cache(Cache(context.cacheDir, 5191680L))
                .build()
        }
        val request = Request.Builder()
            .url(url)
            .build()
        // enqueue runs the request asynchronously, and OkHttp calls the callback on a background
        // thread, not the UI thread.
        httpClient!!.newCall(request).enqueue(object : okhttp3.Callback {
            @Throws(IOException::class)
            override fun onResponse(call: okhttp3.Call, response: Response) {
                // A failed status closes the response right away so its connection is released;
                // nothing is drawn into the target.
                if (!response.isSuccessful) {
                    response.close()
                    Log.e("SVG", "Request failed: ${response.code}")
                    return
                }
                try {
                    // use closes the body stream after parsing; if the body is null, nothing
                    // happens.
                    response.body?.byteStream()?.use { stream ->
                        val svg = SVG.getFromInputStream(stream)
                        val drawable = PictureDrawable(svg.renderToPicture())
                        // The view may only be changed on the UI thread, so the rendered drawable
                        // is posted to it.
                        target.post {
                            target.setImageDrawable(drawable)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SVG", "Parse failed", e)
                }
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                Log.e("SVG", "Request failed", e)
            }
        })
    }

    /**
     * save qr code
     */
    fun saveMediaToStorage(bitmap: Bitmap, context: Context) {
        // The file name comes from the current time in milliseconds, so saves in the same
        // millisecond share one name.
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        // Three paths: on API 28 exactly, a MediaStore insert with an explicit Downloads path; on
        // API 29 and above, an insert under the DCIM relative path; below 28, a direct file in the
        // public DCIM folder.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.DATA, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename).absolutePath)
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            context.contentResolver?.also { resolver ->

                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM
                    )
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val image = File(imagesDir, filename)
            fos = image.outputStream()

        }

        // The toast appears only after the JPEG is written to an opened stream; if insert returned
        // null, nothing is saved and no message is shown. use closes the stream.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(context, "QR has downloaded", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Uri to bitmap
     */
    fun uriToBitmap(selectedFileUri: Uri, context: Context): Bitmap? {
        // Opens the Uri read-only through the content resolver and decodes it; an IOException is
        // printed and gives null.
        try {
            val parcelFileDescriptor =
                context.contentResolver.openFileDescriptor(selectedFileUri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor.close()
            return image
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * layout cover the status bar
     */
    fun layoutStatusBar(activity: Activity) {
        // API 30 and above uses the insets controller for dark status-bar icons on a transparent
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            activity.window.statusBarColor = Color.TRANSPARENT

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            // From API 28 to below 30, the older system UI flag gives the same dark icons.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.statusBarColor = Color.TRANSPARENT

        } else {

            // Older versions take a full-screen window instead of a transparent status bar.
            activity.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * common alert
     */
    fun dialogAlert(activity: Activity, heading: String, description: String) {
        // The dialog is stored in the shared field; the dismiss listener clears it only if the
        // field still holds this dialog, so a newer alert opened meanwhile keeps its reference.
        dialog = Dialog(activity)
        dialog!!.setOnDismissListener { if (dialog === it) dialog = null }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.item_dialog_common_alert)
        dialog?.window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // These casts assume the layout contains all three views; a missing id throws here.
        val btClose = dialog?.findViewById<Button>(R.id.btClose) as Button
        val tvDescription = dialog?.findViewById<TextView>(R.id.tvDescription) as TextView
        val tvHeading = dialog?.findViewById<TextView>(R.id.tvHeading) as TextView
        tvDescription.text = description
        tvHeading.text = heading
        // The dialog cannot be cancelled with Back or an outside touch, so this close button is
        // the only way to dismiss it.
        btClose.setSafeOnClickListener {
            dialog!!.dismiss()
        }
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
    }

    /**
     * time automatic
     */
    @SuppressLint("ObsoleteSdkInt")
    fun isTimeAutomatic(activity: Activity): Boolean = if (Build.VERSION.SDK_INT >= 17) Settings.Global.getInt(activity.contentResolver,
        Settings.Global.AUTO_TIME,
        0) == 1
    else Settings.System.getInt(activity.contentResolver,
        Settings.System.AUTO_TIME,
        0) == 1

    /**
     * double to int value rounded
     */
    fun roundToIntValue(value: Double): Int {
        // Ties round towards positive infinity, e.g. 2.5 gives 3 and -2.5 gives -2; NaN throws
        // IllegalArgumentException.
        return value.roundToInt()
    }

    /**
     * Fetch the FCM token and store it when it changed
     */
    fun generateDeviceTokenWithCheck() {

        // If the task is not complete, the token is requested again from inside the listener.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isComplete) {
                generateDeviceTokenWithCheck()
                return@OnCompleteListener
            }
            val deviceToken: String
            // If reading the result throws, the fixed fallback text is used in place of a token.
            deviceToken = try {
                task.result.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                "00000"
            }

            // A stored null or a different value counts as a change; the new token is saved and
            // the app's listener is told, so unchanged tokens cause no callbacks.
            if (!(SessionApp.mLocalStore?.firebaseToken).equals(deviceToken)) {
                Log.d("FIREBASE_TOKEN", "Token changed")
                SessionApp.mLocalStore?.saveFirebaseToken(deviceToken)
                SessionApp.instance?.newFCMTokenListener?.onNotificationReceived()
            }
        })
    }

    /**
     * check Date Range
     */
    @Throws(ParseException::class)
    private fun checkDateRange(currentDate: String, notificationDate: String, duration: String): Boolean {
        // Only the exact, case-sensitive "Weekly" is checked; any other duration is always valid.
        // Validity ends once currentDate is at or after notificationDate plus seven days. The
        // dates are compared as strings, character by character, so both must use the same
        // fixed-width layout as getNextDateTwo's output.
        return if (duration.equals("Weekly")) {
            val previousDate = getNextDateTwo(notificationDate, 7)
            if (previousDate.compareTo(notificationDate) >= 0) {
                if (previousDate.compareTo(currentDate) <= 0) {
                    Log.d("TAG", "checkDateRange: not-valid")
                    return false
                }
            }
            true
        } else {
           true
        }
    }

    /**
     * interface
     */
    interface OnClickListener {
        /**
         * Receives an integer status that each implementer interprets.
         */
        fun onButtonClick(clickStatus: Int)
    }

    /**
     * Generate a PDF from a bitmap into Downloads
     */
    fun generatePdf(activity: Activity, scaledbmp: Bitmap, pageWidth: Int, pageHeight: Int) {
        // Makes a one-page PDF of the given size and draws the bitmap at offset (56, 40); the
        // bitmap should be small enough to fit inside that margin.
        val pdfDocument = PdfDocument()
        val paint = Paint()
        val myPageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        val myPage = pdfDocument.startPage(myPageInfo)
        val canvas = myPage.canvas
        canvas.drawBitmap(scaledbmp, 56f, 40f, paint)
        pdfDocument.finishPage(myPage)
        // The file goes to the public Downloads folder, with a millisecond timestamp prefix to
        // keep names distinct.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "${System.currentTimeMillis()}calvarytemplereciept.pdf")
        try {
            // use closes the file stream; on any failure a toast reports it, and the document is
            // closed in both cases.
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            showShortMsg(activity, "Invoice downloaded successfully")
        } catch (e: Exception) {
            e.printStackTrace()
            showShortMsg(activity, "Failed to Generate Invoice")
        }
        pdfDocument.close()
    }

    /**
     * Share calvary link
     */
    fun shareLink(activity: Activity) {
        // Builds a plain-text send intent with a fixed promotional message and lets the user pick
        // the target app in a chooser.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND;
        shareIntent.type = "text/plain";
        shareIntent.putExtra(Intent.EXTRA_TEXT,
            "Shalom!\n" +
                    "\n" +
                    "Good news! Calvary Temple Hyderabad has launched a brand new mobile app to track and grow your spiritual life.\n" +
                    "\n" +
                    "1. Know and Track your church attendance \n" +
                    "2. Avail free benefits \n" +
                    "3. Submit One click prayer requests \n" +
                    "4. Give to God directly from the app\n" +
                    "\n" +
                    "And many more…\n" +
                    "\n" +
                    "Do install the app today and be blessed.\n" +
                    " https://play.google.com/store/apps/details?id=com.miritro\n" +
                    "\n" +
                    "Shalom\n" +
                    "\n" +
                    "Dr A Example \n" +
                    "Founder\n" +
                    "Calvary Temple");
        activity.startActivity(Intent.createChooser(shareIntent, "Calvary Temple"))
    }
}

/**
 * Link text static
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    // Each link text is searched from one past the previous match, so pairs must be given in the
    // order they appear in the text. A pair that is not found resets the index to -1, and the next
    // search starts again from the beginning.
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                link.second.onClick(view)
            }

            // Keeps the default link colour from the superclass and adds an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // LinkMovementMethod is required for taps on the ClickableSpans to reach their listeners.
    this.movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
