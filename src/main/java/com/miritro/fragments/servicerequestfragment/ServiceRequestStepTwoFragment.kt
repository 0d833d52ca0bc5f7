/*
 * Runs the second step of a service request. It collects receiver details, the delivery address, a
 * state and a city, and a birthday date when the service is "Birthday Cake". It then submits these
 * together with the step-one values passed in as arguments. onCreateView builds one Repository
 * shared by three view models, and onViewCreated reads the inputs, requests the state list and
 * registers the observers. Picking a state triggers a city request whose observer rebuilds the
 * city spinner. Proceed validates the form, submits it, and on success opens step three with the
 * returned request id.
 */
package com.miritro.fragments.servicerequestfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.Activity.ServiceRequestActivity
import com.miritro.R
import com.miritro.adapter.CityAdapter
import com.miritro.adapter.StateAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentServiceRequestStepTwoBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.citylistmodels.CityListDataModel
import com.miritro.models.statelistmodels.StateListDataModel
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVm
import com.miritro.viewmodel.prayerrequestvm.PrayerRequestVmFactory
import com.miritro.viewmodel.serviceRequestVM.ServiceRequestVM
import com.miritro.viewmodel.serviceRequestVM.ServiceRequestVmFactory
import com.miritro.viewmodel.stateandcitylistvm.StateAndCityListVm
import com.miritro.viewmodel.stateandcitylistvm.StateAndCityListVmFactory

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

@Suppress("NAME_SHADOWING")
class ServiceRequestStepTwoFragment : Fragment() {

    /**
     * Set in onCreateView and read mostly through the binding getter, which returns this same
     * nullable reference.
     */
    private var serviceRequestStepTwoBinding: FragmentServiceRequestStepTwoBinding? = null
    private lateinit var serviceRequestVM: ServiceRequestVM
    internal lateinit var stateAndCityListVm: StateAndCityListVm
    private lateinit var prayerRequestVm: PrayerRequestVm
    private var apiService: ApiInterface? = null

    private var selectedGender: String = ""
    private var name: String = ""
    private var mobileNumber: String = ""

    /**
     * Form values that checkValidation overwrites from the views on every Proceed tap, so they
     * hold what was on screen at the last attempt.
     */
    private var receiverName: String = ""
    private var receiverAge: String = ""
    private var date: String = ""
    private var address: String = ""
    private var birthdayDate: String = ""
    private var pincode: String = ""
    private var landmark: String = ""

    private var membershipId: String = ""
    private var userId: String = ""
    private var serviceId: String = ""

