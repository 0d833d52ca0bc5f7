/*
 * Lets the user edit an existing membership card. It pre-fills name, card id, address, date of
 * birth, state and city from the launching Intent, loads states and then the cities of the chosen
 * state into two spinners, and submits the edited values. Values flow from the extras into the
 * fields, from the spinner listeners into state, stateId and city, and from checkValidation into
 * name, dob and address before updateMembership is called. Three LiveData observers handle the
 * state list, the city list and the update result. Every Failure, Error or other branch hides the
 * shared loader and either shows a message or logs out on "401".
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.R
import com.miritro.adapter.CityAdapter
import com.miritro.adapter.StateAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityEditMemberShipBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.models.citylistmodels.CityListDataModel
import com.miritro.models.statelistmodels.StateListDataModel
import com.miritro.viewmodel.membershiprequestvm.MembershipRequestVM
import com.miritro.viewmodel.membershiprequestvm.MembershipRequestVmFactory
import com.miritro.viewmodel.stateandcitylistvm.StateAndCityListVm
import com.miritro.viewmodel.stateandcitylistvm.StateAndCityListVmFactory

import java.util.ArrayList
import java.util.Calendar

/**
 * Screen state lives in plain properties rather than the ViewModels. Spinner callbacks and
 * checkValidation overwrite it in place, so the values sent on Save are whatever was last written
 * there.
 */
class EditMemberShipActivity : AppCompatActivity() {
    private lateinit var editMemberShipBinding: ActivityEditMemberShipBinding
    private lateinit var membershipRequestVM: MembershipRequestVM
    private lateinit var apiService: ApiInterface
    private var cal = Calendar.getInstance()

    private lateinit var stateAndCityListVm: StateAndCityListVm
    /**
     * The state list from the latest successful response. stateAdapter hands this list to the
     * spinner adapter.
     */
    private var stateList: List<StateListDataModel>? = null
    private val stateNameList: MutableList<String> = arrayListOf()
    /**
     * Seeded from the "state" extra so stateAdapter can preselect it. After that, the state
     * spinner's listener replaces it with the selected item's name.
     */
    private var state: String = ""
    /**
     * Set only by the state spinner's listener. It is the key passed to getCityList, and it stays
     * empty until a state item is selected.
     */
    private var stateId: String = ""

    private var cityList: List<CityListDataModel>? = null
    private val cityNameList: MutableList<String> = arrayListOf()
    /**
     * Seeded from the "city" extra and used by cityAdapter to preselect a city. It changes only
     * when the city spinner reports a selection with a non-null view.
     */
    private var city: String = ""

    /**
     * name, dob, cardId and address start from the extras for pre-filling. checkValidation
     * re-reads them from the views on every Save.
     */
    private var name: String = ""
    private var dob: String = ""
    private var cardId: String = ""
    private var address: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editMemberShipBinding = ActivityEditMemberShipBinding.inflate(layoutInflater)
        setContentView(editMemberShipBinding.root)
        AppUtil.layoutStatusBar(this)
        MixPanelEvents.viewAppear(
            this@EditMemberShipActivity,
            MixPanelEvenName.EDIT_MEMBERSHIP_CARD
        )
        name = intent.extras?.getString("name").toString()
        cardId = intent.extras?.getString("cardId").toString()
        address = intent.extras?.getString("address").toString()
        dob = intent.extras?.getString("dob").toString()
        city = intent.extras?.getString("city").toString()
        state = intent.extras?.getString("state").toString()
        // One Repository built on this service backs both ViewModels. Update results and
        // state/city lists therefore go through the same API client.
        apiService =
            ApiClient.createService(ApiInterface::class.java, this@EditMemberShipActivity)
        val repository = Repository(apiService, this@EditMemberShipActivity)
        membershipRequestVM =
            ViewModelProvider(this, MembershipRequestVmFactory(repository)).get(
                MembershipRequestVM::class.java
            )
        stateAndCityListVm =
            ViewModelProvider(this, StateAndCityListVmFactory(repository)).get(
                StateAndCityListVm::class.java
            )

        editMemberShipBinding.etName.setText(name)
        editMemberShipBinding.etIdNumber.setText(cardId)
        // The card id is shown read-only. It is still sent in updateMembership as the value read
        // back from this field.
        editMemberShipBinding.etIdNumber.isEnabled = false
        editMemberShipBinding.etLocation.setText(address)
        editMemberShipBinding.tvDOB.text = dob
        //toolbar
        editMemberShipBinding.toolbar.tvTitlePage.text= getString(R.string.edit_membership)
        editMemberShipBinding.toolbar.imageBack.setSafeOnClickListener {
            finish()
        }

        editMemberShipBinding.imgDate.setSafeOnClickListener {
            AppUtil.openDatePickerDialogFour(
                this@EditMemberShipActivity,
                editMemberShipBinding.tvDOB
            )
        }

        // Requested before the observers below are registered. LiveData hands its latest value to
        // an observer once it becomes active, so a response is still delivered.
        stateAndCityListVm.getStateList()

