/*
 * Hosts the home screen: it inflates the FragmentHomeBinding layout and hands back its root as the
 * fragment's view. The binding lives in one nullable backing field that two accessors expose: a
 * public read-write property and a private read-only one. A notification-permission launcher is
 * registered as the fragment is constructed, and its callback only logs the user's answer. The
 * adapters, view models, lists and counters start out empty or null and are not touched by the
 * methods here.
 */
package com.miritro.fragments.mainfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.miritro.adapter.homeadapters.HomeDonateAdapter
import com.miritro.adapter.homeadapters.HomePrayerRequestAdapter
import com.miritro.adapter.homeadapters.HomeServiceAdapter
import com.miritro.adapter.homeadapters.LiveVideoAdapter
import com.miritro.adapter.homeadapters.VideoAdapter
import com.miritro.apiservices.ApiInterface
import com.miritro.databinding.FragmentHomeBinding
import com.miritro.models.donatemodels.DonateDataModel
import com.miritro.models.homemessagemodel.HomeMessageDataModel
import com.miritro.models.livevideostreammodel.LiveStreamVideoDataModel
import com.miritro.models.prayerrequestmodel.PrayerRequestDataModel
import com.miritro.models.servicesmodels.ServiceDataModel
import com.miritro.viewmodel.logoutvm.HomeVM
import com.miritro.viewmodel.myattendancevm.MyAttendanceVm
import com.miritro.viewmodel.profilevm.ProfileVM
import com.miritro.viewmodel.servicevm.ServiceVM
import com.miritro.viewmodel.signupvm.SignupVm
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeFragment : Fragment() {
    /**
     * Stays null until onCreateView runs; homeBinding and binding both read and write through this
     * one field.
     */
    private var _binding: FragmentHomeBinding? = null
    var homeBinding: FragmentHomeBinding?
        get() = _binding
        set(value) {
            _binding = value
        }

    /**
     * Reads _binding on every access rather than caching it, so it returns null before
     * onCreateView and follows any later reassignment made through homeBinding.
     */
    private val binding: FragmentHomeBinding? get() = _binding
    private var fragmentContext: Context? = null
    private var apiService: ApiInterface? = null

    private var apiSuccessResultCount = 0
    private var apiFailureResultCount = 0
    /**
     * Any read of these lateinit lists before assignment throws
     * UninitializedPropertyAccessException, because none of them is set in the methods here.
     */
    private lateinit var liveVideoDataModelList: List<LiveStreamVideoDataModel>
    private lateinit var prayerRequestDataList: List<PrayerRequestDataModel>
    private lateinit var serviceDataModelList: List<ServiceDataModel>
    private lateinit var donateDataList: List<DonateDataModel>
    private lateinit var homeMessageDataList: List<HomeMessageDataModel>
    private var statusAttendance = ""
    var dialog: Dialog? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var attendanceDialog: Dialog? = null

    private var liveVideoAdapter: LiveVideoAdapter? = null
    private var homePrayerRequestAdapter: HomePrayerRequestAdapter? = null
    private var homeServiceAdapter: HomeServiceAdapter? = null
    private var homeDonateAdapter: HomeDonateAdapter? = null
    private var videoAdapter: VideoAdapter? = null
    private var disobeyingPercent: Int = 0
    private var obeyingPercent: Int = 0
    private var disobeyingPercentSpiritual: Int = 0
    private var obeyingPercentSpiritual: Int = 0
    private var disobeyingPercentDialog: Int = 0
    private var obeyingPercentDialog: Int = 0
    /**
     * Starts as an empty mutable list, so callers can add dates without a null check.
     */
    private var dateList: MutableList<String> = mutableListOf()
    private var homeVM: HomeVM? = null
    private var profileVM: ProfileVM? = null
    private var myAttendanceVm: MyAttendanceVm? = null
    private var signupVm: SignupVm? = null
    private var membershipId: String = ""
    private var mobileNumber: String = ""
    private var serviceVm: ServiceVM? = null
    private var textError: String = ""
    var serviceId: String = ""
    var todayPromsieYoutubeUrl: String = ""
    var itemName: String = ""
    var itemPosition: Int = 0
    var fromWhere: String = ""
    var deviceToken: String = ""

    /**
     * Only delegates to the base class and adds no setup of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Ask user to grant permission for notification.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // The launcher is a property initializer, so it is registered while the fragment
                // is constructed, which the Activity Result API requires before the fragment is
                // started. A launch with a permission name later delivers the user's choice here
                // as isGranted.
                Log.d("TAG", "Notification Permission Granted")
            } else {
                // A denial is only logged, and no other state changes.
                Log.d("TAG", "Notification Permission Not Granted")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves the view unattached, because the fragment manager
        // adds the returned view to the container itself.
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // Non-null at this point, since the inflate call on the line above has just set the
        // binding.
        return binding?.root
    }

}
