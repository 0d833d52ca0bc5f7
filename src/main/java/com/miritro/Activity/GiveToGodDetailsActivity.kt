/*
 * Hosts the giving flow: UserDetailsFragment is shown in the fragment container, and the toolbar
 * title includes the heading passed in the extras. As the Razorpay PaymentResultWithDataListener,
 * the activity gets the payment results. A success opens SuccessPaymentActivity with the payment
 * id and an origin tag and then closes this screen; an error is only parsed and logged. The
 * fromWhere value read in onCreate decides later which origin tag onPaymentSuccess sends on. The
 * back arrow and the system back both walk the fragment back stack.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityGiveToGodDetailsBinding
import com.miritro.fragments.givetogodfragments.UserDetailsFragment
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import org.json.JSONObject

class GiveToGodDetailsActivity : AppCompatActivity() ,PaymentResultWithDataListener {

    private lateinit var giveToGodDetailsBinding: ActivityGiveToGodDetailsBinding
    var headingTitle:String = ""
    var id: String = ""
    var fromWhere = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        giveToGodDetailsBinding = ActivityGiveToGodDetailsBinding.inflate(layoutInflater)
        setContentView(giveToGodDetailsBinding.root)
        AppUtil.layoutStatusBar(this)
        // The fragment is added only on first creation; after a recreation the fragment manager
        // brings back the fragment it had, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = UserDetailsFragment()
            loadFragment(fragment)
        }

        // Appending "" turns a missing extra into the text "null" rather than Kotlin null. The
        // same holds for title and _id, so none of these fields is ever null.
        fromWhere = intent.getStringExtra("fromWhere")+""
        Log.d("TAG", "FROM_WHERE: $fromWhere")

        headingTitle = intent.getStringExtra("title")+""
         id = intent.getStringExtra("_id")+""

        giveToGodDetailsBinding.toolbar.tvTitlePage.text =
            "Giving To God (${headingTitle})"

        giveToGodDetailsBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

    }



    private fun loadFragment(fragment: Fragment) {
        // load fragment
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, fragment)
        // The first fragment also goes on the back stack, so the count is 1 while only it is
        // showing; onBackPressed depends on this.
        transaction.addToBackStack(null)
        transaction.commit()
    }
    override fun onBackPressed() {

        val fm: FragmentManager = supportFragmentManager
        // A count of 1 means only the first fragment remains, and popping it would leave an empty
        // container, so the activity closes instead. For example, with one more fragment pushed,
        // the count is 2, and back pops to the user details fragment.
        if (fm.backStackEntryCount == 1) {
            super.onBackPressed()
            finish()
        } else {
            fm.popBackStack()
        }
    }

    override fun onPaymentSuccess(s: String?, p1: PaymentData?) {
        try {
            // "CompleteQuestion" is passed on unchanged; any other origin is sent as
            // "GiveToGodDetailsActivity", so the success screen can tell the two paths apart.
            if (fromWhere.equals("CompleteQuestion")){
                // If the payment data is null, the !! throws here; the catch below logs it, and
                // the activity stays open.
                Log.e("TAG", "onPaymentSuccess: "+p1!!.paymentId )
                    val intent =Intent(this,
                        SuccessPaymentActivity::class.java).apply {
                        putExtra("paymentId", p1.paymentId.toString())
                        putExtra("fromWhere", fromWhere)
                    }
                startActivity(intent)
                finish()

            }else{
                Log.e("TAG", "onPaymentSuccess: "+p1!!.paymentId )
                val intent =Intent(this,
                    SuccessPaymentActivity::class.java).apply {
                    putExtra("paymentId", p1.paymentId.toString())
                    putExtra("fromWhere", "GiveToGodDetailsActivity")
                }
                startActivity(intent)
                finish()

            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "Error in starting Razorpay Checkout", e)
        }
    }

    override fun onPaymentError(errorCode: Int, s: String?, paymentData: PaymentData?) {
        try {

            // The description is read as JSON holding an "error" object with a "reason"; text that
            // is not in that shape throws and is caught and printed.
            val jsonObject = JSONObject(s)
            val errorObject = jsonObject.getJSONObject("error")
            val reason = errorObject.getString("reason")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("TAG", "onPaymentError: "+s)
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
