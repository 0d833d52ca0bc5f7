/*
 * Collects a prayer request form (name, mobile number, place, details, preferred language and a
 * "for whom" choice) and posts it as multipart parts through PrayerRequestVm, optionally with one
 * recorded audio clip and one image. onViewCreated builds the repository and view model, prefills
 * name and number from AppLocalStore, fills the language spinner, requests the "for whom" list
 * whose LiveData result fills a second spinner, and attaches the click handlers. A recording is
 * written to a cache file by MediaRecorder, and pauseRecording turns that file into
 * recordingAttachment. Camera or gallery results become fileProfileImage, which submitRequestData
 * turns into imageAttachment. Proceed runs checkValidation, stops the recorder and player, then
 * submits; the submit observer sets successStatus and opens PrayerRequestSuccessActivity on
 * success, or logs the user out on a "401" failure.
 */
package com.miritro.fragments.prayerrequestfragments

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
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.miritro.Activity.PrayerRequestDetailsActivity
import com.miritro.Activity.PrayerRequestSuccessActivity
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentPrayerRequestDetailsBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.prayerrequestmodel.PrayerForWhomModel.PrayerForWhomDataModel
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVm
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVmFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Recording, playback and attachment state live in mutable fields shared by click handlers and
 * result callbacks, so the order of the user's taps decides what gets sent: for example
 * recordingAttachment is set only when pauseRecording runs while a recorder and a non-null
 * mFileName exist.
 */
