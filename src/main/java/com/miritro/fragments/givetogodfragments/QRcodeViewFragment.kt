/*
 * Shows a donation QR image fetched from the server, lets the user save it, and starts a Razorpay
 * checkout for an amount passed in through the fragment arguments. onCreateView reads name, mobile
 * and amount; onViewCreated builds the view model, requests the business QR list, and wires the
 * click handlers and LiveData observers. The QR observer picks the Donation entry and hands its
 * URL to DemoTask, which decodes the image into bmpimg off the main thread, then displays it and
 * hides the loader. Tapping proceed sets orderPending and requests an order id, and the order
 * observer opens checkout only while that flag is set.
 */
package com.miritro.fragments.givetogodfragments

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
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.Activity.GiveToGodDetailsActivity
import com.miritro.Activity.RaiseIssueActivity
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.FragmentQRcodeViewBinding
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

class QRcodeViewFragment : Fragment() {

    /**
     * Set in onCreateView; every binding!! call below assumes the view exists when it runs.
     */
    private var qRcodeViewBinding: FragmentQRcodeViewBinding? = null
    private lateinit var giveToGodDetailsVM: GiveToGodDetailsVM

    private val binding get() = qRcodeViewBinding
    private var apiService: ApiInterface? = null
    /**
     * Written by DemoTask in the background and read by its onPostExecute and by the download
     * click, so saving is possible only after a successful decode.
     */
    private var bmpimg: Bitmap? = null

    private var name = ""
    private var mobileNo = ""
    private var amount: Int? = 0
    /**
     * Set when proceed is tapped and cleared when checkout opens. LiveData redelivers its last
     * value to a new observer, so the cleared flag stops a recreated view from reopening checkout
     * for an old order.
     */
    private var orderPending = false

    private val REQUEST_CAMERA_PERMISSION = 300

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        qRcodeViewBinding = FragmentQRcodeViewBinding.inflate(layoutInflater, container, false)

        // toString on a missing argument yields the text "null", not an empty value.
        name = arguments?.getString("name").toString()
        mobileNo = arguments?.getString("mobile").toString()
        // Bundle.getInt gives 0 for a missing key; amount is null only when there are no arguments
        // at all.
        amount= arguments?.getInt("amount")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same service feeds the Repository that the factory hands to the view model.
        apiService = ApiClient.createService(ApiInterface::class.java, context)
        giveToGodDetailsVM = ViewModelProvider(
            this,
            GiveToGodDetailsVmFactory(Repository(apiService!!, requireContext()))
        )[GiveToGodDetailsVM::class.java]
        MixPanelEvents.actionViewCreateEvent(requireActivity(), MixPanelEvenName.DONATE_QR_DETAILS)

        requireActivity().findViewById<TextView>(R.id.tvTitlePage).visibility = View.VISIBLE
        requireActivity().findViewById<View>(R.id.viewBorderStroke).visibility = View.VISIBLE


        // Requires the host to be GiveToGodDetailsActivity, or the cast throws ClassCastException;
        // its id is sent with each order.
        val _id = (activity as GiveToGodDetailsActivity).id
        // If the local store is null, the user id becomes the text "null".
        val userId = AppLocalStore.mLocalStore?.getUserId.toString()

        if (NetworkUtil.networkStatusCheck(requireContext())) {
            // This loader is hidden either by DemoTask.onPostExecute on success or by the failure
            // and error branches of the QR observer.
            AppUtil.showLoader(requireContext(), binding!!.layoutLoader.imageViewLoader)
            giveToGodDetailsVM.getBusinessQr()
        } else {
            AppUtil.showShortMsg(
                requireContext(),
                getString(R.string.no_internet)
            )
        }

        qRcodeViewBinding?.tvNeedHelp?.setSafeOnClickListener {
            val intent = Intent(requireContext(), RaiseIssueActivity::class.java)
            startActivity(intent)

        }

        qRcodeViewBinding?.btProceed?.setSafeOnClickListener {

            if (NetworkUtil.networkStatusCheck(requireContext())) {
                // Loader shown here is hidden by every branch of the order observer.
                AppUtil.showLoader(requireContext(), binding!!.layoutLoader.imageViewLoader)
                orderPending = true
                // Only the amount, name, mobile, id and user id vary; the type is fixed to
                // Donation and the remaining fields are passed empty.
                giveToGodDetailsVM.getOrderId(
                    amount,
                    "Donation",
                    "",
                    _id,
                    name,
                    mobileNo,
                    userId,
                    "",
                    ""
                )
            } else {
                AppUtil.showShortMsg(
                    requireContext(),
                    getString(R.string.no_internet)
                )
            }


        }


