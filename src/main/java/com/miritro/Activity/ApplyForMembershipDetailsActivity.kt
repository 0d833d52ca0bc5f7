/*
 * Hosts the multi-step membership application. onCreate sets up the binding, the toolbar title and
 * the back icon, and on a fresh start shows the user details fragment. Every fragment goes through
 * loadFragment, so the back stack depth tells onBackPressed which step is on screen.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityApplyForMembershipDetailsBinding
import com.miritro.fragments.applyformembershipfragments.ApplyMembershipUserDetailsFragment

class ApplyForMembershipDetailsActivity : AppCompatActivity() {

    lateinit var applyMembershipBinding: ActivityApplyForMembershipDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyMembershipBinding = ActivityApplyForMembershipDetailsBinding.inflate(layoutInflater)
        setContentView(applyMembershipBinding.root)
        AppUtil.layoutStatusBar(this)

        //set toolbar title and  onClick backIcon
        applyMembershipBinding.toolbar.tvTitlePage.text=getString(R.string.join_calvary_temple)
        applyMembershipBinding.toolbar.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        //first fragment
        if (savedInstanceState == null) loadFragment(ApplyMembershipUserDetailsFragment())
    }

    private fun loadFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragmentContainerApplyMembership, fragment)
        // Even the first fragment gets a back stack entry, so the count is 1 while it is the only
        // step shown, which onBackPressed relies on.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        when (supportFragmentManager.backStackEntryCount) {
            // One entry means only the first step is showing. finish closes the activity so
            // backing out never leaves an empty container.
            1 -> {
                super.onBackPressed()
                finish()
            }
            // With three entries stacked, back leaves the flow for HomeActivity and finishes this
            // screen instead of stepping back a page.
            3 -> {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> {
                // Any other depth, such as 2, pops just the top step.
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
