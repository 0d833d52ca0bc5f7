/*
 * Shows a donation QR code image. On create it checks the network, shows a loader and asks the
 * view model for the business QR data. A lifecycle-bound observer on that LiveData picks the entry
 * of type "Donation" and hands its image URL to a background task. That task downloads and decodes
 * the image into bmpimg, and its post-execute step hides the loader and draws the bitmap with
 * Glide. The same bitmap field is what the download button saves to storage, so saving only works
 * after a download has succeeded.
 */
package com.miritro.Activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import miritro.Repository.Repository
import miritro.Repository.ResponseListener
import com.bumptech.glide.Glide
import com.miritro.R
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityQrCodeBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.miritro.viewmodel.GiveToGodDetailsvm.GiveToGodDetailsVM
import com.miritro.viewmodel.GiveToGodDetailsvm.GiveToGodDetailsVmFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class QrCodeActivity : AppCompatActivity(){

    private lateinit var giveToGodDetailsVM: GiveToGodDetailsVM
    private var apiService: ApiInterface? = null

    /**
     * Written on the background thread by doInBackground and read on the main thread by
     * onPostExecute and the download click; it stays null until an image is decoded.
     */
    private var bmpimg: Bitmap? = null

    lateinit var qrCodeActivity: ActivityQrCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qrCodeActivity = ActivityQrCodeBinding.inflate(layoutInflater)
        setContentView(qrCodeActivity.root)
        AppUtil.layoutStatusBar(this)


        MixPanelEvents.viewAppear(this, MixPanelEvenName.QR_CODE_VIEW)

        apiService = ApiClient.createService(ApiInterface::class.java, this)

        // The view model gets the API service through a Repository passed to its factory; it must
        // exist before getBusinessQr is called and before the observer below is registered.
        giveToGodDetailsVM = ViewModelProvider(this, GiveToGodDetailsVmFactory(Repository(apiService!!,this))).get(
            GiveToGodDetailsVM::class.java)

        // The loader is shown only when a request is actually made; offline, no request is sent
        // and the QR image stays empty.
        if (NetworkUtil.networkStatusCheck(this))
        {
            AppUtil.showLoader(this,qrCodeActivity.layoutLoader.imageViewLoader)
            giveToGodDetailsVM.getBusinessQr()
        }
        else
        {
            AppUtil.showShortMsg(this,"${getString(R.string.no_internet)}")
        }

        qrCodeActivity.tvNeedHelp.setSafeOnClickListener {
            startActivity(Intent(this,RaiseIssueActivity::class.java))
        }
        qrCodeActivity.toolbar.imageBack.setSafeOnClickListener {
          onBackPressed()
        }
        qrCodeActivity.btBack.setSafeOnClickListener {
            onBackPressed()
        }
        qrCodeActivity.toolbar.tvTitlePage.text = "Scan and Give"

        // Every branch except Success hides the loader here; on Success the loader stays until the
        // download task's onPostExecute.
        giveToGodDetailsVM.getBusinessQrLiveData.observe(this){

            when(it)
            {
                is ResponseListener.Success ->
                {
                    // Keeps the first entry whose type equals "Donation", e.g. types [Payment,
                    // Donation, Donation] give the URL at index 1; if none match, the empty string
                    // is passed on.
                    var qrCodeImageUrl = ""
                    for(i in 0 until it.data?.QR_code_url!!.size){
                        if(it.data?.QR_code_url!![i].type.equals("Donation"))
                        {
                            qrCodeImageUrl = it.data?.QR_code_url!![i].imageUrl
                            break
                        }
                    }
                    // A fresh task is created for each Success delivery, since one AsyncTask
                    // instance can be executed only once.
                    DemoTask().execute(qrCodeImageUrl)
                }
                is ResponseListener.Failure ->
                {
                    AppUtil.hideLoader(qrCodeActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this,AppUtil.getErrorMessage(it.failureData.toString()))
                }
                is ResponseListener.Error ->
                {
                    AppUtil.hideLoader(qrCodeActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this,"Something went wrong")
                }
                else ->
                {
                    AppUtil.hideLoader(qrCodeActivity.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this,"Something went wrong")
                }
            }
        }

        qrCodeActivity.imageDownload.setOnClickListener{
            // The tap does nothing until a bitmap has been decoded.
            if (bmpimg!=null){
                AppUtil.saveMediaToStorage(bmpimg!!, this@QrCodeActivity)
            }
        }
    }
    /**
     * Inner class so it can write bmpimg and reach the binding of the enclosing activity.
     */
    inner class DemoTask : AsyncTask<String?, Void?, String>() {
        /**
         * The result string is not read; the outcome is judged by bmpimg, with a message when it
         * is null, and Glide is given bmpimg in both cases.
         */
        override fun onPostExecute(result: String) {
            AppUtil.hideLoader(qrCodeActivity.layoutLoader.imageViewLoader)
            if (bmpimg == null) {
                AppUtil.showShortMsg(this@QrCodeActivity, "Something went wrong")
            }
            // Draw bitmap to some imageViewer
            this@QrCodeActivity?.let {
                Glide.with(it.applicationContext)
                    .load(bmpimg)
                    .centerCrop()
                    .into(qrCodeActivity.imageQrCode)
            }
        }

        /**
         * Uses only the first argument; an empty or malformed URL string raises
         * MalformedURLException, which is caught below.
         */
        override fun doInBackground(vararg p0: String?): String {
            try {
                Log.i("URL", p0[0].toString())
                val url = URL(p0[0].toString())
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.connect()
                    // use closes the stream, and finally disconnects even if reading throws;
                    // decodeStream yields null for data it cannot decode.
                    connection.inputStream.use { input ->
                        bmpimg = BitmapFactory.decodeStream(input)
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                return e.printStackTrace().toString()
            } catch (e: IOException) {
                e.printStackTrace()
                return e.printStackTrace().toString()
            }
            return bmpimg.toString()
        }
    }

    /**
     * Ends the activity directly rather than going through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
