/*
 * Hosts the screen for sponsoring a TV program. It reads the program id, title and source extras
 * from the launching intent, shows the title in the toolbar and puts the user-details fragment
 * into the container. It also gets Razorpay checkout results: on success it opens the payment
 * success screen with the payment id, and on failure it parses the error JSON. Back presses pop
 * the fragment stack until one entry is left, then close the activity.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityTvProgramsBinding
import com.miritro.fragments.tvprogramfragments.TvProgramUserDetailsFragment
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject

class TvProgramsActivity : AppCompatActivity() , PaymentResultWithDataListener {

    private lateinit var binding: ActivityTvProgramsBinding
    var programId:String=""
    var  title=""
    var  fromwhere=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityTvProgramsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtil.layoutStatusBar(this)
        // Kotlin's toString on a null value gives the text "null", so a missing extra is stored as
        // "null", not as an empty string.
        programId=intent.extras?.getString("id").toString()
        title=intent.extras?.getString("title").toString()
        fromwhere=intent.extras?.getString("scheduleview").toString()
        binding.toolbar.imageBack.setSafeOnClickListener { onBackPressed() }
        binding.toolbar.tvTitlePage.text="Sponsor TV Program: "+title
        loadFragment(TvProgramUserDetailsFragment())
    }

    private fun loadFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.tvRequestFrgContainer, fragment)
        // The first fragment is also added to the back stack, so the count is 1 while it shows,
        // which onBackPressed relies on.
        beginTransaction.addToBackStack(null)
        beginTransaction.commit()
    }

    override fun onBackPressed() {
        // With one entry the activity finishes instead of popping to an empty container; with two,
        // only the top fragment is popped.
        if (supportFragmentManager.backStackEntryCount==1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }
    override fun onPaymentSuccess(s: String?, paymentData: PaymentData?) {
        try {
            // If paymentData is null, the !! throws, the catch below logs it, and no success
            // screen opens.
            Log.e(
                "TAG",
                "onPaymentSuccess: " + paymentData!!.paymentId
            )
            // Handle the payment success
            val intent = Intent(this, SuccessPaymentActivity::class.java)
            intent.putExtra("paymentId", paymentData.paymentId.toString())
            intent.putExtra("fromWhere", "TvProgramsActivity")
            startActivity(intent)
            // Finishing here means that back from the success screen does not return to this flow.
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "Error in starting Razorpay Checkout", e)
        }
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        try {
            // Parse the JSON response to extract the reason
            val json = JSONObject(response)
            val error = json.getJSONObject("error")
            val reason = error.getString("reason")

        } catch (e: Exception) {
            e.printStackTrace()
        }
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
