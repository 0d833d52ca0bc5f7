/*
 * Shows a downloadable payment QR image for a TV program and opens Razorpay checkout for a
 * server-created order. onViewCreated reads the program and user details from the fragment
 * arguments, builds the view model and requests the business QR list. The QR observer picks the
 * "Tv Program" image URL and hands it to DemoTask, which downloads the bitmap into bmpimg on a
 * background thread and then displays it on the main thread. Tapping Proceed sets orderPending and
 * requests an order id, and the order observer opens checkout with the order's amount and id. The
 * download button saves bmpimg, asking for storage permissions below Android Q.
 */
package com.miritro.fragments.tvprogramfragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.bumptech.glide.Glide
import com.miritro.Activity.RaiseIssueActivity
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQRCodeTvProgramBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.GiveToGodDetailsvm.GiveToGodDetailsVM
import com.miritro.viewmodel.GiveToGodDetailsvm.GiveToGodDetailsVmFactory
import com.razorpay.Checkout

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import org.json.JSONObject

class QRCodeTvProgramFragment : Fragment() {
    /**
     * Assigned in onViewCreated before any observer is attached, so nothing may touch it earlier.
     */
    private lateinit var giveToGodDetailsVM: GiveToGodDetailsVM
    /**
     * Set in onCreateView; every binding!! access assumes the view still exists.
     */
    private var qRcodeViewBinding: FragmentQRCodeTvProgramBinding? = null
    /**
     * Written by DemoTask on a background thread and read on the main thread by onPostExecute and
     * the download listener; it stays null until a download decodes, and BitmapFactory yields null
     * for data it cannot decode.
     */
    private var bmpimg: Bitmap? = null
    private var programId = ""
    private var mobileNumber = ""
    private var userName = ""
    private var membershipId = ""
    /**
     * Amount in currency subunits derived from finalAmount, e.g. "250" becomes 25000.
     */
    private var payAmount = 0
    private var channel = ""
    private var finalAmount = ""
    private var numberOfProgram = ""
    private var channelId = ""
    /**
     * Gates checkout so only the order response that follows a Proceed tap opens it; LiveData
     * redelivers its last value to a new observer, which would otherwise reopen checkout when the
     * view is recreated.
     */
    private var orderPending = false
    /**
     * Request code passed with the storage permission request.
     */
    private val REQUEST_CAMERA_PERMISSION = 300
    private var apiService: ApiInterface? = null


    private val binding get() = qRcodeViewBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        qRcodeViewBinding = FragmentQRCodeTvProgramBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        MixPanelEvents.actionViewCreateEvent(requireActivity(), MixPanelEvenName.TV_PROGRAM_QR)
        apiService = ApiClient.createService(ApiInterface::class.java, context)
        giveToGodDetailsVM = ViewModelProvider(
            this, GiveToGodDetailsVmFactory(
                Repository(
                    apiService as ApiInterface, requireContext()
                )
            )
        )[GiveToGodDetailsVM::class.java]

        // toString() on a missing argument gives the text "null", not an empty string, and the
        // same holds for each field below.
        userName = arguments?.getString("userName").toString()
        membershipId = arguments?.getString("membershipId").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()
        programId = arguments?.getString("programId").toString()
        channel = arguments?.getString("channel").toString()
        finalAmount = arguments?.getString("finalAmount").toString()
        numberOfProgram = arguments?.getString("numberOfProgram").toString()
        channelId = arguments?.getString("channelId").toString()
        // Read once here and captured by the Proceed listener.
        val userId = AppLocalStore.mLocalStore?.getUserId.toString()
        // toInt() throws NumberFormatException if finalAmount is not a whole number, including the
        // "null" text from a missing argument.
        payAmount = finalAmount.toInt() * 100

        // The loader is hidden by each observer branch, except QR success, where DemoTask's
        // onPostExecute hides it.
        if (NetworkUtil.networkStatusCheck(requireContext())) {
            AppUtil.showLoader(requireContext(), binding!!.layoutLoader.imageViewLoader)
            giveToGodDetailsVM.getBusinessQr()
        } else {
            AppUtil.showShortMsg(requireContext(), getString(com.miritro.R.string.no_internet))
        }


        qRcodeViewBinding?.tvNeedHelp?.setSafeOnClickListener {
            val intent = Intent(requireContext(), RaiseIssueActivity::class.java)
            startActivity(intent)
        }


