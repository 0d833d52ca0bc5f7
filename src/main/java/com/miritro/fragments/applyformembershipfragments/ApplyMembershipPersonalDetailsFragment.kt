/*
 * Collects the second step of a membership application and submits it as a multipart request.
 * Personal fields arrive through the fragment arguments, while the temple, state and city spinners
 * and an optional photo add the rest. The state, city, temple and address fields are read again
 * when Proceed is tapped. Both image result launchers are registered at construction, and they
 * leave a JPEG file in fileProfileImage for the submit handler to attach. Picking a real state
 * triggers the city request, and a submit success is copied back into the same fields and bundled
 * for ApplyMembershipSuccessFragment, which replaces this screen.
 */
package com.miritro.fragments.applyformembershipfragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.miritro.Activity.FullScreenImageActivity
import com.miritro.R
import com.miritro.adapter.CityAdapter
import com.miritro.adapter.StateAdapter
import com.miritro.adapter.TempleListAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.Constants
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentApplyMembershipPersonalDetailsBinding
import com.miritro.interfaces.DialogClickListener
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.citylistmodels.CityListDataModel
import com.miritro.models.membershipprogrammodel.TempleDataModel
import com.miritro.models.statelistmodels.StateListDataModel
import com.miritro.viewmodel.membershipprogramvm.MembershipProgramVM
import com.miritro.viewmodel.membershipprogramvm.MembershipProgramVmFactory
import com.miritro.viewmodel.membershiprequestvm.MembershipRequestVM
import com.miritro.viewmodel.membershiprequestvm.MembershipRequestVmFactory
import com.miritro.viewmodel.stateandcitylistvm.StateAndCityListVm
import com.miritro.viewmodel.stateandcitylistvm.StateAndCityListVmFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Three view models share one Repository built in onViewCreated, and their LiveData observers are
 * the only places that hide the loader that button handlers and spinner selections show.
 */
class ApplyMembershipPersonalDetailsFragment() : Fragment() {
    private var dialog: Dialog? = null
    /**
     * JPEG written by the camera or gallery callback, and the only source the submit handler uses
     * to build the picture part; null means the request goes without a photo.
     */
    var fileProfileImage: File? = null
    private var membershipProgramDataList: List<TempleDataModel>? = null
    private var personalDetailsFragment: FragmentApplyMembershipPersonalDetailsBinding? = null
    private lateinit var membershipProgramVM: MembershipProgramVM
    private lateinit var membershipRequestVM: MembershipRequestVM
    /**
     * Multipart "picture" part handed to submitMembership; it is cleared whenever a new image is
     * chosen or the photo is removed, so a stale file is not resent.
     */
    var imageProfile: MultipartBody.Part? = null
    var reqProfile: RequestBody? = null
    private var name = ""
    private var mobileNumber = ""
    private var email = ""
    private var gender = ""
    private var dob = ""
    /**
     * Either "Camera" or "Galery", set by the result callbacks, and read by the full-screen viewer
     * handler to choose between sending the bitmap and sending the URI string.
     */
    private var clickStatus: String? = null;
    private var comesHere = ""
    private var address = ""
    private var templeName = ""
    private var templeId = ""
    var state = ""
    var stateId = ""
    private var selectedImageUri: String? = null
    private var profileImageUri = ""
    private var youtubelink = ""
    private var cardId = ""
    var city = ""
    var cityId = ""
    private var qrImageUrl = ""
    /**
     * Temple titles appended in the same order as membershipProgramDataList, so a spinner position
     * indexes both lists alike.
     */
    var templeList: MutableList<String> = ArrayList()
    /**
     * Request code passed to ActivityCompat.requestPermissions when the camera and storage
     * permissions are missing.
     */
    private val REQUEST_CAMERA_PERMISSION = 300
    private lateinit var stateAndCityListVm: StateAndCityListVm
    /**
     * Starts with a placeholder row at index 0 once the list loads, so spinner positions are
     * shifted by one against the API data.
     */
    private var stateList: MutableList<StateListDataModel>? = ArrayList()
    private var stateNameList: MutableList<String> = ArrayList()
    private var cityList: MutableList<CityListDataModel>? = ArrayList()
    private var cityNameList: MutableList<String> = ArrayList()
    /**
     * Thumbnail from the last camera capture, passed as a Parcelable extra to
     * FullScreenImageActivity.
     */
    private var bitmapCamera: Bitmap? = null
    private var apiService: ApiInterface? = null
    /**
     * Cleared in onDetach so late temple or state responses do not rebuild spinners for a detached
     * fragment.
     */
    private var fragmentStateVisible = true
    /**
     * Set just before submitMembership and cleared by the first success it sees, so a success
     * value that LiveData replays to a new observer does not navigate again.
     */
    private var awaitingSubmit = false

