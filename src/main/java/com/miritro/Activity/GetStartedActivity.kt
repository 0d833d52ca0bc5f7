/*
 * Builds the first screen a new user sees, styling the window for the running Android version and
 * asking the application for a device token when none is stored. It logs a view event and turns
 * the "Terms" and "Privacy Policy" text into links that open their pages in a browser. The phone
 * button leads to sign-up. The guest button blanks the stored user fields and opens home as a
 * logged-out user. Both buttons finish this activity, so pressing back from the next screen does
 * not return here.
 */
package com.miritro.Activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.miritro.R
import com.miritro.appsession.AppLocalStore
import com.miritro.appsession.SessionApp
import com.miritro.apputils.AppUtil
import com.miritro.apputils.makeLinks
import com.miritro.common.Constants
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityGetStartedBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents

class GetStartedActivity : AppCompatActivity() {
    private lateinit var getStartedBinding: ActivityGetStartedBinding
    var sessionApp: SessionApp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getStartedBinding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(getStartedBinding.root)

        // On R and later, content is laid out under the system bars; on P and Q, a coloured status
        // bar is drawn instead; older versions hide the status bar with the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = resources.getColor(R.color.text_color_status_bar)
            }
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // The safe cast leaves sessionApp null if the application is not a SessionApp, and then
        // the token request below is skipped.
        sessionApp = application as? SessionApp

        // Request a device token when none has been stored yet
        if (AppLocalStore.mLocalStore?.firebaseToken.toString().equals("") || AppLocalStore.mLocalStore?.firebaseToken.toString().equals("null")) {
            // Calling toString on a null token, or on a null store, yields the text "null", which
            // is why both "" and "null" count as having no token.
            sessionApp?.generateDeviceTokenWithCheck()
        }

        MixPanelEvents.viewAppear(this,  MixPanelEvenName.GET_STARTED)
        // Each link builds an ACTION_VIEW intent from its constant URL, so the page opens in
        // whatever app the system picks for that link.
        getStartedBinding.tvTerms.makeLinks(
            Pair("Terms", View.OnClickListener{
                val webURL = Constants.LINK_TERMS
                val intent = Intent(Intent.ACTION_VIEW,Uri.parse(webURL))
                startActivity(intent)
            }),
            Pair("Privacy Policy", View.OnClickListener{
                val webURL = Constants.LINK_PRIVACY_POLICY
                val intent = Intent(Intent.ACTION_VIEW,Uri.parse(webURL))
                startActivity(intent)
            }))

        getStartedBinding.llButtonContinuePhone.setSafeOnClickListener {
            // This assigns the activity's own intent property rather than a local variable,
            // replacing the intent this screen was launched with.
            intent = Intent(this, SignUpActivity::class.java)
            startActivity(intent)
            finish()
        }

        getStartedBinding.llButtonAsGuest.setSafeOnClickListener {
            MixPanelEvents.viewAppear(this,  MixPanelEvenName.GUEST_USER)
            intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("fromWhere", "asGuest")
            // Blanking membership, name, mobile, bearer token and user id and setting the login
            // state to false keeps an earlier signed-in session from carrying into guest mode,
            // which home is told about through the "asGuest" extra.
            AppLocalStore.mLocalStore?.saveMembership("")
            AppLocalStore.mLocalStore?.saveUserName("")
            AppLocalStore.mLocalStore?.saveMobileNumber("")
            AppLocalStore.mLocalStore?.saveAuthTokenBearer("")
            AppLocalStore.mLocalStore?.saveUserId("")
            AppLocalStore.mLocalStore?.saveLoginState(false)

            startActivity(intent)
            finish()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }
}
