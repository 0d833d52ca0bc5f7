/*
 * Hosts PrayerRequestDetailsFragment under a header built from the title extra, with back
 * navigation that depends on the fragment back stack depth. onCreate reads the extras, fills the
 * header and commits the fragment onto the back stack, so the stack holds one entry after the
 * first screen. onBackPressed then closes the activity at depth one, opens HomeActivity at depth
 * two and pops one entry otherwise.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.miritro.R
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityPrayerRequestDetailsBinding
import com.miritro.fragments.prayerrequestfragments.PrayerRequestDetailsFragment

class PrayerRequestDetailsActivity : AppCompatActivity() {

    private lateinit var prayerRequestDetailsBinding: ActivityPrayerRequestDetailsBinding
    var headingTitle = ""
    var prayerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prayerRequestDetailsBinding = ActivityPrayerRequestDetailsBinding.inflate(layoutInflater)
        setContentView(prayerRequestDetailsBinding.root)

        AppUtil.layoutStatusBar(this)
        // Calling toString on a missing extra yields the text "null" rather than an empty string,
        // and that text is shown as the item title; prayerId behaves the same way.
        headingTitle = intent.extras?.getString("title").toString()
        prayerId = intent.extras?.getString("prayerId").toString()

        prayerRequestDetailsBinding.run {
            tvTitlePage.text = "Prayer Request :"
            tvTitleItem.text = headingTitle
            loadFragment(PrayerRequestDetailsFragment())
            imageBack.setSafeOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun loadFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragmentContainerPrayerRequest, fragment)
        // Adding to the back stack puts each loaded fragment one entry deeper, and onBackPressed
        // switches on that count.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // Example: with two fragments stacked the count is 2, so back opens HomeActivity tagged
        // fromWhere=prayerRequest instead of showing the first fragment. With zero entries, the
        // pop in the else branch has nothing to remove.
        when (supportFragmentManager.backStackEntryCount) {
            1 -> {
                super.onBackPressed()
                finish()
            }
            2 -> {
                val intent = Intent(this@PrayerRequestDetailsActivity, HomeActivity::class.java)
                intent.putExtra("fromWhere", "prayerRequest")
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