    /**
     * Returns null before onCreateView runs, which is why callers chain with safe calls.
     */
    fun getBinding(): FragmentApplyMembershipPersonalDetailsBinding? {
        return personalDetailsFragment;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        personalDetailsFragment =
            FragmentApplyMembershipPersonalDetailsBinding.inflate(inflater, container, false)
        // The binding is kept in a field so handlers and observers registered later can reach the
        // views.
        return getBinding()?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the screen view as an analytics event before any data loads.
        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.APPLY_MEMBERSHIP_PERSONAL_DETAILS)
        // Highlights step two of the three-step indicator and sets the titles of all three steps.
        personalDetailsFragment?.itemStepView?.tvStepTwo?.setBackgroundResource(R.drawable.bg_cirlce_red)
        personalDetailsFragment?.itemStepView?.tvStepTwo?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        personalDetailsFragment?.itemStepView?.tvTitle1?.text = "Your Details"
        personalDetailsFragment?.itemStepView?.tvTitle2?.text = "Personal Details"
        personalDetailsFragment?.itemStepView?.tvTitle3?.text = "Submit"

        // One service and one repository back all three view models, so they share the same client
        // configuration.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService!!, requireContext())

        // initialise the view models for api calling
        membershipRequestVM =
            ViewModelProvider(this, MembershipRequestVmFactory(repository))[MembershipRequestVM::class.java]
        membershipProgramVM =
            ViewModelProvider(this, MembershipProgramVmFactory(repository))[MembershipProgramVM::class.java]
        stateAndCityListVm = ViewModelProvider(
            this,
            StateAndCityListVmFactory(repository)
        )[StateAndCityListVm::class.java]

        // getting the data passed in the fragment arguments
        name = arguments?.getString("name").toString()
        // A missing argument becomes the text "null" through toString(), so downstream code never
        // sees a Kotlin null; dob is also trimmed so the format check below is not thrown off by
        // spaces.
        dob = arguments?.getString("dob").toString().trim()
        gender = arguments?.getString("gender").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()
        email = arguments?.getString("email").toString()
        comesHere = arguments?.getString("comeshere").toString()

        //get the membership program list api calling
        if (NetworkUtil.networkStatus(requireContext())) {
            // The temple list is requested at once, and its observer below fills the temple
            // spinner when the response arrives.
            membershipProgramVM.getMembershipProgramList("", "", "")
        } else {
            AppUtil.showShortMsg(requireContext(), getString(R.string.no_internet))
        }