class PrayerRequestDetailsFragment : Fragment() {
    private lateinit var prayerRequestVm: PrayerRequestVm
    /**
     * Non-null only from startRecording until pauseRecording or onPause stops it, releases it and
     * sets it back to null.
     */
    private var mRecorder: MediaRecorder? = null
    /**
     * Within this class only startRecording writes it, setting it to true.
     */
    var RecordingStatus: Boolean = false
    /**
     * Player for the recorded clip. pausePlaying releases and nulls it, and the imgPlay handler
     * uses its presence and position to choose between playAudio and rePlayAudio.
     */
    private var mPlayer: MediaPlayer? = null
    /**
     * Path of the recorded clip, or null when no recording is kept. checkValidation reads its
     * string form, so a null value becomes "null", and that is the case in which typed details are
     * required.
     */
    private var mFileName: String? = null
    /**
     * Request code passed to ActivityCompat.requestPermissions for the audio permission set; the
     * camera set uses the next code.
     */
    private val REQUEST_RECORD_AUDIO_PERMISSION = 200
    private val REQUEST_RECORD_CAMERA_PERMISSION = 201
    private var pauseOffset: Int = 0
    /**
     * File wrapping mFileName, built in pauseRecording to produce reqProfileAudio and
     * recordingAttachment.
     */
    var fileProfileAudio: File? = null
    /**
     * Image picked through the camera or gallery launcher; submitRequestData turns it into
     * reqProfileImage and imageAttachment, and the picker buttons clear it first so an earlier
     * image is dropped.
     */
    var fileProfileImage: File? = null
    private var selectedImageUri: String? = null
    var selectedFile: Uri? = null
    var reqProfileAudio: RequestBody? = null
    var reqProfileImage: RequestBody? = null
    /**
     * Multipart part named "file" carrying the audio; passed as the last argument of
     * submitPrayerRequest and null when nothing was recorded or the clip was cancelled or deleted.
     */
    var recordingAttachment: MultipartBody.Part? = null
    /**
     * Multipart part named "attachment" carrying the image; built in submitRequestData from
     * fileProfileImage and cleared whenever a new pick starts or the image is removed.
     */
    var imageAttachment: MultipartBody.Part? = null
    /**
     * Holds the last alert built by dialogAlertAudioPermission; it is also passed into
     * showImageCaptureDialog, which sets its soft-input mode and show listener.
     */
    private var dialog: Dialog? = null
    /**
     * Text of the chosen language, starting empty. When the spinner reports position 0 it becomes
     * "Select", which checkValidation rejects; an empty value is not rejected.
     */
    private var selectedLanguage: String = ""
    /**
     * Display name of the chosen person; submitRequestData sends prayerForWhomID, not this name.
     */
    private var selectedPrayerForWhom: String = ""
    /**
     * Set true by the submit observer on a Success that carries data, and back to false on
     * Failure, Error or any other result; submitRequestData reads it before sending.
     */
    var successStatus: Boolean = false
    /**
     * View binding set in onCreateView; the binding getter below returns it, and the many !! uses
     * in the handlers expect the view to exist when they run.
     */
    private var prayerRequestDetailsBinding: FragmentPrayerRequestDetailsBinding? = null
    private var apiService: ApiInterface? = null
    /**
     * Recipient list from the server. Its positions line up with prayerWhomNameList, so one
     * spinner position selects both the shown name and the _id that is sent.
     */
    private var prayerForWhomDataModelList: List<PrayerForWhomDataModel>? = null
    /**
     * The _id sent as the for-whom part; it stays empty until the for-whom spinner reports a
     * selection.
     */
    private var prayerForWhomID: String = ""
    /**
     * Names shown in the for-whom spinner. The observer appends to it on each Success, and nothing
     * in this class clears it.
     */
    var prayerWhomNameList: MutableList<String> = mutableListOf<String>()
    private var prayerId: String = ""
    private val binding get() = prayerRequestDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the binding without attaching it to the container; the fragment manager adds the
     * returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        prayerRequestDetailsBinding =
            FragmentPrayerRequestDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The view model must exist before getPrayerForWhomData is called and before the two LiveData
     * observers at the end are registered, so it is created right after the repository.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService!!, requireContext())
        // The cast throws if the host is some other activity type. A null host gives null here,
        // and the template below then turns prayerId into the text "null".
        val detailsActivity = activity as PrayerRequestDetailsActivity?
        prayerId = "${detailsActivity?.prayerId}"
        // Logs an analytics event for opening the details screen, using the host activity's
        // headingTitle as the item label.
        MixPanelEvents.itemClickPrayer(
            requireActivity(),
            MixPanelEvenName.PRAYER_REQUEST_USER_DETAILS,
            "${detailsActivity?.headingTitle}"
        )
        // Scoped to this fragment through PrayerRequestVmFactory, which injects the repository
        // built above.
        prayerRequestVm =
            ViewModelProvider(this, PrayerRequestVmFactory(repository)).get(PrayerRequestVm::class.java)
        // Prefills from the local store. If the store is null, the template produces the text
        // "null", which trim leaves as it is.
        prayerRequestDetailsBinding?.etName?.setText("${AppLocalStore.mLocalStore?.getUserName}".trim())
        prayerRequestDetailsBinding?.etMobileNumber?.setText("${AppLocalStore.mLocalStore?.getMobileNumber}")
        languageSelection()
        // Proceed needs a network connection and then a passing checkValidation; only after both
        // does it stop the recorder and player and submit.
        prayerRequestDetailsBinding?.btProceed?.setSafeOnClickListener {
            if (NetworkUtil.isNetworkAvailableCheck(requireContext())) {
                if (checkValidation()) {
                    // Stops any recorder still held. Unlike pauseRecording, this does not build
                    // recordingAttachment, so only a clip already stopped through pause is
                    // attached.
                    mRecorder?.stop()
                    pausePlaying()
                    submitRequestData()
                }

            } else {
                AppUtil.showShortMsg(requireContext(), getString(R.string.no_internet))
            }

        }
        // Returning false lets the EditText still handle the touch for focus and cursor; the
        // listener only requests a layout and resets the window's soft input mode.
        prayerRequestDetailsBinding?.etRequestDetails?.setOnTouchListener { _, _ ->
            prayerRequestDetailsBinding?.etRequestDetails?.requestLayout()
            activity?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            false
        }
        when {
            // Shows the loader and requests the for-whom list. The prayerForWhomLivedata observer
            // hides it on every outcome except a Success whose data is null.
            NetworkUtil.isNetworkAvailableCheck(requireContext()) -> {
                AppUtil.showLoader(
                    requireContext(),
                    prayerRequestDetailsBinding?.layoutLoader!!.imageViewLoader
                )
                prayerRequestVm.getPrayerForWhomData()
            }
            else -> {
                AppUtil.showShortMsg(requireContext(), getString(R.string.no_internet))
            }
        }
        // The seekbar only displays playback progress, so it is disabled to stop the user dragging
        // it.
        binding!!.seekbar.isEnabled = false
        // Starts recording at once if the permissions are held, otherwise asks for them. The grant
        // callback only logs the result, so the user taps again to record.
        binding!!.llButtonRecording.setOnClickListener {
            checkPermissionAudio()
        }
        // Discards the clip. pauseRecording first stops the recorder and may build
        // recordingAttachment from mFileName, so the two nulls that follow are what drop it from
        // the submission.
        binding!!.tvCancelAudio.setOnClickListener {
            pauseOffset = 0
            pauseRecording()
            mFileName = null
            recordingAttachment = null
            binding!!.apply {
                lAttachFile.isClickable = true
                btProceed.isClickable = true
                btProceed.setBackgroundResource(R.drawable.button_background_blue)
                imageRecord.visibility = View.GONE
                llButtonRecording.visibility = View.VISIBLE
                llRecordingView.visibility = View.GONE
                llPlay.visibility = View.GONE
                tvRecordingTime.base = SystemClock.elapsedRealtime()
                tvRecordingTime.stop()
            }

        }
        // Finishes the recording and shows the play row. The pauseRecording call here is the path
        // that turns the file into recordingAttachment, so this is how a clip is kept for
        // submission.
        binding!!.tvPauseAudio.setOnClickListener {
            binding!!.apply {
                lAttachFile.isClickable = true
                btProceed.setBackgroundResource(R.drawable.button_background_blue)
                btProceed.isClickable = true
                llRecordingView.visibility = View.GONE
                llPlay.visibility = View.VISIBLE
                tvRecordingTime.base = SystemClock.elapsedRealtime()
                tvRecordingTime.stop()
            }
            pauseOffset = 0
            pauseRecording()
        }
        // Releasing the player means the next tap on play starts from the beginning, because
        // imgPlay then finds mPlayer null and calls playAudio.
        binding!!.imgPause.setOnClickListener {
            binding!!.imgPause.visibility = View.GONE
            binding!!.imgPlay.visibility = View.VISIBLE
            pausePlaying()
        }
        // Restarts the chronometer from zero, then picks the playback path: an existing player
        // whose position is past 1 ms goes through rePlayAudio, and otherwise playAudio creates a
        // fresh player.
        binding!!.imgPlay.setOnClickListener {
            binding!!.imgPlay.visibility = View.GONE
            binding!!.imgPause.visibility = View.VISIBLE
            binding!!.tvRecordingTime.base = SystemClock.elapsedRealtime()
            pauseOffset = 0
            binding!!.tvRecordingTime.stop()
            binding!!.tvRecordingTime.start()
            if (mPlayer != null) {
                if (mPlayer!!.currentPosition > 1) {
                    isPAus = false
                    rePlayAudio()
                } else {
                    playAudio()
                }
            } else {
                playAudio()
            }

        }
        // Clearing mFileName makes validation require typed details again; the recording is not sent.
        binding!!.imgDelete.setOnClickListener {
            // Releasing and nulling mPlayer also ends the playAudio seekbar loop, which only
            // reposts while mPlayer is non-null.
            pausePlaying()
            binding!!.llRecordingView.visibility = View.GONE
            binding!!.llPlay.visibility = View.GONE
            binding!!.tvRecordingTime.base = SystemClock.elapsedRealtime()
            pauseOffset = 0
            binding!!.llButtonRecording.visibility = View.VISIBLE
            binding!!.tvRecordingTime.stop()
            mFileName = null
            recordingAttachment = null
        }
        // Opens the camera or gallery sheet when the permissions checked by checkPermissionsImage
        // are held; otherwise it requests them, and the sheet is not opened after a grant.
        binding!!.lAttachFile.setOnClickListener {
            selectedImageUri = null
            if (checkPermissionsImage()) {
                showImageCaptureDialog(requireActivity(), dialog)
            } else {
                requestPermissionsImage()
            }

        }
        // Hides the audio attachment row and turns Proceed back on. No recording fields change
        // here, so mFileName and recordingAttachment keep their values.
        binding!!.imgDeleteAttach.setOnClickListener {
            binding!!.apply {
                btProceed.setBackgroundResource(R.drawable.button_background_blue)
                btProceed.isClickable = true
                llAttachFileAudio.visibility = View.GONE
                llButtonRecording.visibility = View.VISIBLE
                tvAttachFileNameAudio.text = ""
            }
        }
        // Clears the image file and part, so submitRequestData finds no fileProfileImage and
        // builds no image part unless a new image is picked.
        binding!!.imgDeleteAttachImage.setOnClickListener {
            selectedFile = null
            selectedImageUri = null
            imageAttachment = null
            fileProfileImage = null
            binding!!.tvAttachFileNameImage.text = ""
            binding!!.llAttachFileImage.visibility = View.GONE
            binding!!.lAttachFile.visibility = View.VISIBLE
            binding!!.tvAttachFileNameImage.text = ""
        }
        // Tied to viewLifecycleOwner, so it stops with the view. The isAdded check guards the
        // requireActivity and requireContext calls inside.
        prayerRequestVm.submitPrayerRequestLiveData.observe(viewLifecycleOwner) { response ->
            run {
                if (isAdded) {
                    when (response) {
                        is ResponseListener.Success -> {
                            // A Success without data leaves the loader showing and successStatus
                            // unchanged.
                            if (response.data != null) {
                                successStatus = true
                                AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                                MixPanelEvents.actionSuccess(
                                    requireActivity(),
                                    MixPanelEvenName.PRAYER_REQUEST_SUBMIT
                                )
                                // Passes the host's headingTitle as the "reason" extra. The host
                                // activity is not finished here.
                                activity?.let {
                                    val headingTitle =
                                        (activity as? PrayerRequestDetailsActivity)?.headingTitle
                                    val intent =
                                        Intent(it, PrayerRequestSuccessActivity::class.java)
                                    intent.putExtra("reason", headingTitle)
                                    it.startActivity(intent)
                                }
                            }
                        }
                        is ResponseListener.Failure -> {
                            successStatus = false
                            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                            // failureData is compared through its string form, so 401 matches
                            // whether it is held as a number or as text.
                            if ("${response.failureData}" == "401") {
                                AppUtil.logoutUser(requireActivity())
                            } else {
                                AppUtil.showShortMsg(
                                    requireActivity(), AppUtil.getErrorMessage(
                                        "${response.failureData}"
                                    )
                                )
                            }
                        }
                        is ResponseListener.Error -> {
                            successStatus = false
                            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                            AppUtil.showShortMsg(requireContext(), "Something went wrong")
                            // The Error and fallback branches show two toasts in a row: a generic
                            // one, then the message that AppUtil derives from failureData.
                            AppUtil.showShortMsg(
                                requireContext(), AppUtil.getErrorMessage(
                                    "${response.failureData}"
                                )
                            )
                        }
                        else -> {
                            successStatus = false
                            AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                            AppUtil.showShortMsg(requireContext(), "Something went wrong")
                            AppUtil.showShortMsg(
                                requireContext(), AppUtil.getErrorMessage(
                                    "${response.failureData}"
                                )
                            )
                        }
                    }
                }
            }
        }
        // Observed with the activity as owner, so this observer stays registered after this
        // fragment's view is destroyed, and each run of onViewCreated adds another one.
        prayerRequestVm.prayerForWhomLivedata.observe(requireActivity()) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    if (response.data != null) {
                        AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                        // Names are appended below in the same order, so index i in both lists
                        // refers to the same recipient.
                        prayerForWhomDataModelList = response.data.data
                        val size=prayerForWhomDataModelList?.size
                        // size!! throws if the response carries no list. For 3 entries, i runs 0,
                        // 1, 2 and three names are added; a null name is added as the text "null".
                        for (i in 0 until size!!) {
                            prayerWhomNameList.add("${prayerForWhomDataModelList?.get(i)?.name}")
                            Log.d("TAG", "onViewCreated:prayerWhomNameList ${prayerForWhomDataModelList?.get(i)?.name}")
                        }
                        Log.d("TAG", "onViewCreated:prayerWhomNameList ${prayerWhomNameList.size}")
                        // The spinner adapter is set only when at least one name exists. With
                        // none, the for-whom spinner has no adapter and prayerForWhomID stays
                        // empty.
                        if (prayerWhomNameList.size>0){
                            prayerForWhomAdapter()
                        }
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    if ("${response.failureData}" == "401") {
                        AppUtil.logoutUser(requireActivity())
                    } else {
                        AppUtil.showShortMsg(requireContext(), AppUtil.getErrorMessage(
                            "${response.failureData}"
                        ))
                    }
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
                else -> {
                    AppUtil.hideLoader(binding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
            }
        }


    }

    /**
     * Fills the language spinner from a fixed list whose first entry, "Select", is a placeholder
     * that checkValidation rejects. The chosen text, not its index, is what gets sent.
     */
    private fun languageSelection() {
        val languageList = listOf(
            "Select",
            "Telugu",
            "English",
            "Hindi",
            "Tamil",
            "Kannada",
            "Marathi",
            "Bengali",
            "Oriya",
            "Urdu",
            "Gujarati",
            "Assamese",
            "Punjabi",
            "Malayalam",
            "Bhojpuri",
            "Sinhalese",
            "Nepali",
            "Konkani",
        )
        // Set up the adapter for the Spinner
        val adapter =
            ArrayAdapter<String>(
                requireActivity(),
                R.layout.item_spinner,
                R.id.tvItemName,
                languageList
            )
        prayerRequestDetailsBinding?.idSpinnerLanguage?.adapter = adapter
        // Set up the item selected listener
        prayerRequestDetailsBinding?.idSpinnerLanguage?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // getOrNull keeps an out-of-range position from throwing and yields an empty
                    // language instead.
                    selectedLanguage = languageList.getOrNull(position) ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        // The arrow image opens the spinner's dropdown through performClick.
        prayerRequestDetailsBinding?.imgForLanguage?.setOnClickListener {
            prayerRequestDetailsBinding?.idSpinnerLanguage?.performClick()
        }

    }

    /**
     * Builds the adapter over prayerWhomNameList. The isAdded check matters because the caller is
     * an activity-owned observer that can fire while this fragment is detached.
     */
    private fun prayerForWhomAdapter() {
        if (isAdded) {
            // Set up the adapter for the Spinner
            val adapter =
                ArrayAdapter<String>(
                    requireContext(),
                    R.layout.item_spinner,
                    R.id.tvItemName,
                    prayerWhomNameList
                )
            prayerRequestDetailsBinding?.idSpinnerForWhom?.adapter = adapter

            // Set up the item selected listener
            prayerRequestDetailsBinding?.idSpinnerForWhom?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        selectedPrayerForWhom = prayerWhomNameList.getOrNull(position) ?: ""
                        // The template turns a missing entry or a missing _id into the text
                        // "null", which is then sent as the for-whom value.
                        prayerForWhomID = "${prayerForWhomDataModelList?.getOrNull(position)?._id}"
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
            prayerRequestDetailsBinding?.imgForWhomArrow?.setOnClickListener {
                prayerRequestDetailsBinding?.idSpinnerForWhom?.performClick()
            }
        }
    }

    /**
     * Used only below API 33: recording needs microphone access plus both legacy storage
     * permissions, all granted.
     */
    private fun checkPermissionsAudio(): Boolean {
        val permissionState1 = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permissionState = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        )
        val permissionFileAccess = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return permissionState1 == PackageManager.PERMISSION_GRANTED && permissionState == PackageManager.PERMISSION_GRANTED
                && permissionFileAccess == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Evaluated on each tap of the attach area; a false result leads to requestPermissionsImage
     * instead of the picker sheet.
     */
    private fun checkPermissionsImage(): Boolean {
        val writePermissionState = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraPermissionState = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        )
        val readPermissionState = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // Camera, plus both storage permissions below API 33, must be granted before the picker
        // sheet is shown.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                writePermissionState == PackageManager.PERMISSION_GRANTED &&
                readPermissionState == PackageManager.PERMISSION_GRANTED) &&
                cameraPermissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks only when at least one permission is missing. If any of them reports a rationale, the
     * settings dialog is shown instead of the system prompt. Results are delivered to the host
     * activity under REQUEST_RECORD_AUDIO_PERMISSION.
     */
    private fun requestPermissionsAudio() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val shouldRequestPermissions = permissions.any {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }

        if (shouldRequestPermissions) {
            val shouldShowRationale = permissions.any {
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
            }

            if (shouldShowRationale) {
                dialogAlertAudioPermission(
                    "Allow Audio and Microphone Permission",
                    "Please allow audio and microphone access permission to record an audio"
                )
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(), permissions, REQUEST_RECORD_AUDIO_PERMISSION
                )
            }
        }
    }

    /**
     * Same flow as requestPermissionsAudio for camera and storage, using
     * REQUEST_RECORD_CAMERA_PERMISSION and the same settings dialog with camera wording.
     */
    private fun requestPermissionsImage() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val shouldRequestPermissions = permissions.any {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }

        if (shouldRequestPermissions) {
            val shouldShowRationale = permissions.any {
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
            }

            if (shouldShowRationale) {
                dialogAlertAudioPermission(
                    "Allow Camera and Media Access Permission",
                    "Please allow camera and media files access permission to attached Image"
                )
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(), permissions, REQUEST_RECORD_CAMERA_PERMISSION
                )
            }
        }
    }


    /**
     * Switches the UI into recording mode, then sets up the recorder in the order MediaRecorder's
     * state machine requires: audio source, output format, encoder settings, output file, prepare,
     * start. Setting the encoder before the output format would throw IllegalStateException.
     */
    private fun startRecording() {
        binding!!.apply {
            // Attach and Proceed are disabled while recording. The pause, cancel and remove-audio
            // handlers turn Proceed back on.
            lAttachFile.isClickable = false
            llAttachFileAudio.visibility = View.GONE
            btProceed.setBackgroundResource(R.drawable.button_background_blue_disable)
            btProceed.isClickable = false
            RecordingStatus = true
            tvRecordingTime.start()
            llRecordingView.visibility = View.VISIBLE
            llPlay.visibility = View.GONE
            llButtonRecording.visibility = View.GONE
            // Setting the base to the current elapsed time makes the chronometer count up from
            // 00:00.
            binding?.tvRecordingTime?.base = SystemClock.elapsedRealtime()
            pauseOffset = 0
            binding?.imageRecord?.visibility = View.VISIBLE
            val blinkAnim: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
            binding?.imageRecord?.startAnimation(blinkAnim)
            mFileName = Environment.getExternalStorageDirectory().absolutePath
            // Each recording overwrites the same file in the app's external cache directory. A
            // null cache directory gives the path "null/audio.mp3".
            mFileName = "${context?.externalCacheDir?.absolutePath}/audio.mp3"
            selectedImageUri = mFileName
            // The constructor that takes a Context exists from API 31; older versions use the
            // no-argument one.
            mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(requireContext())
            } else {
                MediaRecorder()
            }
            mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // 16000 bits per second at a 44100 Hz sampling rate, AAC in a 3GP container.
            mRecorder!!.setAudioEncodingBitRate(16000)
            mRecorder!!.setAudioSamplingRate(44100)
            mRecorder!!.setOutputFile(mFileName)

            // A failed prepare releases and nulls the recorder and returns without starting it, so
            // the recording UI stays shown with no recorder behind it.
            try {
                mRecorder!!.prepare()
            } catch (e: IOException) {
                Log.e("TAG", "prepare() failed" + e)
                mRecorder!!.release()
                mRecorder = null
                return
            }

            mRecorder!!.start()
        }
    }

    private var isPAus: Boolean? = false
    /**
     * Releases any previous player, plays mFileName from the start, reads the clip length with a
     * second, throwaway MediaPlayer and moves the seekbar in whole seconds. Example: a 7.6 s clip
     * is 7600 ms long, so the seekbar max becomes 7.
     */
    private fun playAudio() {
        mPlayer?.release()
        mPlayer = MediaPlayer()
        try {
            if (mFileName != null) {
                mPlayer!!.setDataSource(mFileName)
                mPlayer!!.prepare()
                mPlayer!!.start()
            }

            if (mFileName != null) {
                val uri: Uri = Uri.parse(mFileName)
                val mp = MediaPlayer.create(requireActivity(), uri)
                // Integer division truncates, so 7600 / 1000 gives 7.
                val duration1 = mp.duration / 1000
                mp.reset()
                mp.release()
                // Handler() binds to the calling thread's Looper. This runs from a click on the
                // main thread, so the reposted updates also run there.
                val mHandler = Handler()
                binding?.seekbar?.max = duration1
                // Runs once now and then reposts itself every 1000 ms through mHandler until playback
                // ends or the player is released, moving the seekbar one step per second.
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        if (mPlayer != null) {
                            val mCurrentPosition = mPlayer!!.currentPosition / 1000
                            binding?.seekbar?.progress = mCurrentPosition
                            // Ends when the whole-second position reaches the whole-second length;
                            // for example, 7999 ms gives 7 and matches a max of 7. The player is
                            // reset, the play icon comes back, and the loop stops because nothing
                            // is reposted.
                            if (mCurrentPosition == duration1) {
                                mPlayer!!.reset()
                                binding!!.imgPlay.visibility = View.VISIBLE
                                binding!!.imgPause.visibility = View.GONE
                                return
                            }
                            mHandler.postDelayed(this, 1000)
                        }
                    }
                })
            }
        } catch (e: IOException) {
            Log.e("TAG", "prepare() failed")
        }
    }

    /**
     * Called from imgPlay when a player exists past position 1 ms. It loads mFileName into that
     * same player, starts it, and begins its own seekbar loop.
     */
    private fun rePlayAudio() {
        try {
            if (mPlayer != null) {
                if (mFileName != null) {
                    mPlayer!!.setDataSource(mFileName)
                    mPlayer!!.prepare()
                    mPlayer!!.start()
                }
            }
            if (mFileName != null) {
                val uri = Uri.parse(mFileName)
                val mp = MediaPlayer.create(requireActivity(), uri)
                // mp is used only to read the clip length and is released right after.
                val duration = mp.duration / 1000
                mp.release()
                val mHandler = Handler()
                val seekbar = binding?.seekbar
                seekbar?.max = duration
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        if (mPlayer != null) {
                            // The seekbar counts in seconds
                            binding?.seekbar?.progress = mPlayer!!.currentPosition / 1000
                        }
                        mHandler.postDelayed(this, 1000)
                    }
                })
            }

        } catch (e: IOException) {
            Log.e("TAG", "prepare() failed")
        }
    }

    private fun pauseRecording() {
        if (mRecorder != null) {
            try {
                mRecorder?.stop()
            } catch (_: RuntimeException) {
            }
            mRecorder?.release()
            mRecorder = null

            // Runs only when a recorder existed, so tapping pause or cancel without one leaves any
            // earlier attachment as it was.
            if (mFileName != null) {
                fileProfileAudio = File("$mFileName")
                reqProfileAudio = fileProfileAudio!!.asRequestBody("audio/*".toMediaTypeOrNull())
                recordingAttachment = MultipartBody.Part.createFormData(
                    "file", fileProfileAudio?.name, reqProfileAudio!!
                )
            }
        }
    }

    /**
     * Stops playback by releasing the player entirely and resets the seekbar to 0; when no player
     * exists, only the seekbar changes.
     */
    private fun pausePlaying() {
        binding?.seekbar?.progress = 0
        mPlayer?.release()
        mPlayer = null

    }

    /**
     * Wraps each form value as a text/plain part in the argument order used by
     * submitPrayerRequest, and adds the image and audio parts when they exist.
     */
    private fun submitRequestData() {
        val reqDatePrayerId = prayerId.toRequestBody("text/plain".toMediaTypeOrNull())
        // The user id is sent only when the login flag is true; otherwise the token part holds an
        // empty string.
        var reqUserToken: RequestBody =
            "".toRequestBody("text/plain".toMediaTypeOrNull())
        if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
            reqUserToken = AppLocalStore.mLocalStore?.getUserId!!
                .toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // Each text is trimmed. A null field becomes the text "null" through the template.
        val reqName = "${prayerRequestDetailsBinding?.etName?.text}".trim()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        // The English-name part is always sent empty.
        val reqEnglishName: RequestBody = "".toRequestBody("text/plain".toMediaTypeOrNull())
        val reqMobileNumber = "${prayerRequestDetailsBinding?.etMobileNumber?.text}".trim()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val reqPlaceName = "${prayerRequestDetailsBinding?.etPlaceName?.text}".trim()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val reqSource = "Mobile App".toRequestBody("text/plain".toMediaTypeOrNull())
        val reqPrayerDetails = "${prayerRequestDetailsBinding?.etRequestDetails?.text}".trim()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val reqPrayerForWhom = prayerForWhomID.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqPreferredLanguage = selectedLanguage.toRequestBody("text/plain".toMediaTypeOrNull())
        reqProfileImage = fileProfileImage?.let {
            it.asRequestBody("image/*".toMediaTypeOrNull())
        }
        // With no image file, imageAttachment keeps its current value; the pick and remove flows
        // null it beforehand.
        if (reqProfileImage != null) {
            imageAttachment = MultipartBody.Part.createFormData(
                "attachment", fileProfileImage?.name, reqProfileImage!!
            )
        }
        // Only sends while no earlier submission in this fragment has succeeded; after a success,
        // further taps send nothing.
        if (!successStatus) {
            binding?.layoutLoader?.imageViewLoader?.let {
                AppUtil.showLoader(requireContext(), it)
            }
            prayerRequestVm.submitPrayerRequest(
                reqDatePrayerId,
                reqUserToken,
                reqName,
                reqEnglishName,
                reqMobileNumber,
                reqPlaceName,
                reqSource,
                reqPrayerDetails,
                reqPrayerForWhom,
                reqPreferredLanguage,
                imageAttachment,
                recordingAttachment
            )
        }
    }

    /**
     * Shows a bottom sheet offering camera or gallery. Each choice dismisses the sheet, clears the
     * previous image state and launches the matching result launcher. Any exception during setup
     * is printed, and the sheet is not shown.
     */
    private fun showImageCaptureDialog(context: Context, dialog: Dialog?) {
        try {
            val mBottomSheetDialog = BottomSheetDialog(context)
            @SuppressLint("InflateParams") val bottomSheetDialog = layoutInflater.inflate(
                R.layout.item_dialog_select_resources, null
            )
            val openGallery = bottomSheetDialog?.findViewById<Button>(R.id.btGallery)
            val openCamera = bottomSheetDialog?.findViewById<Button>(R.id.btCamera)
            val imageDismiss = bottomSheetDialog?.findViewById<ImageView>(R.id.imgIcon)
            // These two calls act on the passed dialog, not on mBottomSheetDialog, and do nothing
            // when it is null.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog?.setOnShowListener {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog!!)
                // Set the initial state to be fully expanded
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            mBottomSheetDialog.setContentView(bottomSheetDialog!!)
            imageDismiss?.setOnClickListener { mBottomSheetDialog.dismiss() }

            openCamera?.setOnClickListener {
                mBottomSheetDialog.dismiss()
                imageAttachment = null
                reqProfileImage = null
                fileProfileImage = null
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraResultLauncher.launch(intent)
            }
            openGallery?.setOnClickListener {
                mBottomSheetDialog.dismiss()
                imageAttachment = null
                reqProfileImage = null
                fileProfileImage = null
                galleryIntent()
            }
            // Peek height in pixels
            val desiredHeight = 2500
            // The sheet's parent view exists only after setContentView, so this lookup must come
            // after it. A 2500 px peek height together with STATE_EXPANDED opens the sheet fully.
            val parent = bottomSheetDialog.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.peekHeight = desiredHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires. The
     * callback only logs whether every requested permission was granted; for example
     * {RECORD_AUDIO=true, READ_MEDIA_AUDIO=false} logs not granted.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts
                .RequestMultiplePermissions()
        ) { permissions ->
            val isAudioPermissionGranted =
                permissions.entries.all { it.value }

            if (isAudioPermissionGranted) {
                Log.d("TAG", "Audio Permission Granted")
            } else {
                Log.d("TAG", "Audio Permission Not Granted")
            }
        }

    /**
     * Handles ACTION_IMAGE_CAPTURE launched without an output URI, so the camera returns a small
     * Bitmap in the "data" extra. It is written as JPEG at quality 100 to a file with a random
     * UUID name in the app-private "Images" directory, and that file becomes fileProfileImage.
     */
    private var cameraResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                imageAttachment = null
                // The cast throws if the result has no "data" Bitmap.
                val imageBitmap = result.data?.extras?.get("data") as Bitmap
                val cw = ContextWrapper(requireContext())
                val directory = cw.getDir("Images", Context.MODE_PRIVATE)
                val file = File(directory, "${UUID.randomUUID()}.jpg")
                val fos = FileOutputStream(file)
                imageBitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, fos
                )
                fos.flush()
                fos.close()
                val mediaStorageDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                )
                try {
                    mediaStorageDir.mkdirs()
                    file.createNewFile()
                    fileProfileImage = null
                    // Only this try block updates the attachment state, and the label shows the
                    // full private file path.
                    fileProfileImage = File("$file")
                    binding?.lAttachFile?.visibility = View.GONE
                    binding?.llAttachFileImage?.visibility = View.VISIBLE
                    binding?.tvAttachFileNameImage?.text = "$file"
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * Decodes the picked image, re-encodes it to JPEG at quality 100, decodes those bytes again,
     * and writes the result into filesDir under a name made from the Bitmap object's string form.
     * That file is then attached.
     */
    var galleryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data = result.data
                // data!! throws if the picker reports OK without returning an Intent.
                val tempUri: Uri? = data!!.data
                val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, tempUri)
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                val path = bytes.toByteArray()
                // The first bitmap is recycled once its bytes are captured; only the decoded copy
                // is used after this.
                bitmap.recycle()
                val bitmapNew = BitmapFactory.decodeByteArray(path, 0, path.size)
                val file = File(requireContext().filesDir, "$bitmapNew.jpg")
                try {
                    val fos = FileOutputStream(file)
                    bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    fos.close()
                } catch (e: Exception) {
                    // A write failure is only logged; the file is still attached below.
                    Log.e(this.javaClass.simpleName, "Error writing bitmap", e)
                }
                fileProfileImage = null
                fileProfileImage = File("$file")
                binding?.lAttachFile?.visibility = View.GONE
                binding?.llAttachFileImage?.visibility = View.VISIBLE
                binding?.tvAttachFileNameImage?.text = "$file"
                binding!!.llAttachFileImage.visibility = View.VISIBLE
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
     * Leaving the screen ends playback and any recording. stop is wrapped because it throws when
     * the recorder captured no valid audio, and finally still releases it. Unlike pauseRecording,
     * this builds no recordingAttachment.
     */
    override fun onPause() {
        super.onPause()
        pausePlaying()
        try {
            mRecorder?.stop()
        } catch (e: Exception) {
            Log.d("TAG", "onPause: $e")
        } finally {
            mRecorder?.release()
            mRecorder = null // Set the mRecorder to null to avoid further operations
        }
    }


    /**
     * Runs the checks in order and shows only the first failing message. Examples: "0987654321"
     * fails the leading-zero rule, "98765" fails length < 10, and an 11-digit number passes
     * because only a minimum length is checked. Details may be empty only while a recording path
     * is held.
     */
    private fun checkValidation(): Boolean {
        val etName = "${binding?.etName?.text}".trim()
        val etMobileNumber = "${binding?.etMobileNumber?.text}".trim()
        val etReqDetails = "${binding?.etRequestDetails?.text}".trim()
        // This local shadows the field with its string form, so a null path compares as "null".
        val mFileName = "$mFileName"
        return when {
            etName == "" -> {
                AppUtil.showShortMsg(
                    requireContext(),
                    getString(R.string.enter_name_validation)
                )
                false
            }
            etMobileNumber == "" -> {
                AppUtil.showShortMsg(
                    requireContext(), getString(R.string.enter_mobile_number_validation)
                )
                false
            }
            etMobileNumber.startsWith("0") || etMobileNumber.length < 10 -> {
                AppUtil.showShortMsg(
                    requireContext(),
                    getString(R.string.enter_valid_mobile_number_validation)
                )
                false
            }
            // Only the placeholder is rejected; an empty selectedLanguage passes.
            selectedLanguage == "Select" -> {
                AppUtil.showShortMsg(
                    requireContext(), getString(R.string.select_language_validation)
                )
                false
            }
            mFileName == "null" && etReqDetails == "" -> {
                AppUtil.showShortMsg(
                    requireContext(), getString(R.string.prayer_request_details_validation)
                )
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Builds a full-screen, transparent alert and stores it in the dialog field, replacing any
     * earlier one. Allow opens this app's page in system settings, where permissions that can no
     * longer be requested can be granted; Dismiss only closes the alert. Used for both the audio
     * and image prompts.
     */
    fun dialogAlertAudioPermission(heading: String, description: String) {
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.item_dialog_alert)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btNext = dialog!!.findViewById<Button>(R.id.btNext)
        val btDismiss = dialog!!.findViewById<Button>(R.id.btDismiss)
        val tvDescription = dialog!!.findViewById<TextView>(R.id.tvDescription)
        val tvHeading = dialog!!.findViewById<TextView>(R.id.tvHeading)
        tvHeading.gravity = Gravity.CENTER
        tvHeading.text = heading
        tvDescription.text = description
        btDismiss.text = getString(R.string.dismiss)
        btNext.text = "Allow"
        btDismiss.setSafeOnClickListener {
            dialog?.dismiss()
        }
        btNext.setSafeOnClickListener {
            dialog?.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The "package" scheme with this app's package name points the settings screen at this
            // app's details page.
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
    /**
     * On API 33 and up, checks microphone and READ_MEDIA_AUDIO and requests them through the
     * fragment's launcher; below that, falls back to the legacy storage set through
     * checkPermissionsAudio and requestPermissionsAudio.
     */
    private fun checkPermissionAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionsTIA = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
            val permissionGranted = permissionsTIA.all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (permissionGranted) {
                Log.e("TAG", "onCreate: PERMISSIONS ALREADY GRANTED")
                startRecording()
            } else {
                // shouldShowRequestPermissionRationale returns false both before the first request
                // and after the user chose not to be asked again; the system prompt is shown unless
                // both permissions report a rationale, in which case the settings dialog is shown.
                if (!(shouldShowRequestPermissionRationale(permissionsTIA[0])
                    && shouldShowRequestPermissionRationale(permissionsTIA[1]))
                ) {
                    requestPermissionLauncher.launch(permissionsTIA)
                } else {
                    dialogAlertAudioPermission(
                        "Allow Audio and Microphone Permission",
                        "Please allow audio and microphone access permission to record an audio"
                    )
                }
            }
        } else {
            if (checkPermissionsAudio()) {
                startRecording()
            } else {
                // Ask for permissions
                requestPermissionsAudio()
            }
        }
    }

}
