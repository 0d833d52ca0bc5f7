/*
 * Prepares a Razorpay checkout when the screen opens. It preloads Checkout resources, then builds
 * a Checkout instance keyed with RAZORPAY_API_KEY. The activity implements the payment result and
 * external wallet listener interfaces so Razorpay can report outcomes to it.
 */
package com.miritro.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.miritro.R
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultListener

class PaymentActivity : AppCompatActivity(), PaymentResultListener, ExternalWalletListener {

    var RAZORPAY_API_KEY =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // The key is assigned before setKeyID reads it, so this assignment must stay ahead of the
        // Checkout setup.
        RAZORPAY_API_KEY="YOUR_RAZORPAY_KEY_ID" /* Add your own API Key */

        // Preloading with the application context readies checkout resources before a payment is
        // opened.
        Checkout.preload(applicationContext)
        val co = Checkout();
        co.setKeyID(RAZORPAY_API_KEY);
    }

    override fun onExternalWalletSelected(p0: String?, p1: PaymentData?) {
        TODO("Not yet implemented")
    }

    override fun onPaymentSuccess(p0: String?) {
        TODO("Not yet implemented")
    }

    override fun onPaymentError(p0: Int, p1: String?) {
        TODO("Not yet implemented")
    }
}
