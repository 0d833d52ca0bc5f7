/*
 * Hosts a multi-step service request flow in one fragment container. onCreate copies the item
 * name, service id and membership id extras into companion fields so the step fragments can read
 * them. It also shows the first step only on a fresh start and sets the toolbar title. Each step
 * is added to the back stack, and the back button acts according to how many steps are stacked.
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
import com.miritro.databinding.ActivityServiceRequestBinding
import com.miritro.fragments.servicerequestfragment.ServiceRequestStepOneFragment
import com.miritro.mixpanelevents.MixPanelEvents

class ServiceRequestActivity : AppCompatActivity() {
    private lateinit var serviceRequestBinding: ActivityServiceRequestBinding

    companion object {
        /**
         * Shared by all instances and overwritten on each onCreate; a missing extra becomes the
         * text "null", because toString on a null String? returns "null".
         */
        var headerName:String=""
        var serviceId:String=""
        var membershipId:String=""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serviceRequestBinding = ActivityServiceRequestBinding.inflate(layoutInflater)
        setContentView(serviceRequestBinding.root)
        AppUtil.layoutStatusBar(this)
        headerName = intent?.getStringExtra("itemName").toString()
        serviceId = intent?.getStringExtra("serviceId").toString()
        Log.d("TAG", "onCreate:serviceid $serviceId")

        membershipId = intent?.getStringExtra("membershipId").toString()
        Log.d("TAG", "onCreate:membershipId $membershipId")

        // Skipped on recreation because the fragment manager restores its own back stack; loading
        // again would stack a duplicate first step.
        if (savedInstanceState == null) loadFragment(ServiceRequestStepOneFragment())
        MixPanelEvents.itemClickService(this, headerName)

        serviceRequestBinding.toolbar.tvTitlePage.text = headerName

        // Opens HomeActivity with a fromWhere marker without finishing this activity.
        serviceRequestBinding.toolbar.imageBack.setSafeOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("fromWhere", "servicerequest")
            startActivity(intent)
        }
    }

    /**
     * Every step replaces the container and is pushed on the back stack, so the stack depth equals
     * the number of steps shown.
     */
    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.serviceRequestFrgContainer, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }
    override fun onBackPressed() {
        // Depth 1 (only the first step) leaves the activity; depth 3 jumps to HomeActivity and
        // finishes; any other depth, e.g. 2, pops one step.
        when(val count = supportFragmentManager.backStackEntryCount){
            1 -> {
                super.onBackPressed()
                finish()
            }
            3 -> {
                val intent=Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> {
                supportFragmentManager.popBackStack()
            }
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