        // Observers are bound to the fragment view's lifecycle.
        giveToGodDetailsVM.orderLiveData.observe(viewLifecycleOwner) {

            when (it) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    // Checkout opens only for a pending order for which the server returned an
                    // order id. Otherwise the loader is hidden and nothing else happens.
                    if (orderPending && it.data!!.data.id != null) {
                        orderPending = false
                        // Checkout uses the amount returned with the order, not the amount from
                        // the arguments.
                        val amounts  = it.data!!.data.amount.toInt()
                       startPayment(amounts,it.data!!.data.id)
                    }
                }
                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.dialogAlert(
                        requireActivity(),
                        "Alert",
                        AppUtil.getErrorMessage(it.failureData.toString())
                    )
                }
                is ResponseListener.Error -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        requireContext(),
                        "Something went wrong"
                    )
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

                    var qrCodeUrl = ""
                    // Scans the QR list in order and keeps only the first entry whose type is
                    // Donation, because of the break.
                    for (i in it.data?.QR_code_url!!.indices) {
                        if (it.data.QR_code_url[i].type == "Donation") {
                            qrCodeUrl = it.data.QR_code_url[i].imageUrl
                            break
                        }
                    }

                    // The loader stays visible until this task finishes.
                    DemoTask().execute(qrCodeUrl)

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
                    AppUtil.showShortMsg(
                        requireContext(),
                        "Something went wrong"
                    )
                }
                else -> {
                    AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(requireContext(), "Something went wrong")
                }
            }
        }

        binding!!.imageDownload.setOnClickListener {

            if (bmpimg != null) {
                if (requireContext() != null) {
                    // Below Android 10 saving needs both storage permissions; from Android 10 on
                    // it saves without asking.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Code for Android versions less than Q (Android 10)
                        // Use WRITE_EXTERNAL_STORAGE permission
                        if (checkPermissions()) {
                            AppUtil.saveMediaToStorage(bmpimg!!, requireContext())
                        } else {
                            // Saving is not retried here after the prompt; the user has to tap
                            // download again.
                            requestPermissions()
                        }
                    } else {
                        AppUtil.saveMediaToStorage(bmpimg!!, requireContext())
                    }
                }
            }

        }

    }

    /**
     * Passes the host activity's id under "_id" to the new fragment, swaps it into
     * fragmentContainer and adds it to the back stack, so back returns here.
     */
    fun replaceFragment(someFragment: Fragment?) {

        val bundle = Bundle()
        bundle.putString("_id", (activity as GiveToGodDetailsActivity).id)
        someFragment?.arguments = bundle

        val transaction: FragmentTransaction = requireFragmentManager().beginTransaction()
        transaction.replace(R.id.fragmentContainer, someFragment!!)
        transaction.addToBackStack(null)
        transaction.commit()

    }

    private fun startPayment(amount: Int, orderId: String?) {
        /*
         *  You need to pass current activity in order to let Razorpay create CheckoutActivity
         */
        val checkout = Checkout()
        checkout.setImage(R.drawable.icon_church5)
        /**
         * Amount is always passed in currency subunits
         * Eg: "500" = Rs 5.00
         */
        var totalamount: Int = amount
        // Turns the whole-rupee amount into subunits, so an order amount of 250 is sent as 25000.
        totalamount *= 100
        try {
            val options = JSONObject()
            options.put("name", "Calvary Temple Foundation")
            options.put("description", "")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.jpg")
            options.put("theme.color", "#3399cc")
            options.put("currency", "INR")
            // Tying checkout to the server order id lets the payment be matched to the order
            // created in getOrderId.
            options.put(
                "order_id",
                orderId
            )
            options.put("amount", totalamount)

            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            // Retry is enabled with a max_count of 4.
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            prefill.put("email", "")
            // Prefills the contact field with the mobile number from the arguments, leaving email
            // empty.
            prefill.put("contact", mobileNo)
            options.put("prefill", prefill)
            checkout?.open(activity, options)
        } catch (e: Exception) {
            // Any failure while building options or opening checkout is only logged; the loader
            // was already hidden when the order arrived.
            Log.d("TAG", "startPayment: $e")

            e.printStackTrace()
        }
    }

    /**
     * Inner so it can write the fragment's bmpimg and reach its binding.
     */
    inner class DemoTask : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg params: String?): String {
            var conn: HttpURLConnection? = null
            try {
                Log.i("URL", params[0].toString())
                val url = URL(params[0].toString())
                conn = url.openConnection() as HttpURLConnection
                conn.connect()
                val `is` = conn?.inputStream
                bmpimg = `is`?.use { BitmapFactory.decodeStream(it) }
                // The returned string is unused; onPostExecute reads bmpimg directly.
                return bmpimg.toString()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs on every path, so the connection is closed after success or failure.
                conn?.disconnect()
            }
            return Unit.toString()
        }

        override fun onPostExecute(result: String) {
            // Runs on the main thread after the download, even when it failed and bmpimg is still
            // null.
            AppUtil.hideLoader(binding!!.layoutLoader.imageViewLoader)
            try {
                // Exceptions are swallowed, for example requireActivity throwing
                // IllegalStateException when the fragment has detached before the download ends.
                Glide.with(requireActivity())
                    .load(bmpimg)
                    .centerCrop()
                    .into(qRcodeViewBinding!!.imageQrCode)

            } catch (e: Exception) {
            }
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

        // Returns true only when both read and write permissions are granted; either one missing
        // triggers the request.
        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && readStoragePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        // Request WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE permission
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            REQUEST_CAMERA_PERMISSION
        )
    }
}