        editMemberShipBinding.btSave.setSafeOnClickListener {
            // The connectivity check comes before validation, so with no network the user sees
            // only the no-internet message.
            if (NetworkUtil.networkStatusCheck(this@EditMemberShipActivity)) {
                if (checkValidation()) {
                    // Every branch of the update observer hides this loader again.
                    AppUtil.showLoader(
                        this@EditMemberShipActivity,
                        editMemberShipBinding.layoutLoader!!.imageViewLoader
                    )
                    // dob is overwritten with the converted value. This does not pile up over
                    // repeated saves, because checkValidation reloads dob from tvDOB each time.
                    dob = AppUtil.convertDateForServerTwo(dob, "yyyy/MM/dd")
                    // The user id comes from the shared local store. state and city are the
                    // spinner-held values, not text fields.
                    membershipRequestVM.updateMembership(
                        AppLocalStore.mLocalStore?.getUserId.toString(),
                        name,
                        dob,
                        address,
                        cardId,
                        state,
                        city
                    )
                }
            } else {
                AppUtil.noInternetMessage(this@EditMemberShipActivity)
            }
        }

        membershipRequestVM.updateMembershipLivedata.observe(this@EditMemberShipActivity) {
            when (it) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader!!.imageViewLoader)
                    // A Success without a data payload is treated as a failure and the screen
                    // stays open.
                    if (it.data?.data != null) {
                        MixPanelEvents.viewAppear(
                            this@EditMemberShipActivity,
                            MixPanelEvenName.EDIT_MEMBERSHIP_CARD_SUCCESS
                        )
                        val intent = Intent(this@EditMemberShipActivity, MyMembershipActivity::class.java)
                        // The "fromWhere" extra marks the launch as coming from this edit screen
                        // for MyMembershipActivity.
                        intent.putExtra("fromWhere" , "editmembership")
                        startActivity(intent)
                        // Finishing here removes the edit screen from the back stack once the
                        // update has succeeded.
                        finish()
                    } else {
                        AppUtil.showShortMsg(this@EditMemberShipActivity, "Something went wrong")
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader!!.imageViewLoader)
                    // A failure payload whose text is exactly "401" ends the session through
                    // logoutUser. Any other payload is turned into a message by getErrorMessage.
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this@EditMemberShipActivity)
                    } else {
                        val msg = AppUtil.getErrorMessage(it.failureData.toString())
                        AppUtil.showShortMsg(this@EditMemberShipActivity, msg)
                    }
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(this@EditMemberShipActivity, "Something went wrong")
                }
                else -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader!!.imageViewLoader)
                    AppUtil.showShortMsg(this@EditMemberShipActivity, "Something went wrong")
                }
            }
        }

        // Each successful state response rebuilds the state spinner through stateAdapter. A
        // Success with null data is ignored.
        stateAndCityListVm.stateListLivedata.observe(this) {
            when (it) {
                is ResponseListener.Success -> {
                    if (it.data != null) {
                        AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                        stateNameList.clear()
                        // The inner data field is the list itself. It may be null, which
                        // stateAdapter then skips entirely.
                        stateList = it.data.data
                        stateAdapter(stateList)
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                    if (it.failureData.toString() == "401")
                        AppUtil.logoutUser(this)
                    else
                        AppUtil.showShortMsg(
                            this@EditMemberShipActivity,
                            AppUtil.getErrorMessage(it.failureData.toString())
                        )
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        this@EditMemberShipActivity,
                        "Something went wrong"
                    )
                }
                else -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        this@EditMemberShipActivity,
                        "Something went wrong"
                    )
                }
            }
        }

        // Fires after each getCityList call made by the state spinner, so the city spinner is
        // rebuilt for every state selection.
        stateAndCityListVm.cityListLivedata.observe(this) {
            when (it) {
                is ResponseListener.Success -> {
                    if (it.data != null) {
                        AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                        cityNameList.clear()
                        cityList = it.data.data
                        cityAdapter(cityList)
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                    if (it.failureData.toString() == "401")
                        AppUtil.logoutUser(this)
                    else
                        AppUtil.showShortMsg(
                            this@EditMemberShipActivity,
                            AppUtil.getErrorMessage(it.failureData.toString())
                        )
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        this@EditMemberShipActivity,
                        "Something went wrong"
                    )
                }
                else -> {
                    AppUtil.hideLoader(editMemberShipBinding.layoutLoader?.imageViewLoader!!)
                    AppUtil.showShortMsg(
                        this@EditMemberShipActivity,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Copies the current text of name, id, address and date of birth into the properties, then
     * checks them in a fixed order: name, date, address, state, city. Only the first failing check
     * shows a message, and that returns false. Card id is read but never checked. state and city
     * are compared with the spinner placeholders "Select State" and "Select City" rather than read
     * from any view.
     */
    private fun checkValidation(): Boolean {
        name = editMemberShipBinding.etName.text.toString().trim()
        cardId = editMemberShipBinding.etIdNumber.text.toString().trim()
        address = editMemberShipBinding.etLocation.text.toString().trim()
        dob = editMemberShipBinding.tvDOB.text.toString().trim()
        when {
            name == "" -> {
                AppUtil.showShortMsg(
                    this@EditMemberShipActivity,
                    getString(R.string.enter_name_validation)
                )
                return false
            }
            // "DD/MM/YYYY" is the placeholder text tvDOB holds until a date is picked. An empty
            // tvDOB passes this check.
            dob == "DD/MM/YYYY" -> {
                AppUtil.showShortMsg(
                    this@EditMemberShipActivity,
                    "Please select your date of birth"
                )
                return false
            }
            address == "" -> {
                AppUtil.showShortMsg(
                    this@EditMemberShipActivity,
                    getString(R.string.enter_address_validation)
                )
                return false
            }
            state == "Select State" -> {
                AppUtil.showShortMsg(
                    this@EditMemberShipActivity,
                    "Please select state"
                )
                return false
            }
            city == "Select City" -> {
                AppUtil.showShortMsg(
                    this@EditMemberShipActivity,
                    "Please select city"
                )
                return false
            }
        }
        return true
    }

    /**
     * Binds the state list to its spinner and preselects the state that was passed in, using index
     * 0 when it is not found. For example, with list [A, B, C] and state "C", indexOfFirst gives
     * 2. The listener is attached before setSelection, so the selection applied here goes through
     * it. That is what loads the first city list and replaces state and stateId.
     */
    private fun stateAdapter(stateList: List<StateListDataModel?>?) {
        stateList?.let { list ->
            var stateIndex = list.indexOfFirst { it?.name == state }
            if (stateIndex == -1) {
                stateIndex = 0
            }
            // State
            editMemberShipBinding.idSpinnerForState?.let { spinnerState ->
                val statesAdapter = StateAdapter(
                    this@EditMemberShipActivity,
                    stateList as ArrayList<StateListDataModel>?
                )
                spinnerState.adapter = statesAdapter
                // Every state selection, including the preselection, clears nothing locally. It
                // shows the loader and requests that state's cities, and the city observer hides
                // the loader again.
                spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        (parent.getItemAtPosition(position)
                                as? StateListDataModel)?.let {
                            state = it.name ?: ""
                            // _id is converted with toString, so it is always passed on as text.
                            stateId = it._id.toString() // state id
                            if (NetworkUtil.networkStatusCheck(this@EditMemberShipActivity)) {
                                AppUtil.showLoader(
                                    this@EditMemberShipActivity,
                                    editMemberShipBinding.layoutLoader!!.imageViewLoader
                                )
                                stateAndCityListVm.getCityList(stateId)
                            } else {
                                AppUtil.noInternetMessage(this@EditMemberShipActivity)
                            }
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }
                }

                // A new adapter and listener are installed on every state response, and this call
                // reapplies the preselection each time.
                spinnerState.setSelection(stateIndex)
                // Tapping the arrow icon opens the spinner's dropdown, just as tapping the spinner
                // itself would.
                editMemberShipBinding.imgStateArrow?.setOnClickListener {
                    spinnerState.performClick()
                }
            }
        }
    }

    /**
     * Binds the cities of the selected state and preselects the passed-in city. cityIndex is -1
     * when the name is absent and 0 when the list is null. For example, with [X, Y] and city "Y"
     * the index is 1, while city "Z" gives -1 and falls back to position 0.
     */
    private fun cityAdapter(cityList: List<CityListDataModel?>?) {
        val cityIndex = cityList?.indexOfFirst { it?.name == city } ?: 0
        editMemberShipBinding.idSpinnerForCity?.let { spinnerCity ->
            cityList?.let {
                // The list is copied into a new ArrayList for CityAdapter, unlike the state list,
                // which is cast.
                val stringAdapter = CityAdapter(this@EditMemberShipActivity, ArrayList(it))
                spinnerCity.adapter = stringAdapter

                spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Callbacks with no item view are skipped, so in that case city keeps its
                        // previous value.
                        if (selectedItemView != null) {
                            (parent.getItemAtPosition(position)
                                    as? CityListDataModel)?.let {
                                // city is replaced only by an item that is a CityListDataModel.
                                // Any other item type leaves it unchanged.
                                city = it.name
                            }
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }

                editMemberShipBinding.imgCityArrow?.setOnClickListener {
                    spinnerCity.performClick()
                }

                // Position 0 is used both when the passed-in city is missing from the list and
                // when the list is empty of matches.
                if (cityIndex == -1) {
                    spinnerCity.setSelection(0)
                } else {
                    spinnerCity.setSelection(cityIndex)
                }
            }
        }
    }

    /**
     * This only defers to the default back handling, which closes the screen without sending any
     * edits. Only the Save button submits changes.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * onStop and onPause add nothing beyond the superclass behaviour. The observers are
     * lifecycle-bound and are managed by LiveData itself.
     */
    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }
}
