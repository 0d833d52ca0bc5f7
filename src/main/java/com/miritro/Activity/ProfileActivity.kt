/*
 * Shows the signed-in user's profile and lets the user enter an edit mode that sends the name,
 * email, date of birth, gender, mobile number and an optional photo to the server as multipart
 * parts. onCreate first fills the fields from AppLocalStore, then asks ProfileVM for the server
 * copy, and the two LiveData observers attached at the end of onCreate repaint the screen from
 * each response. A photo chosen from the gallery or taken with the camera is written to an
 * app-private JPEG whose File is kept in fileProfileImage, and the Proceed handler turns that file
 * into the "profile" part. The text of tvEdit (Edit or Done) is the only edit-mode flag, so the
 * toggle handler reads it and a successful update sets it back to Edit.
 */
package com.miritro.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityProfileBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.miritro.viewmodel.myattendancevm.MyAttendanceVmFactory
import com.miritro.viewmodel.profilevm.ProfileVM
import com.miritro.viewmodel.profilevm.ProfileVmFactory
import com.miritro.viewmodel.signupvm.SignVmFactory
import com.miritro.viewmodel.signupvm.SignupVm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.UUID
import java.util.regex.Pattern

class ProfileActivity : AppCompatActivity() {
    private var dobCounter = 0
    private lateinit var profileVM: ProfileVM
    private lateinit var profileBinding: ActivityProfileBinding
    /**
     * Holds whichever service was created last. onCreate assigns it twice, so each Repository has
     * to be built right after the assignment it is meant to use.
     */
    private var apiService: ApiInterface? = null
    private lateinit var signupVm: SignupVm
    /**
     * Photo part for the update request; null means no photo is sent. Both picker buttons clear it
     * before a new pick starts, and the Proceed handler sets it only when a picked image file
     * exists.
     */
    private var imageProfile: MultipartBody.Part? = null
    private lateinit var myAttendanceVm: MyAttendanceVm
    private val EMAIL_ADDRESS_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
    )
    /**
     * "" when nothing or the "Select" placeholder is chosen, otherwise "Male" or "Female" from
     * genderList. The spinner listener in genderAdapter sets it.
     */
    private var selectedGender: String = ""
    /**
     * JPEG written by the gallery or camera callback. The Proceed handler reads it to build the
     * photo part, and each new pick sets it back to null first.
     */
    private var fileProfileImage: File? = null
    private val REQUEST_CAMERA_PERMISSION = 300
    private var dialog: Dialog? = null
    private var oldMobileNumber: String? = ""
    /**
     * Set as a side effect of validation() from the edtMobile text.
     */
    private var newMobileNumber: String = ""
    private var membershipId: String = ""
    private var reqProfileImage: RequestBody? = null
    private var reqProfile: RequestBody? = null
    /**
     * Date string sent to the server. It is computed fresh on each Proceed tap and is "" when no
     * date has been chosen.
     */
    private var dateInput: String? = null
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileBinding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(profileBinding.root)
        apiService = ApiClient.createService(ApiInterface::class.java, this)
        // Built now, while apiService still holds the createService instance. The next line
        // replaces apiService, so moving this line below it would give ProfileVM and SignupVm the
        // attendance service.
        val repository = Repository(apiService!!, this)
        apiService = ApiClient.createServiceAttendance(ApiInterface::class.java, this)
        val repository1 = Repository(apiService!!, this)
        // ProfileVM uses the first repository and MyAttendanceVm uses the attendance one.
        profileVM = ViewModelProvider(this, ProfileVmFactory(repository))[ProfileVM::class.java]
        myAttendanceVm =ViewModelProvider(this, MyAttendanceVmFactory(repository1))[MyAttendanceVm::class.java]

        signupVm = ViewModelProvider(this, SignVmFactory(repository))[SignupVm::class.java]
        profileBinding.btProceed.visibility = View.GONE
        AppUtil.layoutStatusBar(this)
        MixPanelEvents.viewAppear(this,MixPanelEvenName.PROFILE_VIEW)

        val name = AppLocalStore.mLocalStore?.getUserName.toString()
        val getDateOfBirth = AppLocalStore.mLocalStore?.getDateOfBirth
        oldMobileNumber = AppLocalStore.mLocalStore?.getMobileNumber?.toString()
        profileBinding.EdtName.setText(name)
        profileBinding.tvName.setText(name)
        profileBinding.edtMobile.setText(oldMobileNumber)
        profileBinding.edtEmail.setText(AppLocalStore.mLocalStore?.getEmail)
        profileBinding.edtMobile.isEnabled = false
        // The literal "Select Date of Birth" is matched again in the Proceed handler and after a
        // successful update. All three copies must stay identical, or the placeholder would be
        // sent or saved as a date.
        if (getDateOfBirth == "") {
            profileBinding.tvDOB.setText("Select Date of Birth")
        } else {
            profileBinding.tvDOB.setText(getDateOfBirth)
        }
        // Without a network neither request runs, so the observers never fire and the screen keeps
        // the locally stored values.
        if (NetworkUtil.networkStatus(this)) {
            // The observer for this call is attached further down in onCreate. LiveData hands its
            // latest value to an observer once the activity is started, so calling before
            // observing does not lose the result.
            profileVM.getUserProfile()

            myAttendanceVm.getFamilyCTM(AppLocalStore.mLocalStore?.getMobileNumber.toString())
        } else {
            AppUtil.noInternetMessage(this)
        }

        //onBack
        profileBinding.imageBack.setSafeOnClickListener {
            finish()
        }

        //onEditPhoto
        profileBinding.imageEditPhoto.setSafeOnClickListener {
            //Open Bottom sheet
            if (checkPermissions()) {
                // The sheet opens only when the needed permissions are granted. Otherwise they are
                // requested, and the user has to tap again.
                showImageCaptureDialog(this, dialog)
            } else {
                // All three permissions are requested at once. When they are granted, nothing
                // opens on its own.
                requestPermissions()
            }
        }
        // The screen starts read-only: the inputs are disabled and the gender arrow and Proceed
        // button are hidden until Edit is tapped.
        profileBinding.idSpinnerGender.isEnabled = false
        profileBinding.EdtName.isEnabled = false
        profileBinding.edtMobile.isEnabled = false
        profileBinding.tvDOB.isEnabled = false
        profileBinding.edtEmail.isEnabled = false
        profileBinding.imgGenderArrow.isClickable = false
        profileBinding.idSpinnerGender.isClickable = false
        profileBinding.btProceed.visibility = View.INVISIBLE
        profileBinding.imgGenderArrow.visibility = View.INVISIBLE

        //onEdit

        profileBinding.tvEdit.setOnClickListener {
            // The visible label doubles as the mode state. Edit means the screen is read-only, and
            // anything else (Done) means editing is in progress.
            if(profileBinding.tvEdit.text.toString()==getString(R.string.edit)){
                MixPanelEvents.viewAppear(this,MixPanelEvenName.PROFILE_VIEW_EDIT)
                profileBinding.tvEdit.setText(getString(R.string.done))
                profileBinding.btProceed.visibility = View.VISIBLE
                profileBinding.imgGenderArrow.visibility = View.VISIBLE
                profileBinding.EdtName.isEnabled = true
                // The mobile number stays disabled in both modes, so it can never be edited here.
                profileBinding.edtMobile.isEnabled = false
                profileBinding.imgDate.visibility = View.VISIBLE
                profileBinding.tvDOB.isEnabled = true
                profileBinding.imageEditPhoto.visibility = View.VISIBLE
                profileBinding.imgGenderArrow.isClickable = true
                profileBinding.idSpinnerGender.isEnabled = true
                profileBinding.edtEmail.isEnabled = true
            }else{
                // Tapping Done leaves edit mode without sending anything. Edited text stays on
                // screen until the next profile load or successful update.
                profileBinding.tvEdit.setText(getString(R.string.edit))
                profileBinding.btProceed.visibility = View.GONE
                profileBinding.imgGenderArrow.visibility = View.GONE
                profileBinding.EdtName.isEnabled = false
                profileBinding.edtMobile.isEnabled = false
                profileBinding.llDob.isClickable =false
                profileBinding.tvDOB.isEnabled = false
                profileBinding.imgDate.visibility = View.GONE
                profileBinding.imageEditPhoto.visibility = View.GONE
                profileBinding.imgGenderArrow.isClickable = false
                profileBinding.idSpinnerGender.isEnabled = false
                profileBinding.edtEmail.isEnabled = false
            }
        }

        //onUpdateProfile
        profileBinding.btProceed.setOnClickListener {
            // validation() shows its own message for the first failing field and returns false, so
            // nothing is sent.
            if (validation()) {
                // Each text field goes to the server as a trimmed text/plain RequestBody.
                val editedName = profileBinding.EdtName.text.toString()
                    .trim().toRequestBody("text/plain".toMediaTypeOrNull())
                val email = profileBinding.edtEmail.text.toString().trim()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                Log.d("TAG", "userDataMembership" + membershipId)
                val membership = membershipId
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                // The date is "" when tvDOB is blank or still shows the placeholder. Otherwise the
                // displayed text is passed to AppUtil.convertDateForServer with the target pattern
                // "yyyy-MM-dd".
                dateInput = if (profileBinding.tvDOB.text.toString().trim() != "") {
                    if (profileBinding.tvDOB.text != "Select Date of Birth") {
                        AppUtil.convertDateForServer(
                            profileBinding.tvDOB.text.toString().trim(),
                            "yyyy-MM-dd"
                        )
                    } else {
                       ""
                    }
                } else {
                    ""
                }
                val dateOfBirth = dateInput!!
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                // The mobile number is taken from AppLocalStore, not from edtMobile, so the stored
                // number is the one sent.
                val mobileNumber = AppLocalStore.mLocalStore?.getMobileNumber.toString().trim()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                // The "Select" placeholder is never sent as a gender; it becomes "".
                if (selectedGender == "Select") {
                    selectedGender = ""
                }
                val gender = selectedGender
                    .toRequestBody("text/plain".toMediaTypeOrNull())

                // No picked file leaves reqProfileImage null, and imageProfile is then left as it
                // is. A file present builds a part named "profile" that uses the file's own name.
                reqProfileImage = fileProfileImage?.let {
                    it.asRequestBody("image/*".toMediaTypeOrNull())
                }
                if (reqProfileImage != null) {
                    imageProfile =
                        MultipartBody.Part.createFormData("profile", fileProfileImage?.name, reqProfileImage!!)
                }

                if (NetworkUtil.networkStatusCheck(this)) {
                    // Disabling Proceed blocks a second submit while the request is running. The
                    // update observer re-enables it in its Failure, Error and fallback branches,
                    // and in Success when data is present.
                    profileBinding.btProceed.setEnabled(false)
                    AppUtil.showLoader(this, profileBinding.layoutLoader.imageViewLoader)
                    profileVM.updateProfile(
                        editedName,
                        email,
                        dateOfBirth,
                        gender,
                        mobileNumber,
                        imageProfile
                    )
                } else {
                    AppUtil.noInternetMessage(this)
                }
            }
        }

        // Opens AppUtil's date picker, which is handed tvDOB. dobCounter counts these taps.
        profileBinding.imgDate.setOnClickListener {
            dobCounter++
            AppUtil.openDatePickerDialogOne(
                this,
                profileBinding.tvDOB
            )
        }
        //OnGetProfile
        profileVM.getUserProfileLivedata.observe(this, Observer { listener ->
            if (listener is ResponseListener.Success) {
                // A Success whose data is null changes nothing on screen.
                listener.data?.let {
                    AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                    // A new three-item adapter is installed on every successful load, before
                    // setSelection below. The positions chosen here (1 and 2) must match "Male"
                    // and "Female" in genderList. The spinner listener then reports the selection
                    // and updates selectedGender.
                    genderAdapter()
                    // Gender is compared case-insensitively: "male" selects 1, "FEMALE" selects 2,
                    // and any other non-empty value selects 0 (Select). A null or empty gender
                    // leaves the fresh adapter at position 0.
                    if (listener.data.data.gender!=null&&listener.data.data.gender!="") {
                        if (listener.data.data.gender.toString().equals("Male", true)) {
                            profileBinding.idSpinnerGender.setSelection(1)
                        } else if (listener.data.data.gender.toString().equals("Female", true)) {
                            profileBinding.idSpinnerGender.setSelection(2)
                        } else {
                            profileBinding.idSpinnerGender.setSelection(0)
                        }
                    }
                    // Each server value replaces the local one only when it is non-null and
                    // non-empty, so a missing field keeps what onCreate loaded from AppLocalStore.
                    if (listener.data.data.name!=null&&listener.data.data.name!="") {
                        profileBinding.EdtName.setText(listener.data.data.name)
                        profileBinding.tvName.setText(listener.data.data.name)
                    }
                    if (listener.data.data.phone!=null&&listener.data.data.phone!="") {
                        profileBinding.edtMobile.setText(listener.data.data.phone.toString())
                    }
                    if (listener.data.data.email!=null&&listener.data.data.email!="") {
                        profileBinding.edtEmail.setText(listener.data.data.email.toString())
                    }
                    if (listener.data.data.dob!=null&&listener.data.data.dob!="") {
                        // The server date is shown through AppUtil.changeDateFormatInDash. That
                        // displayed text is what Proceed later passes to convertDateForServer.
                        profileBinding.tvDOB.setText(
                            AppUtil.changeDateFormatInDash(
                                listener.data.data.dob.toString()
                            )
                        )
                    }
                    if (listener.data.data.membershipId!=null&&listener.data.data.membershipId!="") {
                        profileBinding.tvMembershipId.setText(
                            "Membership " + listener.data.data.membershipId
                        )
                    }
                    if (listener.data.data.profile!=null&&listener.data.data.profile!="") {
                        Log.d("TAGit.data.data.profile", "onCreate: "+listener.data.data.profile)
                        // Loads the image URL into a circular crop, showing the placeholder icon
                        // until it arrives.
                        Glide.with(this)
                            .load(listener.data.data.profile)
                            .placeholder(R.drawable.ic_usericonplaceholder)
                            .apply(RequestOptions.circleCropTransform())
                            .into(profileBinding.imgProfile)
                    }
                }
            } else if (listener is ResponseListener.Failure) {
                AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                // A failure code of "401" logs the user out. Any other code is turned into a
                // message by AppUtil.getErrorMessage.
                if (listener.failureData.toString() == "401") {
                    AppUtil.logoutUser(this)
                } else {
                    AppUtil.showShortMsg(
                        this,
                        AppUtil.getErrorMessage(listener.failureData.toString())
                    )
                }
            } else if (listener is ResponseListener.Error) {
                // Error and any other response type get the same generic message.
                AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this, "Something went wrong")
            } else {
                AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this, "Something went wrong")
            }
        })

        //OnUpdateProfile
        profileVM.updateProfileLiveData.observe(this, Observer { listener ->
            if (listener is ResponseListener.Success) {
                // On success the screen returns to read-only mode, matching the Done branch of the
                // toggle, and the confirmed values are written back to AppLocalStore.
                listener.data?.let {
                    AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                    MixPanelEvents.viewAppear(this,MixPanelEvenName.PROFILE_VIEW_EDIT_SUCCESS)
                    profileBinding.btProceed.setEnabled(true)
                    profileBinding.tvEdit.setText(getString(R.string.edit))
                    profileBinding.btProceed.visibility = View.GONE
                    profileBinding.imgGenderArrow.visibility = View.INVISIBLE
                    profileBinding.EdtName.isEnabled = false
                    profileBinding.edtMobile.isEnabled = false
                    profileBinding.tvDOB.isEnabled = false
                    profileBinding.imgGenderArrow.isClickable = false
                    profileBinding.idSpinnerGender.isEnabled = false
                    profileBinding.edtEmail.isEnabled = false
                    profileBinding.imageEditPhoto.visibility = View.GONE
                    profileBinding.imgDate.visibility = View.GONE
                    profileBinding.llDob.isClickable =false
                    // The email is saved from the field text before the field is refreshed from
                    // the response. A cleared email field is therefore stored as "".
                    val emailDetail = profileBinding.edtEmail.text.toString().trim()
                    AppLocalStore.mLocalStore?.saveEmail(emailDetail)
                    if (listener.data.data.name!=null&&listener.data.data.name!="") {
                        profileBinding.EdtName.setText(listener.data.data.name)
                        profileBinding.tvName.setText(listener.data.data.name)
                        // Name, email, gender and date of birth are written back locally, while
                        // the phone is only displayed. onCreate reads these stored values on the
                        // next launch.
                        AppLocalStore.mLocalStore?.saveUserName(listener.data.data.name)
                    }
                    if (listener.data.data.phone!=null&&listener.data.data.phone!="") {
                        profileBinding.edtMobile.setText(listener.data.data.phone.toString())
                    }
                    if (listener.data.data.email!=null&&listener.data.data.email!="") {
                        profileBinding.edtEmail.setText(listener.data.data.email.toString().trim())
                    }
                    if (listener.data.data.dob!=null&&listener.data.data.dob!="") {
                        profileBinding.tvDOB.setText(
                            AppUtil.changeDateFormatInDash(
                                listener.data.data.dob.toString()
                            )
                        )
                    }
                    if (listener.data.data.membershipId!=null&&listener.data.data.membershipId!="") {
                        profileBinding.tvMembershipId.setText(
                            "Membership   " + listener.data.data.membershipId
                        )
                    }

                    if (listener.data.data.profile!=null&&listener.data.data.profile!="") {
                        Glide.with(this)
                            .load(listener.data.data.profile)
                            .placeholder(R.drawable.ic_usericonplaceholder)
                            .apply(RequestOptions.circleCropTransform())
                            .into(profileBinding.imgProfile)
                    }
                    // The local store always gets the canonical strings "Male", "Female" or
                    // "Select", whatever case the server used.
                    if (listener.data.data.gender!=null&&listener.data.data.gender!="") {
                        if (listener.data.data.gender.toString().equals("Male", true)) {
                            profileBinding.idSpinnerGender.setSelection(1)
                            AppLocalStore.mLocalStore?.saveGender("Male")
                        } else if (listener.data.data.gender.toString().equals("Female", true)) {
                            profileBinding.idSpinnerGender.setSelection(2)
                            AppLocalStore.mLocalStore?.saveGender("Female")
                        } else {
                            profileBinding.idSpinnerGender.setSelection(0)
                            AppLocalStore.mLocalStore?.saveGender("Select")
                        }
                    }
                    // The stored date is the displayed text, which is in the same form that
                    // onCreate puts back into tvDOB. The placeholder and blank values are not
                    // stored.
                    if (profileBinding.tvDOB.text.toString().trim() != "" && profileBinding.tvDOB.text.toString() != "Select Date of Birth"){
                        AppLocalStore.mLocalStore
                            ?.saveDateOfBirth(profileBinding.tvDOB.text.toString().trim())
                    }

                    // The success dialog is shown only after every field and stored value has been
                    // updated.
                    AppUtil.dialogAlert(
                        this,
                        "Success",
                        "Profile updated successfully"
                    )
                }
            } else if (listener is ResponseListener.Failure) {
                // Failure keeps edit mode and the entered values, so the user can correct them and
                // tap Proceed again.
                profileBinding.btProceed.setEnabled(true)
                AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(
                    this,
                    AppUtil.getErrorMessage(listener.failureData.toString())
                )
            } else if (listener is ResponseListener.Error) {
                profileBinding.btProceed.setEnabled(true)
                AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this, "Something went wrong")
            } else {
                profileBinding.btProceed.setEnabled(true)
                AppUtil.hideLoader(profileBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(this, "Something went wrong")
            }
        })
    }

    /**
     * Each call replaces the spinner adapter, which resets the selection to position 0 until the
     * caller sets it. The listener maps a position back to its genderList entry.
     */
    private fun genderAdapter() {
        val genderList = listOf("Select", "Male", "Female")
        val spinner: AppCompatSpinner = profileBinding.idSpinnerGender
        val arrayAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.item_spinner, R.id.tvItemName, genderList)
        spinner.setAdapter(arrayAdapter)
        spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // onItemSelected can be called with a null view, and in that case selectedGender
                // keeps its previous value.
                if (view != null) {
                    // getOrNull turns a position outside 0..2 into "" instead of throwing.
                    selectedGender = genderList.getOrNull(position) ?: ""
                    if (selectedGender == "Select") {
                        selectedGender = ""
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
        val imgArrow: ImageView = profileBinding.imgGenderArrow
        // The arrow forwards its taps to the spinner so that it opens the same drop-down.
        imgArrow.setOnClickListener {
            spinner.performClick()
        }
    }

    //Gallery picker result
    var galleryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the picker is expected to carry the result Intent with the
                // chosen image URI.
                val data = result.data!!
                val selectedImage = data.data
                // Reads the full image, re-encodes it as a JPEG at quality 50 in memory, recycles
                // the original and decodes the smaller copy back into bmp.
                var bmp = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
                (ByteArrayOutputStream()).apply {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 50, this)
                    bmp.recycle()
                    val bb: ByteArray = this.toByteArray()
                    bmp = BitmapFactory.decodeByteArray(bb, 0, bb.size)
                }
                val filesDir: File = filesDir
                val imageFile = File(filesDir, "$bmp.jpg")

                try {
                    // Encode the file as a JPEG image.
                    val os: OutputStream
                    os = FileOutputStream(imageFile)
                    // The already-compressed bitmap is encoded again at quality 50, so the stored
                    // file has gone through two JPEG passes.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 50, os)
                    os.flush()
                    os.close()
                } catch (e: Exception) {
                    // A write failure is only logged, and the steps below still run with the same
                    // path.
                    Log.e(javaClass.simpleName, "Error writing bitmap", e)
                }
                fileProfileImage = null
                    // The following Proceed tap uploads this file as the photo part.
                    fileProfileImage = File(imageFile.toString())



                // The preview loads the picked URI rather than the compressed file.
                Glide.with(this)
                    .load(selectedImage)
                    .placeholder(R.drawable.ic_usericonplaceholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileBinding.imgProfile)
            }
        }

    private fun galleryIntent() {
        if (Build.VERSION.SDK_INT < 19) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            galleryResultLauncher.launch(intent)

        } else {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            galleryResultLauncher.launch(intent)
        }
    }


    /**
     * Checks run in order and the first failure shows its message and returns false. For example,
     * "0987654321" fails on the leading zero and "98765" fails on length. An empty email passes,
     * and a non-empty one must match EMAIL_ADDRESS_PATTERN.
     */
    private fun validation(): Boolean {
        val name = profileBinding.EdtName.text?.toString()?.trim()?.toString()
        val email = profileBinding.edtEmail.text.toString().trim()
        // Stores the trimmed mobile text in newMobileNumber as a side effect of validating.
        newMobileNumber = profileBinding.edtMobile.text.toString().trim()
        val dob = profileBinding.tvDOB.text.toString().trim()
        return when {
            name == "" -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_name_validation))
                false
            }
            newMobileNumber == "" -> {
                AppUtil.showShortMsg(this, getString(R.string.enter_mobile_number_validation))
                false
            }
            newMobileNumber.startsWith("0") || newMobileNumber.length < 10 -> {
                AppUtil.showShortMsg(
                    this,
                    getString(R.string.enter_valid_mobile_number_validation)
                )
                false
            }
            email.isNotEmpty() && !isValidString(email) -> {
                AppUtil.showShortMsg(this, getString(R.string.email_validation))
                false
            }
            else -> true
        }
    }

    private fun isValidString(str: String): Boolean {
        val matcher = EMAIL_ADDRESS_PATTERN.matcher(str)
        return matcher.matches()
    }

    /**
     * Builds a bottom sheet from item_dialog_select_resources. Each button dismisses the sheet,
     * then clears any earlier photo state before starting its picker, so a cancelled pick leaves
     * no photo to upload.
     */
    @SuppressLint("InflateParams")
    private fun showImageCaptureDialog(context: Context, dialog: Dialog?) {

        try {
            val bottomSheetDialog = BottomSheetDialog(context)
            val view = layoutInflater.inflate(R.layout.item_dialog_select_resources, null)
            val btGallery = view.findViewById<Button?>(R.id.btGallery)
            val btCamera = view.findViewById<Button?>(R.id.btCamera)
            val imgIcon = view.findViewById<ImageView?>(R.id.imgIcon)
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            dialog?.setOnShowListener {
                val bottomSheet = BottomSheetBehavior.from(view)
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.setContentView(view)
            imgIcon?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            btCamera?.setOnClickListener {
                bottomSheetDialog.dismiss()
               // Clearing these before the camera opens means only the new capture can be
               // uploaded.
               imageProfile = null
                reqProfile = null
                fileProfileImage = null
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraResultLauncher.launch(intent)
            }
            btGallery?.setOnClickListener {
                bottomSheetDialog.dismiss()
                imageProfile = null
                reqProfile = null
                fileProfileImage = null
                galleryIntent()

            }
            // view.parent exists only after setContentView has placed the view inside the sheet
            // container, so these lines must stay after it. A null parent throws inside the try
            // and the sheet is not shown.
            val parent = view.parent as View
            val bottomSheetBehaviour = BottomSheetBehavior.from(parent)
            // A peek height of 2500 px together with STATE_EXPANDED opens the sheet fully instead
            // of half-collapsed.
            bottomSheetBehaviour.peekHeight = 2500
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()

        } catch (e: java.lang.Exception) {
            // Any exception while building the sheet is printed, and no sheet appears.
            e.printStackTrace()
        }
    }

    /**
     * ACTION_IMAGE_CAPTURE is launched without an output URI, so the result carries only a small
     * bitmap under the "data" extra.
     */
    private var cameraResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                imageProfile = null
                val data = result.data
                val image = data?.extras?.get("data") as Bitmap
                val cw = ContextWrapper(this)
                // getDir creates the app-private "Images" directory if needed. A random UUID name
                // means each capture gets its own file.
                val directory = cw.getDir("Images", MODE_PRIVATE)
                val myPath = File(directory, UUID.randomUUID().toString() + ".jpg")
                val fos: OutputStream = FileOutputStream(myPath)
                // The camera bitmap is stored at JPEG quality 25.
                image.compress(Bitmap.CompressFormat.JPEG, 25, fos)
                fos.flush()
                fos.close()
                val mediaStorageDir: File =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                try {
                    mediaStorageDir.mkdirs()
                    // myPath already exists from the write above, so createNewFile returns false
                    // and leaves the file unchanged.
                    myPath.createNewFile()
                    fileProfileImage = null
                    // The preview is drawn from the in-memory bitmap, not from the saved file.
                    Glide.with(this)
                        .load(image)
                        .placeholder(R.drawable.ic_usericonplaceholder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileBinding.imgProfile)
                    // Set only when the try block completes. An IOException leaves
                    // fileProfileImage null, so no photo is sent.
                    fileProfileImage = File(myPath.toString())

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    //Check Permission
    private fun checkPermissions(): Boolean {
        // Returns true only when camera is granted, and write storage (below Android 11) and read
        // storage (below Android 13) are granted.
        val writeExternalPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        val readExternalPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return (writeExternalPermission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                && cameraPermission == PackageManager.PERMISSION_GRANTED
                && (readExternalPermission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    }

    //Request Permission
    private fun requestPermissions() {
        // The same three permissions are requested on every API level, including those where
        // checkPermissions ignores the storage ones.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), REQUEST_CAMERA_PERMISSION
        )
    }

    override fun onStop() {
        super.onStop()

    }
    override fun onPause() {
        super.onPause()

    }
    /**
     * Only logs. Image files written by the pickers stay in app-private storage after the activity
     * ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAG", "activityKill")

    }



}
