/*
 * Lets a user report an issue. onCreate fills the contact fields from the local store, asks
 * RaiseIssueVm for the reason list and wires the picker, preview, remove and submit buttons.
 * Reasons arrive on issueListLivedata and fill reasonList behind a placeholder row, so a spinner
 * position indexes reasonList directly in both validation and submitIssue. A picked attachment is
 * copied into the cache, and its file, MIME type and kind are set together and cleared together.
 * Submitting runs validation first, then hands text parts and an optional file part to the view
 * model; submitIssueLiveData hides the loader and closes the screen on success.
 */
package com.miritro.Activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Patterns
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.adapter.RaiseIssueReasonAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityRaiseIssueBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.raiseissuemodel.RaiseIssueReasonDataModel
import com.miritro.viewmodel.raiseissuevm.RaiseIssueVm
import com.miritro.viewmodel.raiseissuevm.RaiseIssueVmFactory
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Raise an issue / need help: the user's details, a reason from the server, where the issue was
 * found, a description and an optional image, video or PDF are sent to the church.
 */
class RaiseIssueActivity : AppCompatActivity() {
    private lateinit var raiseIssueBinding: ActivityRaiseIssueBinding
    private lateinit var raiseIssueVm: RaiseIssueVm
    /**
     * Assigned once in onCreate; the repository built there force-unwraps it.
     */
    private var apiService: ApiInterface? = null
    /**
     * Backs the reason spinner. It is empty until the first successful fetch, and after that index
     * 0 is the placeholder, so spinner position n is reasonList[n].
     */
    private val reasonList = ArrayList<RaiseIssueReasonDataModel>()
    /**
     * Cached copy of the picked attachment. When it is null, submitIssue passes null in place of
     * the file part.
     */
    private var attachmentFile: File? = null
    /**
     * Media type of the file part, set from the content resolver when the file is picked.
     */
    private var attachmentMimeType: String = ""
    // "image", "video" or "file", the types FullScreenImageActivity shows for "raiseissue"
    private var attachmentType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        raiseIssueBinding = ActivityRaiseIssueBinding.inflate(layoutInflater)
        setContentView(raiseIssueBinding.root)
        AppUtil.layoutStatusBar(this)
        MixPanelEvents.viewAppear(this, MixPanelEvenName.RAISE_ISSUE)
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        val repository = Repository(apiService!!, this)
        // The factory gives the view model the repository that is built on this screen's API
        // service.
        raiseIssueVm = ViewModelProvider(this, RaiseIssueVmFactory(repository))[RaiseIssueVm::class.java]

        raiseIssueBinding.toolbar.tvTitlePage.text = "Raise an Issue"
        raiseIssueBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Logged-in users find their stored details filled in; guests type them.
        raiseIssueBinding.etName.setText(AppLocalStore.mLocalStore?.getUserName ?: "")
        raiseIssueBinding.etMobileNumber.setText(AppLocalStore.mLocalStore?.getMobileNumber ?: "")
        raiseIssueBinding.etEmail.setText(AppLocalStore.mLocalStore?.getEmail ?: "")

        // Offline, the reasons are never requested, so the spinner has no adapter and validation
        // stops at the reason check until the screen is opened again.
        if (NetworkUtil.networkStatusCheck(this)) {
            AppUtil.showLoader(this, raiseIssueBinding.layoutLoader.imageViewLoader)
            raiseIssueVm.getIssueList()
        } else {
            AppUtil.noInternetMessage(this)
        }