    /**
     * Filled from the submit response and handed to step three as the "requestId" argument by
     * replaceFragment.
     */
    private var serviceRequestId: String = ""
    /**
     * Backs the state spinner; row 0 is always the "Select State" placeholder with id "0", so
     * spinner positions equal list indices.
     */
    private var stateList: MutableList<StateListDataModel> = mutableListOf()
    private var stateNameList: MutableList<String> = mutableListOf()
    /**
     * Set by the state spinner listener, including to the placeholder's "Select State" and "0"
     * when position 0 is selected.
     */
    internal var state: String = ""
    internal var stateId: String = ""
    /**
     * Backs the city spinner, with a "Select City" placeholder of id "0" at index 0 after every
     * rebuild.
     */
    private var cityList: MutableList<CityListDataModel> = mutableListOf()
    var cityNameList: MutableList<String> = mutableListOf()
    /**
     * The city name is what submitServiceRequest receives; the city spinner listener updates both
     * fields.
     */
    internal var city: String = ""
    internal var cityId: String = ""
    private var selectedPrayerForWhom: String = ""
    private var title: String = ""
    /**
     * False only in "Birthday Cake" mode, where checkValidation makes a picked birthday date
     * mandatory.
     */
    private var validationReceiver = true
    /**
     * Set just before submitting and cleared by the first usable Success. A Success the LiveData
     * still holds and replays to a new observer is ignored unless a submit is in progress.
     */
    private var isSubmitting = false
    internal val binding get() = serviceRequestStepTwoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizes the window when the keyboard opens, so fields lower in the form can still be
        // scrolled into view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // One service and one Repository feed all three view models; each is created through its
        // factory and scoped to this fragment.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService!!, requireContext())
        serviceRequestVM =
            ViewModelProvider(this, ServiceRequestVmFactory(repository))[ServiceRequestVM::class.java]
        stateAndCityListVm =
            ViewModelProvider(this, StateAndCityListVmFactory(repository))[StateAndCityListVm::class.java]
        prayerRequestVm = ViewModelProvider(this, PrayerRequestVmFactory(repository)).get(
            PrayerRequestVm::class.java)
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        serviceRequestStepTwoBinding =
            FragmentServiceRequestStepTwoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtil.layoutStatusBar(requireActivity())
        requireActivity().findViewById<TextView>(R.id.tvTitlePage).visibility = View.VISIBLE
        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.SERVICE_REQUEST_TWO)
        // A missing argument does not become empty: calling toString on a null String? yields the
        // text "null".
        name = arguments?.getString("name").toString()
        selectedGender = arguments?.getString("gender").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()
        // Service and membership ids come from ServiceRequestActivity's class-level properties,
        // and the user id comes from the local store.
        serviceId = ServiceRequestActivity.serviceId.toString()
        membershipId = ServiceRequestActivity.membershipId.toString()
        userId = AppLocalStore.mLocalStore?.getUserId.toString()
        title = ServiceRequestActivity.headerName
        // Today's date formatted as dd-MM-yyyy in the default locale, used as the prefilled
        // delivery date outside birthday mode.
        val todayDate = Calendar.getInstance().time
        val formatter = SimpleDateFormat("dd-MM-yyyy")
        val systemDate = formatter.format(todayDate)
        // The header text picks the mode. "Birthday Cake" shows the birthday section, leaves the
        // date blank for the user to pick and requires a birthday. Any other title prefills
        // today's date and hides that section.
        if (title == "Birthday Cake") {
            serviceRequestStepTwoBinding?.llBirthdayView?.visibility = View.VISIBLE
            validationReceiver = false
            serviceRequestStepTwoBinding?.tvDeliveryNotes?.text = getString(R.string.delivery_notes_birthday)
            binding?.tvDate?.text = ""
        } else {
            validationReceiver = true
            binding?.tvDate?.text = systemDate
            serviceRequestStepTwoBinding?.llBirthdayView?.visibility = View.GONE
            serviceRequestStepTwoBinding?.tvDeliveryNotes?.text =
                getString(R.string.calvary_service_will_be_delivered_to_this_address)
        }
        // Highlights step two in the shared step indicator and labels the three steps.
        serviceRequestStepTwoBinding?.itemStepView?.tvStepTwo?.setBackgroundResource(R.drawable.bg_cirlce_red)
        serviceRequestStepTwoBinding?.itemStepView?.tvStepTwo?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        serviceRequestStepTwoBinding?.itemStepView?.tvTitle1?.text = getString(R.string.basic_details)
        serviceRequestStepTwoBinding?.itemStepView?.tvTitle2?.text = getString(R.string.personal_details)
        serviceRequestStepTwoBinding?.itemStepView?.tvTitle3?.text = getString(R.string.submit)

        // Without a network only a message is shown; with one, the form must pass checkValidation
        // before anything is converted or sent.
        serviceRequestStepTwoBinding?.btProceed?.setSafeOnClickListener {
            if (NetworkUtil.networkStatusCheck(requireContext())) {
                if (checkValidation()) {
                    // checkValidation has just reloaded birthdayDate from tvBirthDate. The prompt
                    // text means nothing was picked and becomes empty; a picked date goes through
                    // AppUtil.convertDateForServer with the "yyyy/MM/dd" pattern.
                    birthdayDate = if (birthdayDate == "Select your birthday") {
                        ""
                    } else {
                        AppUtil.convertDateForServer(birthdayDate, "yyyy/MM/dd")
                    }
                    // An empty date, possible in birthday mode when none was picked, is sent empty
                    // instead of being converted.
                    date = if (date == "") {
                        ""
                    } else {
                        AppUtil.convertDateForServer(date, "yyyy/MM/dd")
                    }
                    AppUtil.showLoader(
                        requireContext(),
                        serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader
                    )
                    // Must be set before the call so the Success observer accepts the response.
                    isSubmitting = true
                    // All arguments are positional Strings, so their order must match
                    // submitServiceRequest's parameter list exactly; swapping two still compiles.
                    serviceRequestVM.submitServiceRequest(
                        membershipId,
                        serviceId,
                        name,
                        mobileNumber,
                        selectedGender,
                        selectedPrayerForWhom,
                        receiverName,
                        receiverAge,
                        date,
                        address,
                        state,
                        city,
                        birthdayDate,
                        pincode,
                        landmark
                    )
                }
            } else {
                AppUtil.noInternetMessage(requireContext())
            }
        }
        // Success acts only when data is present and a submit is in progress; every other outcome
        // hides the loader and shows a message.
        serviceRequestVM.serviceRequestLivedata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    if (response.data != null && isSubmitting) {
                        isSubmitting = false
                        AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                        // Stored before replaceFragment, because replaceFragment reads this field
                        // into the step-three arguments.
                        serviceRequestId = response.data.serviceRequestId
                        replaceFragment(ServiceRequestStepThreeFragment())
                    }
                }

                is ResponseListener.Failure -> {
                    // Unlike the state and city observers, a "401" failure here is shown as a
                    // message rather than logging the user out.
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(),
                        AppUtil.getErrorMessage(response.failureData.toString())
                    )
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
            }
        }

        // The picker writes its result into tvDate, which checkValidation later reads as the
        // delivery date.
        serviceRequestStepTwoBinding?.imgCalenderDate?.setSafeOnClickListener {
            AppUtil.openDatePickerDialogTwo(
                requireActivity(),
                binding?.tvDate!!,
                0,
                2,
                0
            )
        }
        // The picker replaces the birth-date text, which checkValidation compares with "Select
        // your birthday" to tell whether a date was chosen.
        serviceRequestStepTwoBinding?.imageCalenderBirthDate?.setSafeOnClickListener {
            AppUtil.openDatePickerDialogTwo(
                requireActivity(),
                binding?.tvBirthDate!!,
                0,
                12,
                0
            )
        }
        // The state list is requested once per view creation; the loader shown here is hidden by
        // the stateListLivedata observer.
        if (NetworkUtil.networkStatusCheck(requireContext())) {
            AppUtil.showLoader(
                requireContext(),
                serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader
            )
            stateAndCityListVm.getStateList()
        } else {
            AppUtil.showShortMsg(requireContext(), getString(R.string.no_internet))
        }
        // Each Success rebuilds stateList from scratch, so repeated deliveries never duplicate
        // rows.
        stateAndCityListVm.stateListLivedata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    if (response.data != null) {
                        AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                        stateNameList.clear()
                        stateList.clear()
                        // The placeholder goes first so position 0 means nothing chosen. With
                        // three states returned the list has four rows, and position 2 is the
                        // second state.
                        stateList.add(
                            0,
                            StateListDataModel(0, "0", "o", false, "0", "Select State", "0")
                        )
                        // Each server item is copied field by field into a new StateListDataModel
                        // in constructor order.
                        for (i in response.data.data.indices) {
                            val getAllStateList = StateListDataModel(
                                response.data.data[i].__v,
                                response.data.data[i]._id,
                                response.data.data[i].createdAt,
                                response.data.data[i].isAdded,
                                response.data.data[i].iso,
                                response.data.data[i].name,
                                response.data.data[i].updatedAt,
                            )
                            stateList.add(getAllStateList)
                        }
                        // Always true here because of the placeholder, so the spinner is rebuilt
                        // even when the server returns no states and then offers only "Select
                        // State".
                        if (stateList.isNotEmpty()) {
                            stateAdapter(stateList)
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    // failureData is compared as text; "401" logs the user out through
                    // AppUtil.logoutUser, and any other value is turned into a message.
                    if (response.failureData.toString() == "401") {
                        AppUtil.logoutUser(requireActivity())
                    } else {
                        AppUtil.showShortMsg(
                            requireActivity(),
                            AppUtil.getErrorMessage(response.failureData.toString())
                        )
                    }

                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
            }
        }
        // Fires after getCityList for the chosen state, and each Success replaces the whole city
        // list.
        stateAndCityListVm.cityListLivedata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseListener.Success -> {
                    if (response.data != null) {
                        AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                        cityNameList.clear()
                        cityList.clear()
                        serviceRequestStepTwoBinding?.tvCityView?.visibility = View.GONE
                        // CityListDataModel takes its name fifth, unlike the state model, so the
                        // placeholder's "Select City" sits in the name slot.
                        cityList.add(
                            0, CityListDataModel(
                                0,
                                "0",
                                "o",
                                false,
                                "Select City",
                                "0",
                                "0",
                                "0"
                            )
                        )
                        for (i in response.data.data.indices) {
                            val getCityList = CityListDataModel(
                                response.data.data[i].__v,
                                response.data.data[i]._id,
                                response.data.data[i].createdAt,
                                response.data.data[i].isAdded,
                                response.data.data[i].name,
                                response.data.data[i].stateCode,
                                response.data.data[i].stateId,
                                response.data.data[i].updatedAt
                            )
                            cityList.add(getCityList)

                        }
                        // Rebuilding the adapter ends in setSelection(0), so changing the state
                        // sends the city back to "Select City" and validation requires a new pick.
                        cityAdapter(cityList)
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    if (response.failureData.toString() == "401") {
                        AppUtil.logoutUser(requireActivity())
                    } else {
                        AppUtil.showShortMsg(
                            requireContext(),
                            AppUtil.getErrorMessage(response.failureData.toString())
                        )
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(serviceRequestStepTwoBinding?.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Reads every field first, then checks the rules in a fixed order and stops at the first
     * failure with a message. In birthday mode with a date picked, a state and city chosen and an
     * empty pincode, the pincode message appears and false is returned.
     */
    private fun checkValidation(): Boolean {
        receiverName = serviceRequestStepTwoBinding?.etReceiverName?.text.toString().trim()
        receiverAge = serviceRequestStepTwoBinding?.etReceiverAge?.text.toString().trim()
        address = serviceRequestStepTwoBinding?.etAddress?.text.toString().trim()
        date = serviceRequestStepTwoBinding?.tvDate?.text.toString().trim()
        birthdayDate = serviceRequestStepTwoBinding?.tvBirthDate?.text.toString().trim()
        landmark = serviceRequestStepTwoBinding?.etLandmark?.text.toString().trim()
        pincode = serviceRequestStepTwoBinding?.etPincode?.text.toString().trim()

        // Applies only when validationReceiver is false, that is in "Birthday Cake" mode.
        if (birthdayDate == "Select your birthday" && !validationReceiver) {
            AppUtil.showShortMsg(requireContext(), getString(R.string.birthday_date_validation))
            return false
        } else if (binding?.idSpinnerForState?.selectedItemPosition == 0) {
            AppUtil.showShortMsg(requireContext(), "Please Select State")
            return false
        } else if (binding?.idSpinnerForCity?.selectedItemPosition == 0) {
            AppUtil.showShortMsg(requireContext(), "Please Select City")
            return false
        } else if (pincode == "") {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_pincode_validation))
            return false
        } else if (pincode.startsWith("0")) {
            AppUtil.showShortMsg(requireContext(), getString(R.string.pincode_validation))
            return false
        } else if (address == "") {
            AppUtil.showShortMsg(requireContext(), getString(R.string.enter_address_validation))
            return false
        } else {
            return true
        }
    }

    /**
     * Replaces the step container with the given fragment, passing serviceRequestId as
     * "requestId". The back stack entry makes Back return to this step, and a null argument throws
     * at the !! after the arguments are skipped.
     */
    fun replaceFragment(someFragment: Fragment?) {
        val transaction = requireFragmentManager().beginTransaction()
        val bundle = Bundle()
        bundle.putString("requestId", serviceRequestId)
        someFragment?.arguments = bundle
        transaction.replace(R.id.serviceRequestFrgContainer, someFragment!!)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Installs the adapter and a listener that records the chosen state. For a real row the
     * listener shows the loader and requests that state's cities, and the cityListLivedata
     * observer then fills the city spinner.
     */
    private fun stateAdapter(stateList: MutableList<StateListDataModel>) {
        binding?.idSpinnerForState?.apply {
            adapter = (StateAdapter(
                this@ServiceRequestStepTwoFragment.context,
                stateList as ArrayList<StateListDataModel>
            ))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // getOrNull ignores a position outside the list instead of throwing.
                    stateList.getOrNull(position)?.let { stateNametest ->
                        state = stateNametest.name
                        stateId = stateNametest._id.toString()
                        // "0" is the id of the "Select State" placeholder row
                        if (stateId != "0") {
                            // context is null once the fragment is detached; the !! calls below
                            // assume it is still attached.
                            val fragmentContext = this@ServiceRequestStepTwoFragment.context
                            if (NetworkUtil.networkStatusCheck(fragmentContext)) {
                                AppUtil.showLoader(
                                    fragmentContext!!,
                                    binding?.layoutLoader!!.imageViewLoader
                                )
                                stateAndCityListVm.getCityList(stateId)
                            } else {
                                AppUtil.noInternetMessage(fragmentContext!!)
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Starts on the placeholder, so no city request is made until the user picks a real
            // state.
            setSelection(0)
            // Set onClickListener on the arrow
            binding?.imgStateArrow?.setOnClickListener {
                // this is the Spinner from apply, so tapping the arrow opens the spinner's
                // dropdown.
                this.performClick()
            }
        }
    }

    /**
     * Same pattern as stateAdapter without any network call: a selection only stores the city's
     * name and id, including the placeholder's values at position 0.
     */
    private fun cityAdapter(cityList: MutableList<CityListDataModel>) {
        binding?.idSpinnerForCity?.apply {
            adapter = (CityAdapter(
                this@ServiceRequestStepTwoFragment.context,
                cityList as ArrayList<CityListDataModel>
            ))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    cityList.getOrNull(position)?.let { city ->
                        city.name
                        // Qualified with the fragment because the lambda parameter city shadows
                        // the field, as the NAME_SHADOWING suppression allows.
                        this@ServiceRequestStepTwoFragment.city = city.name
                        cityId = city._id
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Tapping the city arrow opens this spinner's dropdown, just as the state arrow does.
            binding?.imgCityArrow?.setOnClickListener {
                this.performClick()
            }
            setSelection(0)
        }

    }
}
