/*
 * Shows the confirmation screen after a membership application. It reads the applicant's details
 * from the fragment arguments, fills the embedded membership card with them, and loads a success
 * GIF, a QR image and the profile photo with Glide. It also sends Mixpanel events and wires two
 * buttons that leave for the home or membership screens. All of this runs in onViewCreated, which
 * relies on onCreateView having already stored the inflated binding in applyMemberSuccess.
 */
package com.miritro.fragments.applyformembershipfragments

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyMembershipActivity
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentApplyMemebrshipSuccessBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.viewMembershipVM.ViewMembershipVM
import com.miritro.viewmodel.viewMembershipVM.ViewMembershipVmFactory
import java.util.Locale

class ApplyMembershipSuccessFragment : Fragment() {

    /**
     * Holds the inflated view binding; view updates below use safe calls on it, so they do nothing
     * while it is null.
     */
    private var applyMemberSuccess: FragmentApplyMemebrshipSuccessBinding? = null
    private var viewMembershipVM: ViewMembershipVM? = null
    private var apiService: ApiInterface? = null

    /**
     * Each screen value starts empty and is overwritten in onViewCreated from the arguments or the
     * local store.
     */
    private var userId = ""
    private var name = ""
    private var dob = ""
    private var cardId = ""
    private var state = ""
    private var city = ""
    private var address = ""
    private var templename = ""
    private var youtubelink = ""
    private var templeId = ""
    private var profileImageUri = ""
    private var qrImageUrl = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        applyMemberSuccess =
            FragmentApplyMemebrshipSuccessBinding.inflate(inflater, container, false)
        // Returns the root of the binding inflated just above, through the binding alias.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        MixPanelEvents.viewAppear(requireActivity(), MixPanelEvenName.APPLY_MEMBERSHIP_SUCCESS)

        // These views belong to the host activity's layout, not this fragment's, so the host must
        // contain both ids or the visibility assignments below throw.
        val tvTitlePage = requireActivity().findViewById<TextView>(R.id.tvTitlePage)
        val viewBorderStroke = requireActivity().findViewById<View>(R.id.viewBorderStroke)
        tvTitlePage.visibility = View.GONE
        viewBorderStroke.visibility = View.GONE

        // A missing key gives null, and toString turns it into the text "null"; that is why
        // address and profileImageUri are also compared with "null" below.
        name = arguments?.getString("name").toString()
        dob = arguments?.getString("dob").toString().trim()
        cardId = arguments?.getString("cardId").toString()
        state = arguments?.getString("state").toString()
        city = arguments?.getString("city").toString()
        address = arguments?.getString("address").toString()
        youtubelink = arguments?.getString("youtubelink").toString()
        profileImageUri = arguments?.getString("profileImageUri").toString()
        templename = arguments?.getString("templename").toString()
        templeId = arguments?.getString("templeId").toString()
        qrImageUrl = arguments?.getString("qrUrl").toString()

        apiService =
            ApiClient.createService(ApiInterface::class.java, requireContext())
        viewMembershipVM =
            ViewModelProvider(
                this,
                ViewMembershipVmFactory(Repository(apiService!!, requireContext()))
            ).get(
                ViewMembershipVM::class.java
            )

        applyMemberSuccess?.itemMembershipCard?.tvUserName?.text = name
        // The trimmed date is reformatted by AppUtil.changeDateFormat and turned into a String
        // with toString before display.
        dob = AppUtil.changeDateFormat(dob).toString()
        applyMemberSuccess?.itemMembershipCard?.tvDateDob?.text = dob
        // With address "A", city "B" and state "C" the card shows "A, B, C"; an empty or missing
        // address shows only "B, C".
        if (address != "" && address != "null") {
            applyMemberSuccess?.itemMembershipCard?.tvAddress?.text =
                "$address, $city, $state"
        } else {
            applyMemberSuccess?.itemMembershipCard?.tvAddress?.text =
                "$city, $state"
        }

        applyMemberSuccess?.itemMembershipCard?.tvIdNumber?.text = cardId
        applyMemberSuccess?.itemMembershipCard?.tvTempleName?.text = templename
        applyMemberSuccess?.itemMembershipCard?.tvIdNumber?.text = cardId
        applyMemberSuccess?.itemMembershipCard?.tvTempleName?.text = templename
        applyMemberSuccess?.qrtempleName?.text = templename
        applyMemberSuccess?.itemGreetingView?.imageGreeting?.setImageResource(R.drawable.membershipsuccessgreeting)
        // Sends the name, the stored mobile number and the card id; if the local store is null,
        // the mobile number goes as the text "null".
        MixPanelEvents.userMembershipDetails(
            requireActivity(),
            name,
            AppLocalStore.mLocalStore?.getMobileNumber.toString(),
            cardId
        )

        applyMemberSuccess?.imageViewGif?.let {
                Glide.with(requireContext())
                    .asGif()
                    .load(R.drawable.check_green)
                    .into(it)
        }
        // Skipping both the memory and disk caches makes Glide load qrImageUrl anew each time,
        // with the placeholder shown until it arrives.
        applyMemberSuccess?.imageQrCode?.let {
            Glide.with(requireActivity())
                .load(qrImageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.place_holder_image_three)
                .into(it)
        }
        // A real photo URI shows the image view; otherwise the card falls back to a text initial.
        if (profileImageUri != "" && profileImageUri != "null") {
            applyMemberSuccess?.itemMembershipCard?.imageUserImage?.visibility = View.VISIBLE
            applyMemberSuccess?.itemMembershipCard?.tvUserImageText?.visibility = View.GONE


            val requestBuilder: RequestBuilder<Drawable> =
                Glide.with(this).load(profileImageUri)
                    .placeholder(R.drawable.user)
            // The non-null assertion throws if the binding or the card's image view is null at
            // this point.
            requestBuilder.into(applyMemberSuccess?.itemMembershipCard?.imageUserImage!!)

        } else {
            applyMemberSuccess?.itemMembershipCard?.imageUserImage?.visibility = View.GONE
            applyMemberSuccess?.itemMembershipCard?.tvUserImageText?.visibility = View.VISIBLE
            // Needs a non-empty name: an empty "name" argument throws here, while a missing one
            // becomes "null" and shows "N".
            val firstChar = name[0]
            applyMemberSuccess?.itemMembershipCard?.tvUserImageText?.text =
                firstChar.toString().uppercase(Locale.ROOT)

        }
        applyMemberSuccess?.itemMembershipCard?.llEditDetails?.visibility=View.GONE
        applyMemberSuccess?.itemMembershipCard?.membershipCard?.visibility=View.VISIBLE
        // Read from the local store; if the store is null, userId becomes the text "null".
        userId = AppLocalStore.mLocalStore?.getUserId.toString()

        // Opens HomeActivity and finishes only the current activity.
        applyMemberSuccess?.btGotoHome?.let {
            it.setSafeOnClickListener {
                val intent = Intent(requireContext(), HomeActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
        }
        applyMemberSuccess?.btSeeMembership?.let {
            it.setSafeOnClickListener {
                val intent = Intent(requireContext(), MyMembershipActivity::class.java)
                intent.putExtra("fromWhere", "successmembership")
                // NEW_TASK with CLEAR_TASK starts MyMembershipActivity in a cleared task, and
                // finishAffinity also closes this activity's stack; the "successmembership" extra
                // is sent to the destination under the "fromWhere" key.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                activity?.finishAffinity()
            }
        }

    }

    /**
     * Read-only alias for applyMemberSuccess, used only when returning the root view.
     */
    private val binding get() = applyMemberSuccess

}