        // The arrow only opens the spinner's dropdown.
        raiseIssueBinding.imgCityArrow.setOnClickListener {
            raiseIssueBinding.idSpinnerForCity.performClick()
        }
        raiseIssueBinding.cardView.setSafeOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*", "application/pdf"))
            attachmentResultLauncher.launch(intent)
        }
        // Does nothing without an attachment; otherwise it opens the cached copy by its file URI,
        // with the kind chosen at pick time.
        raiseIssueBinding.tvViewImage.setSafeOnClickListener {
            attachmentFile?.let {
                val intent = Intent(this, FullScreenImageActivity::class.java)
                intent.putExtra("fromWhere", "raiseissue")
                intent.putExtra("type", attachmentType)
                intent.putExtra("file_url", Uri.fromFile(it).toString())
                startActivity(intent)
            }
        }
        // All three attachment fields are reset together, so the next submit carries no file, and
        // the upload prompt returns.
        raiseIssueBinding.imageRemovePhoto.setSafeOnClickListener {
            attachmentFile = null
            attachmentMimeType = ""
            attachmentType = ""
            raiseIssueBinding.tvImageName.text = ""
            raiseIssueBinding.rlUploadedAttachment.visibility = View.GONE
            raiseIssueBinding.llViewUploadPicture.visibility = View.VISIBLE
        }
        // validation shows the message of the first failing check itself; submitIssue runs only
        // when every check passes.
        raiseIssueBinding.btSubmit.setSafeOnClickListener {
            if (validation()) {
                submitIssue()
            }
        }

        // Every branch hides the loader that was shown before getIssueList.
        raiseIssueVm.issueListLivedata.observe(this) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(raiseIssueBinding.layoutLoader.imageViewLoader)
                    // A success with null data leaves the spinner as it was. reasonList is cleared
                    // first, so a repeated response replaces the rows instead of adding a second
                    // placeholder.
                    if (response.data != null) {
                        // The placeholder row at index 0 stands for "no reason chosen".
                        reasonList.clear()
                        reasonList.add(RaiseIssueReasonDataModel(0, "0", "", false, "Select Reason", ""))
                        reasonList.addAll(response.data.data)
                        // Setting a fresh adapter puts the selection back on position 0, the
                        // placeholder.
                        raiseIssueBinding.idSpinnerForCity.adapter = RaiseIssueReasonAdapter(this, reasonList)
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(raiseIssueBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, AppUtil.getErrorMessage(response.failureData.toString()))
                }
                else -> {
                    AppUtil.hideLoader(raiseIssueBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }

        // This hides the loader that submitIssue shows.
        raiseIssueVm.submitIssueLiveData.observe(this) { response ->
            AppUtil.hideLoader(raiseIssueBinding.layoutLoader.imageViewLoader)
            when (response) {
                is ResponseListener.Success -> {
                    // The screen closes only on a success that carries data; otherwise the form
                    // stays filled for another try.
                    if (response.data != null) {
                        MixPanelEvents.actionSuccess(this, MixPanelEvenName.RAISE_ISSUE_SUCCESS)
                        AppUtil.showShortMsg(this, response.data.message)
                        finish()
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.showShortMsg(this, AppUtil.getErrorMessage(response.failureData.toString()))
                }
                else -> {
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        }
    }

    //Attachment picker result: the picked file is copied into the cache so it can be sent as a part
    private var attachmentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            // A cancelled pick or a result without a URI leaves any earlier attachment in place.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                try {
                    // A provider that reports no type is treated as a PDF, so the attachment
                    // counts as "file".
                    val mimeType = contentResolver.getType(uri) ?: "application/pdf"
                    var fileName = "attachment"
                    // Only the last path segment of the display name is kept, and empty, "." or
                    // ".." fall back to "attachment", so the copy stays directly in cacheDir. For
                    // example, "docs/report.pdf" becomes "report.pdf".
                    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex >= 0 && cursor.moveToFirst()) {
                            fileName = cursor.getString(nameIndex)?.substringAfterLast('/')
                                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: fileName
                        }
                    }
                    // Two picks with the same name write to the same cache file, and the later one
                    // replaces the earlier.
                    val file = File(cacheDir, fileName)
                    contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                    // These fields are assigned only after the copy; an exception during the query
                    // or the copy leaves the previous attachment unchanged.
                    attachmentFile = file
                    attachmentMimeType = mimeType
                    // For example, "video/mp4" gives "video" and "application/pdf" gives "file".
                    attachmentType = when {
                        mimeType.startsWith("image/") -> "image"
                        mimeType.startsWith("video/") -> "video"
                        else -> "file"
                    }
                    raiseIssueBinding.tvImageName.text = fileName
                    // Only images get a preview; other kinds show the placeholder drawable.
                    if (attachmentType == "image") {
                        Glide.with(this).load(file).into(raiseIssueBinding.imageUser)
                    } else {
                        raiseIssueBinding.imageUser.setImageResource(R.drawable.place_holder_image_three)
                    }
                    raiseIssueBinding.llViewUploadPicture.visibility = View.GONE
                    raiseIssueBinding.rlUploadedAttachment.visibility = View.VISIBLE
                } catch (e: Exception) {
                    // Any exception from reading, copying or previewing the file ends here with a
                    // short message.
                    e.printStackTrace()
                    AppUtil.showShortMsg(this, "Unable to attach this file")
                }
            }
        }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing its message. The
     * email is optional but must match Patterns.EMAIL_ADDRESS when given.
     */
    private fun validation(): Boolean {
        val name = raiseIssueBinding.etName.text.toString().trim()
        val mobileNumber = raiseIssueBinding.etMobileNumber.text.toString().trim()
        val email = raiseIssueBinding.etEmail.text.toString().trim()
        val description = raiseIssueBinding.etRequestDetails.text.toString().trim()
        return when {
            name == "" -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_name_validation))
                false
            }
            mobileNumber == "" -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_mobile_number_validation))
                false
            }
            // A leading zero or fewer than ten characters fails. For example, "0987654321" and
            // "98765" are both rejected, while longer input and non-digits are not checked here.
            mobileNumber.startsWith("0") || mobileNumber.length < 10 -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_valid_mobile_number_validation))
                false
            }
            email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                AppUtil.showShortMsg(this, getString(R.string.email_validation))
                false
            }
            // Position 0 is the placeholder, and -1 means the spinner has no rows or no adapter;
            // both count as no reason chosen.
            raiseIssueBinding.idSpinnerForCity.selectedItemPosition <= 0 -> {
                AppUtil.showShortMsg(this, "Please Select Reason")
                false
            }
            description == "" -> {
                AppUtil.showShortMsg(this, "Please Describe The Issue")
                false
            }
            else -> true
        }
    }

    /**
     * Reads the form again rather than reusing validation's values, and trims it the same way.
     * Every field is sent as a text/plain part.
     */
    private fun submitIssue() {
        // Runs only after validation passed, so the position is above 0 and points to one of the
        // server's reasons.
        val reason = reasonList[raiseIssueBinding.idSpinnerForCity.selectedItemPosition].name
        // Any other id, including no checked button, gives "Android".
        val typeOfBug = when (raiseIssueBinding.radioGroupIssue.checkedRadioButtonId) {
            R.id.radioIOS -> "iOS"
            R.id.radioWebsite -> "Website"
            R.id.radioGeneral -> "General"
            else -> "Android"
        }
        val textType = "text/plain".toMediaTypeOrNull()
        // Guests have no user id and send it empty.
        val userId = (if (AppLocalStore.mLocalStore?.loginStateEnable == true)
            AppLocalStore.mLocalStore?.getUserId ?: "" else "").toRequestBody(textType)
        // The part is named "file" and carries the cached copy's name; without an attachment, null
        // is passed in its place.
        val file = attachmentFile?.let {
            MultipartBody.Part.createFormData(
                "file", it.name, it.asRequestBody(attachmentMimeType.toMediaTypeOrNull())
            )
        }
        // The network is checked again at send time; offline, nothing is sent and the form stays
        // filled.
        if (NetworkUtil.networkStatusCheck(this)) {
            AppUtil.showLoader(this, raiseIssueBinding.layoutLoader.imageViewLoader)
            raiseIssueVm.submitIssue(
                userId,
                raiseIssueBinding.etName.text.toString().trim().toRequestBody(textType),
                raiseIssueBinding.etEmail.text.toString().trim().toRequestBody(textType),
                raiseIssueBinding.etMobileNumber.text.toString().trim().toRequestBody(textType),
                reason.toRequestBody(textType),
                typeOfBug.toRequestBody(textType),
                raiseIssueBinding.etRequestDetails.text.toString().trim().toRequestBody(textType),
                "Mobile App".toRequestBody(textType),
                file
            )
        } else {
            AppUtil.noInternetMessage(this)
        }
    }
}