        // for uploading profile picture of user
        getBinding()?.llViewUploadPicture?.setOnClickListener {
            // Opens the camera/gallery chooser only when checkPermissions passes; otherwise it
            // asks for the permissions and the chooser stays closed on this tap.
            if (checkPermissions()) {
                AppUtil.showImageCaptureDialog(requireActivity(), dialog, object: DialogClickListener {
                    override fun onGalleryClick() {
                        imageProfile = null
                        reqProfile = null
                        fileProfileImage = null
                        galleryIntent()
                    }
                    override fun onCameraClick() {
                        imageProfile = null
                        reqProfile = null
                        fileProfileImage = null
                        // Uses ACTION_IMAGE_CAPTURE without an output URI, so the camera returns
                        // only a small thumbnail in the "data" extra, which cameraResultLauncher
                        // reads.
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cameraResultLauncher.launch(intent)
                    }

                })
            } else {
                requestPermissions()
            }
        }
        // Opens the terms link in whatever app handles ACTION_VIEW for that URI, usually a
        // browser.
        getBinding()?.tvTermsCondition?.setSafeOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(Constants.LINK_TERMS)
            )
            startActivity(intent)
        }
        // on click remove photo
        getBinding()?.imageRemovePhoto?.setOnClickListener {
            getBinding()?.llViewUploadPicture?.visibility = View.VISIBLE
            getBinding()?.rlUploadedPicView?.visibility = View.GONE
            if (fileProfileImage != null) {

            }
            imageProfile = null
            reqProfile = null
            fileProfileImage = null
        }

        // on click proceed
        getBinding()?.btProceed?.setSafeOnClickListener {
            // Proceed does nothing beyond a toast when offline; validation runs only with a
            // network.
            if (NetworkUtil.isNetWorkAvailable(requireActivity() as Activity)) {
                if (checkValidation()) {
                    val dob_mid_temp: String = dob
                    // matches() must cover the whole string, so "2001/05/09" keeps its value while
                    // "09-05-2001" or "2001-05-09" is passed through AppUtil.formatDate, and the
                    // result replaces the dob field.
                    val validDate = "\\d{4}/\\d{2}/\\d{2}".toRegex()
                    val valid_dob: Boolean = validDate.matches(dob)
                    dob = if (valid_dob) {
                        dob_mid_temp
                    } else {
                        AppUtil.formatDate(dob_mid_temp).toString()
                    }

                    // These locals shadow the fields of the same names, so each RequestBody is
                    // built from the field value, including the dob just normalised above, as
                    // plain text.
                    val name =
                        name.toRequestBody("text/plain".toMediaTypeOrNull())
                    // If the local store or its user id is null, toString() sends the text "null"
                    // as registeredBy.
                    val registeredBy =
                        (AppLocalStore.mLocalStore?.getUserId).toString()
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                    val dob =
                        dob.toRequestBody("text/plain".toMediaTypeOrNull())
                    val gender =
                        gender.toRequestBody("text/plain".toMediaTypeOrNull())
                    val phoneNumber =
                        mobileNumber.toRequestBody("text/plain".toMediaTypeOrNull())
                    val email =
                        email.toRequestBody("text/plain".toMediaTypeOrNull())
                    val comeshere =
                        comesHere.toRequestBody("text/plain".toMediaTypeOrNull())
                    val address =
                        address.toRequestBody("text/plain".toMediaTypeOrNull())
                    val city =
                        city.toRequestBody("text/plain".toMediaTypeOrNull())
                    val templeId =
                        templeId.toRequestBody("text/plain".toMediaTypeOrNull())
                    val state =
                        state.toRequestBody("text/plain".toMediaTypeOrNull())
                    val templeName =
                        templeName.toRequestBody("text/plain".toMediaTypeOrNull())
                    // The loader shown here is hidden only by the membershipRequestLivedata
                    // observer, whatever the result.
                    AppUtil.showLoader(requireContext(), getBinding()?.layoutLoader!!.imageViewLoader)
                    // The part is built only when a file exists; otherwise imageProfile keeps its
                    // current value, which the picker and remove handlers have already set to
                    // null.
                    val profileBody = fileProfileImage?.asRequestBody("image/*".toMediaTypeOrNull())
                    if (profileBody != null) {
                        imageProfile = MultipartBody.Part.createFormData("picture",
                            fileProfileImage?.name, profileBody)
                    }
                    // Must be set before the call so the observer accepts the response this submit
                    // produces.
                    awaitingSubmit = true
                    membershipRequestVM.submitMembership(
                        name,
                        registeredBy,
                        phoneNumber,
                        email,
                        gender,
                        dob,
                        comeshere,
                        address,
                        templeName,
                        templeId,
                        city,
                        state,
                        imageProfile
                    )
                }
            } else {
                AppUtil.showShortMsg(requireContext(),getString(R.string.no_internet_text)
                )
            }
        }

        /**
         * for viewing the uploaded or clicked image
         */
        getBinding()?.tvViewImage?.setSafeOnClickListener {
            // FullScreenImageActivity gets the same "image_url" key either way, holding a Bitmap
            // for camera shots or a URI string for gallery picks, with "Status" telling it which
            // one it got.
            val intent = Intent(requireContext(), FullScreenImageActivity::class.java)
            if (clickStatus == "Camera") {
                intent.putExtra("image_url", bitmapCamera)
            } else {
                intent.putExtra("image_url", selectedImageUri)
            }
            intent.putExtra("Status", clickStatus)
            startActivity(intent)
        }
        // The state list loads once per view creation, and the loader stays up until the state
        // observer handles any result.
        if (NetworkUtil.networkStatusCheck(requireContext())) {
            AppUtil.showLoader(
                requireContext(),
                getBinding()?.layoutLoader?.imageViewLoader!!
            )
            stateAndCityListVm.getStateList()

        } else {
            AppUtil.showShortMsg(requireContext(), getString(R.string.no_internet))
        }
        /**
         * Temple Details list api handling
         */
        membershipProgramVM.membershipProgramLivedata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseListener.Success -> run {
                    response.data?.let { templeResponse ->
                        membershipProgramDataList = templeResponse.data
                        // After this loop templeName holds the last title and templeId the first
                        // temple's id, until a temple spinner selection overwrites both.
                        for (i in 0 until membershipProgramDataList!!.size) {
                            templeName = membershipProgramDataList?.get(i)?.title.toString()
                            templeList.add(templeName)
                            if (membershipProgramDataList!!.size > 0)
                                templeId = membershipProgramDataList?.get(0)?._id.toString()
                        }
                        // Skipped once onDetach has run, since building the adapter needs a live
                        // context and binding.
                        if(fragmentStateVisible){
                            templeListAdapter()
                        }

                    }
                }
                is ResponseListener.Failure -> {
                    // Failure and error results only show a toast; the temple spinner keeps
                    // whatever adapter it had.
                    AppUtil.showShortMsg(
                        requireContext(),
                        AppUtil.getErrorMessage(response.failureData.toString())
                    )
                }
                is ResponseListener.Error -> {
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

                else -> AppUtil.showShortMsg(requireContext(), "Something went wrong")
            }
        }
        /**
         * State List Handling
         */
        stateAndCityListVm.stateListLivedata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseListener.Success -> run {
                    response.data?.let { stateListResponse ->
                        AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                        // Both lists are rebuilt from scratch, so a repeated response does not
                        // duplicate states.
                        stateNameList.clear()
                        stateList?.clear()

                        // getting the default state value
                        stateList?.add(
                            0,
                            StateListDataModel(
                                0,
                                "0",
                                "o",
                                false,
                                "0",
                                "Select your State",
                                "0",
                            )
                        )
                        // getting the state list from the apiResponse
                        for (i in 0 until stateListResponse.data.size) {
                            // Each API state is copied field by field into a new model; with 3 API
                            // states the list holds 4 rows, and spinner position 2 is data[1].
                            val stateListGettingData = StateListDataModel(
                                stateListResponse.data[i].__v,
                                stateListResponse.data[i]._id,
                                stateListResponse.data[i].createdAt,
                                stateListResponse.data[i].isAdded,
                                stateListResponse.data[i].iso,
                                stateListResponse.data[i].name,
                                stateListResponse.data[i].updatedAt,
                            )

                            stateList?.add(stateListGettingData)
                        }
                        if (stateList?.size != 0 && fragmentStateVisible) {
                            stateAdapter(stateList!!)
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                    // A failure code of "401" ends the session through AppUtil.logoutUser instead
                    // of showing a message.
                    if (response.failureData.toString() == "401") {
                        AppUtil.logoutUser(requireActivity() as Activity)
                    } else {
                        AppUtil.showShortMsg(
                            requireContext(),
                            AppUtil.getErrorMessage(response.failureData.toString())
                        )
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        requireContext(),
                        "Something went wrong"
                    )
                }

                else -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        requireContext(),
                        "Something went wrong"
                    )
                }
            }
        }
        /**
         * City List Handling
         */
        stateAndCityListVm.cityListLivedata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseListener.Success -> run {
                    response.data?.let { cityListResponse ->
                        AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                        cityNameList.clear()
                        cityList?.clear()
                        // tvCityView is hidden each time a city list arrives for a newly chosen
                        // state.
                        getBinding()?.tvCityView?.visibility = View.GONE

                        // getting the default city value
                        cityList?.add(
                            0,
                            CityListDataModel(0, "0", "o", false, "Select your City", "0", "0", "0"
                            )
                        )
                        // getting the city list from the apiResponse
                        for (i in 0 until cityListResponse.data.size) {
                            val cityListGettingData = CityListDataModel(
                                cityListResponse.data[i].__v,
                                cityListResponse.data[i]._id,
                                cityListResponse.data[i].createdAt,
                                cityListResponse.data[i].isAdded,
                                cityListResponse.data[i].name,
                                cityListResponse.data[i].stateCode,
                                cityListResponse.data[i].stateId,
                                cityListResponse.data[i].updatedAt,
                            )

                            cityList?.add(cityListGettingData)
                        }
                        // Calling cityAdapter sets a fresh adapter each time, so choosing another
                        // state replaces the city choices and resets the spinner to the
                        // placeholder.
                        cityList?.let { cityAdapter(it) }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                    // As with states, "401" logs the user out, and anything else is shown through
                    // AppUtil.getErrorMessage.
                    if (response.failureData.toString() == "401") {
                        AppUtil.logoutUser(requireActivity() as Activity)
                    } else {
                        AppUtil.showShortMsg(
                            requireContext(),
                            AppUtil.getErrorMessage(response.failureData.toString())
                        )
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        requireContext(),
                        "Something went wrong"
                    )
                }

                else -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        requireContext(),
                        "Something went wrong"
                    )
                }
            }

        }
        membershipRequestVM.membershipRequestLivedata.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseListener.Success -> run {
                    // takeIf drops any success that arrives while no submit is pending, including
                    // a value replayed when the view is rebuilt.
                    it.data?.takeIf { awaitingSubmit }?.let { membershipResponse ->
                        awaitingSubmit = false
                        AppUtil.hideLoader(getBinding()?.layoutLoader!!.imageViewLoader)
                        // Fields are overwritten with the server's copy, so the success screen
                        // shows what was saved and not what was typed; null values become empty
                        // strings.
                        state = membershipResponse.data.state ?: ""
                        city = membershipResponse.data.city ?: ""
                        name = membershipResponse.data.name ?: ""
                        dob = membershipResponse.data.dob ?: ""
                        cardId = membershipResponse.data.cardId.toString()
                        templeName = membershipResponse.data.templeVisit
                        address = membershipResponse.data.address ?: ""
                        profileImageUri = membershipResponse.data.picture ?: ""
                        youtubelink = membershipResponse.youtubelink ?: ""
                        templeId = membershipResponse.data.templeId ?: ""
                        qrImageUrl = membershipResponse.qrCode ?: ""
                        // The membership flag and card id are stored locally before navigating, so
                        // other screens can tell the user now holds a membership.
                        AppLocalStore.mLocalStore?.saveHavingMembershipState(true)
                        AppLocalStore.mLocalStore?.saveMembership(cardId)
                        replaceFragment(ApplyMembershipSuccessFragment())
                    }
                }
                is ResponseListener.Failure -> {
                    // Failure, error and other results all hide the loader and show the parsed
                    // message, leaving awaitingSubmit set until a success arrives.
                    AppUtil.hideLoader(getBinding()?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireActivity(),
                        AppUtil.getErrorMessage(it.failureData.toString())
                    )
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireActivity(),
                        AppUtil.getErrorMessage(it.failureData.toString())
                    )
                }
                else -> {
                    AppUtil.hideLoader(getBinding()?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireActivity(),
                        AppUtil.getErrorMessage(it.failureData.toString())
                    )
                }
            }
        }
    }

    /**
     * After Success the apply for membership fragment is replaced with succeed screen
     */

    private fun replaceFragment(someFragment: Fragment?) {
        // The fragment manager is required here; calling this after the fragment is detached
        // throws.
        val transaction = requireFragmentManager().beginTransaction()

        // The keys here are the names ApplyMembershipSuccessFragment must read; temple name goes
        // under "templename" and the QR code under "qrUrl".
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("dob", dob)
        bundle.putString("cardId", cardId)
        bundle.putString("templename", templeName)
        bundle.putString("state", state)
        bundle.putString("city", city)
        bundle.putString("address", address)
        bundle.putString("youtubelink", youtubelink)
        bundle.putString("profileImageUri", profileImageUri)
        bundle.putString("templeId", templeId)
        bundle.putString("qrUrl", qrImageUrl)
        someFragment?.arguments = bundle

        // The target must be non-null and the host layout must contain
        // fragmentContainerApplyMembership; adding to the back stack lets Back return to this
        // form.
        transaction.replace(R.id.fragmentContainerApplyMembership, someFragment!!)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * check the validation in the data entering time
     */

    private fun checkValidation(): Boolean {
        // Address is read from the field here, so submit always sends the text that was validated.
        address = getBinding()?.etAddress?.text.toString().trim()
        // Checks run in the order state, city, address, and only the first failure is reported; a
        // missing spinner view skips its check instead of failing it.
        return if (getBinding()?.idSpinnerForState != null &&
            getBinding()?.idSpinnerForState!!.selectedItemPosition == 0
        ) {
            AppUtil.showShortMsg(
                requireContext(),
                "Please Select State"
            )
            false
        } else if (getBinding()?.idSpinnerForCity != null &&
            getBinding()?.idSpinnerForCity!!.selectedItemPosition == 0
        ) {
            AppUtil.showShortMsg(
                requireContext(),
                "Please Select City"
            )
            false
        } else if (address == "") {
            AppUtil.showShortMsg(
                requireContext(),
                "Please Enter Your Address"
            )
            false
        } else {
            true
        }
    }

    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Marks the fragment as gone, so observers that fire later do not touch spinners or adapters.
     */
    override fun onDetach() {
        super.onDetach()
        fragmentStateVisible = false
    }

    lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    fun galleryIntent() {
        // Both branches pick from images with ACTION_PICK; the newer path also targets the
        // external MediaStore images collection.
        if (Build.VERSION.SDK_INT < 19) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            galleryResultLauncher.launch(intent)

        } else {
            val intent = Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            galleryResultLauncher.launch(intent)
        }
    }

    /**
     * Launchers are registered at construction because registerForActivityResult must be called
     * before the fragment reaches the created state; later calls throw.
     */
    init {

        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A cancelled capture returns a non-OK code and is ignored, leaving the upload
                    // prompt as it was.
                    AppUtil.hideSoftKeyboard(requireActivity())
                    imageProfile = null
                    clickStatus = null
                    val data = result.data
                    clickStatus = "Camera"
                    // The "data" extra holds the capture's small thumbnail; both fields read the
                    // same extra, one for saving and one for the viewer.
                    val thumbnail =
                        (if (data != null && data.extras != null) data.extras!!["data"] else null) as Bitmap
                    bitmapCamera =
                        (if (data != null && data.extras != null) data.extras!!["data"] else null) as Bitmap
                    selectedImageUri = null
                    // For camera shots this field holds the bitmap's string form, not a URI; the
                    // viewer uses bitmapCamera when clickStatus is "Camera".
                    selectedImageUri = thumbnail.toString()
                    val cw = ContextWrapper(requireContext());
                    // getDir creates or opens an app-private directory, and a random UUID name
                    // keeps each capture from overwriting an earlier one.
                    val dirImages = cw.getDir("Images", Context.MODE_PRIVATE);
                    val myPath = File(dirImages, "".plus(UUID.randomUUID().toString()) + ".jpg")

                    // first save thumbnail bitmap in internal storage
                    val outputStream: OutputStream = FileOutputStream(myPath)
                    // Quality 25 keeps the upload small, and the stream is flushed and closed
                    // before the file is used.
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 25, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    // The public Pictures directory is only created here; the image itself stays
                    // in the private directory.
                    val sourcePath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    try {
                        // Create the storage directory if it does not exist
                        sourcePath.mkdirs()

                        // Create a file to save the image
                        myPath.createNewFile()

                        fileProfileImage = null
                        Glide.with(this)
                            .load(thumbnail).placeholder(R.drawable.ic_usericonplaceholder)
                            .into(getBinding()?.imageUser!!)
                        // The file is assigned only after the preview and on the success path, so
                        // an IOException leaves fileProfileImage null.
                        fileProfileImage = File(myPath.toString());
                        getBinding()?.tvImageName?.text = myPath.toString()
                        getBinding()?.llViewUploadPicture?.visibility=View.GONE
                        getBinding()?.rlUploadedPicView?.visibility=View.VISIBLE
                    } catch (e: IOException) {
                        e.printStackTrace()

                    }
                }
            }

        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    AppUtil.hideSoftKeyboard(requireActivity())
                    //get selected image from gallery
                    val uri = data!!.data
                    clickStatus = null
                    clickStatus = "Galery"
                    // Get bitmap from file from gallery
                    val selectImage: Bitmap = MediaStore.Images.Media.getBitmap(
                        context?.contentResolver,
                        uri
                    )

                    // first save thumbnail bitmap in internal storage then it retrieve
                    val bytes = ByteArrayOutputStream()
                    // The bitmap is compressed to JPEG quality 50 in memory and decoded back, so
                    // the original can be recycled before the file is written.
                    selectImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
                    val b: ByteArray = bytes.toByteArray()
                    selectImage.recycle()
                    val img: Bitmap = BitmapFactory.decodeByteArray(b, 0, b.size)
                    val filesDir: File = requireContext().filesDir
                    // The file name comes from the decoded bitmap's toString, and the file goes
                    // into the app's files directory.
                    val imageFile = File(filesDir, img.toString() + ".jpg")
                    val os: OutputStream
                    // A write error is only logged; fileProfileImage is still set below, pointing
                    // at a file that may be incomplete.
                    try {
                        os = FileOutputStream(imageFile)
                        img.compress(Bitmap.CompressFormat.JPEG, 50, os)
                        os.flush()
                        os.close()
                    } catch (e: Exception) {
                        Log.e(javaClass.simpleName, "Error writing bitmap", e)
                    }
                    selectedImageUri = null
                    fileProfileImage = null
                    fileProfileImage = File(imageFile.toString());

                    // configure the gallery image
                    Glide.with(this)
                        .load(uri)
                        .into(getBinding()?.imageUser!!)
                    getBinding()?.llViewUploadPicture?.visibility=View.GONE
                    getBinding()?.rlUploadedPicView?.visibility=View.VISIBLE
                    selectedImageUri = uri.toString()
                }
            }
    }

    /**
     * Here for adding temple name list
     */

    private fun templeListAdapter() {
        // Does nothing if the binding is gone; otherwise the spinner shows
        // membershipProgramDataList, which must be an ArrayList for the cast to succeed.
        getBinding()?.idSpinnerTemple?.let { spinner ->
            spinner.adapter = TempleListAdapter(
                context, membershipProgramDataList as ArrayList<TempleDataModel>
            )
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    AppUtil.hideSoftKeyboard(requireContext())
                    // getOrNull keeps an out-of-range position from throwing; templeName comes
                    // from templeList and templeId from the data list at the same position.
                    templeName = templeList.getOrNull(position) ?: ""
                    templeId = (membershipProgramDataList?.getOrNull(position)?._id).toString() ?: ""
                    Log.d("TAG", "onItemSelected: " + templeName)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
            // The arrow icon opens the spinner's dropdown, just as tapping the spinner does.
            getBinding()?.imgTempleArrow?.setOnClickListener {
                spinner.performClick()
            }
        }
    }

    // Check if all permissions are granted
    private fun checkPermissions(): Boolean {
        val writeExternalStoragePermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        val readExternalStoragePermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)

        // Camera, plus both storage permissions below API 33, must be granted. One denial is
        // enough to send the user to requestPermissions.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED &&
                readExternalStoragePermission == PackageManager.PERMISSION_GRANTED) &&
                cameraPermission == PackageManager.PERMISSION_GRANTED
    }

    // Request permissions
    private fun requestPermissions() {
        // Asks for all three permissions on every SDK level; the result is delivered to the
        // activity with request code 300.
        ActivityCompat.requestPermissions(
            requireActivity() as Activity,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            REQUEST_CAMERA_PERMISSION
        )
    }

    /**
     * Here for adding state list
     */

    private fun stateAdapter(list: List<StateListDataModel>) {
        // Binds the state list, placeholder included, and keeps state and stateId in step with the
        // selected row.
        getBinding()?.idSpinnerForState?.let { spinner ->
            spinner.adapter = StateAdapter(context, list as ArrayList<StateListDataModel>)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    list.getOrNull(position)?.let {
                        AppUtil.hideSoftKeyboard(requireContext())
                        state = it.name.toString()
                        stateId = it._id.toString()
                        // The spinner also reports the initial placeholder selection, and the "0"
                        // check stops that from requesting cities; a real choice shows the loader
                        // and fetches cities for that id.
                        if (stateId != "0") {
                            if (NetworkUtil.networkStatusCheck(getContext())) {
                                AppUtil.showLoader(
                                    requireContext(),
                                    getBinding()?.layoutLoader?.imageViewLoader!!
                                )
                                stateAndCityListVm.getCityList(stateId)

                            } else {
                                AppUtil.noInternetMessage(requireContext())
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Selecting position 0 leaves the placeholder shown until the user picks a state.
            spinner.setSelection(0)
            getBinding()?.imgStateArrow?.setOnClickListener {
                AppUtil.hideSoftKeyboard(requireContext())
                spinner.performClick()
            }
        }
    }

    /**
     * Here for adding City list
     */

    private fun cityAdapter(list: List<CityListDataModel>) {
        // Binds the city list and records the chosen row's name and id; choosing the placeholder
        // stores "Select your City" and "0", which checkValidation still rejects by position.
        getBinding()?.idSpinnerForCity?.let { spinner ->
            spinner.adapter = CityAdapter(context, list as ArrayList<CityListDataModel>)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    list.getOrNull(position)?.let {
                        AppUtil.hideSoftKeyboard(requireContext())
                        var spinnercity = it.name
                        city = it.name
                        cityId = it._id
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Resets to the placeholder each time a new state's cities arrive, so the user must
            // choose a city again.
            spinner.setSelection(0)
            getBinding()?.imgCityArrow?.setOnClickListener {
                AppUtil.hideSoftKeyboard(requireContext())
                spinner.performClick()
            }
        }
    }
}