        // Observers use the fragment's view lifecycle as lifecycle owner.
        giveToGodDetailsVM.orderLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    // Uses the amount and id returned by the order call, so checkout matches the
                    // order the server created. Only a pending order opens checkout.
                    if (orderPending) {
                        orderPending = false
                        // The server's amount is converted to subunits, e.g. 250 becomes 25000,
                        // and its id goes into checkout's order_id.
                        startPayment(it.data!!.data.amount * 100, it.data!!.data.id)
                    }
                }

                is ResponseListener.Failure -> {

                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.dialogAlert(
                        requireActivity(), "Alert",
                        AppUtil.getErrorMessage(it.failureData.toString())
                    )

                }

                is ResponseListener.Error -> {

                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

            }
        }

        giveToGodDetailsVM.getBusinessQrLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseListener.Success -> {

                    // Falls back to an empty URL when no "Tv Program" QR code is found
                    var imageUrl = ""
                    // Takes the first entry typed "Tv Program"; a null QR_code_url list throws at
                    // the !!.
                    for (i in 0 until it.data?.QR_code_url!!.size) {
                        if (it.data?.QR_code_url!![i].type == "Tv Program") {
                            imageUrl = it.data?.QR_code_url!![i].imageUrl
                            break
                        }
                    }
                    // An empty imageUrl makes URL("") throw MalformedURLException inside the task,
                    // which is caught, so the loader is still hidden and bmpimg keeps its earlier
                    // value.
                    DemoTask().execute(imageUrl)
                }

                is ResponseListener.Failure -> {

                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(),
                        AppUtil.getErrorMessage(it.failureData.toString())
                    )
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }

            }
        }
        qRcodeViewBinding?.btProceed?.setSafeOnClickListener {
            if (NetworkUtil.networkStatusCheck(requireContext())) {
                AppUtil.showLoader(requireContext(), binding!!.layoutLoader.imageViewLoader)
                // Set before the request so the Success branch knows this response should open
                // checkout.
                orderPending = true
                // The amount is passed in main currency units here, while checkout later receives
                // subunits.
                giveToGodDetailsVM.getOrderId(
                    finalAmount.toInt(),
                    "Tv Program",
                    programId,
                    "",
                    userName,
                    mobileNumber,
                    userId,
                    channelId,
                    numberOfProgram
                )
            } else {
                AppUtil.showShortMsg(requireContext(), getString(com.miritro.R.string.no_internet))
            }



        }

        qRcodeViewBinding!!.imageDownload.setOnClickListener {

            // Nothing happens until a bitmap has been downloaded.
            if (bmpimg != null && requireContext() != null) {
                // Below Android Q, saving needs storage permissions; after a request the save
                // isn't repeated, so the user must tap again once permissions are granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (checkPermissions()) {
                        AppUtil.saveMediaToStorage(bmpimg!!, requireContext())
                    } else {
                        requestPermissions()
                    }
                } else {
                    AppUtil.saveMediaToStorage(bmpimg!!, requireContext())
                }
            }

        }
    }

    /**
     * Runs the download off the main thread; the bitmap reaches onPostExecute through the bmpimg
     * field, not through the returned string.
     */
    inner class DemoTask : AsyncTask<String, Void, String>() {
        /**
         * Called on the main thread after doInBackground; any exception from the Glide call, such
         * as requireActivity() on a detached fragment, is swallowed.
         */
        override fun onPostExecute(result: String) {
            AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
            try {
                // Glide loads the in-memory bitmap, so a null bmpimg leaves the image unset.
                Glide.with(requireActivity())
                    .load(bmpimg)
                    .centerCrop()
                    .into(qRcodeViewBinding!!.imageQrCode)
            } catch (e: Exception) {
            }

        }

        override fun doInBackground(vararg strings: String?): String {
            try {
                Log.i("URL", strings[0].toString())
                val url = URL(strings[0].toString())
                val urlConnection = url.openConnection() as HttpURLConnection
                try {
                    urlConnection.connect()
                    val `is` = urlConnection.inputStream
                    // use() closes the stream even if decoding throws.
                    bmpimg = `is`.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // In finally so the connection is released whether reading succeeds or throws.
                    urlConnection.disconnect()
                }
                // The returned text isn't read by onPostExecute.
                return bmpimg.toString()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // Both catch branches return normally, so onPostExecute still runs and hides the
                // loader.
                return Unit.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                return Unit.toString()
            }
        }
    }

    /**
     * Expects amount in subunits and an order id from the order call; any failure building options
     * or opening checkout is only logged.
     */
    private fun startPayment(amount: Int, orderId: String) {
        val co = Checkout()
        co.setImage(com.miritro.R.drawable.icon_church5)
        try {
            val options = JSONObject()
            options.put("name", "Example Ministry Trust")
            options.put("description", "Demoing Charges")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.jpg")
            options.put("theme.color", "#3399cc")
            options.put("currency", "INR")
            options.put("order_id", orderId)
            options.put("amount", amount)//pass amount in currency subunits
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            // Checkout allows up to 4 retries of a failed payment.
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            val prefill = JSONObject()
            prefill.put("email", "")
            // Prefilled from the mobileNumber argument, which may be the text "null".
            prefill.put("contact", "${mobileNumber}")
            options.put("prefill", prefill)
            co.open(activity, options)
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "startPayment:" + e.message)
            e.printStackTrace()
        }
    }

    private fun checkPermissions(): Boolean {
        val writeStoragePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readStoragePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // Both write and read permissions must be granted for a save to go ahead.
        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && readStoragePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // Requested through the activity, so the result goes to the activity's
        // onRequestPermissionsResult rather than to this fragment.
        ActivityCompat.requestPermissions(requireActivity(), permissions, REQUEST_CAMERA_PERMISSION)
    }

}
