/*
 * Checks the app's first screens under Robolectric. Each test resets the local store with
 * freshApp. It then either builds SplashActivity and runs one simulated second to see which
 * activity it starts, or builds OnBoardingActivity and steps its pager. Flags set before the
 * splash, such as finished onboarding or automatic time turned off, decide the route.
 */
package com.miritro

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import com.miritro.Activity.GetStartedActivity
import com.miritro.Activity.OnBoardingActivity
import com.miritro.Activity.SplashActivity
import com.miritro.appsession.AppLocalStore
import com.miritro.databinding.ActivityOnBoardingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start as a user meets it: splash routing, the automatic-time alert, and onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun nextScreenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // One simulated second covers the splash delay before it routes onward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Null when the splash started nothing.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunGoesToOnboarding() {
        freshApp()
        assertEquals(OnBoardingActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun onboardedGuestGoesToGetStarted() {
        freshApp()
        AppLocalStore.mLocalStore!!.saveOnBoardingStatus(true)
        assertEquals(GetStartedActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun automaticTimeOffShowsAlertAndStaysOnSplash() {
        freshApp(automaticTime = false)
        // With automatic time off the splash does not move on; it only shows the alert.
        assertNull(nextScreenAfterSplash())
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Time Setting Not Automatic", dialog.findViewById<TextView>(R.id.tvHeading).text)
    }

    @Test
    fun onboardingAdvancesToSecondPageAndSkipEndsIt() {
        freshApp()
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        val binding = ActivityOnBoardingBinding.bind(controller.get().findViewById(R.id.costLayoutParent))
        assertEquals(0, binding.viewpager.currentItem)
        // Five simulated seconds let the pager move forward by itself, by one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, binding.viewpager.currentItem)

        binding.tvSkip.performClick()
        assertEquals(GetStartedActivity::class.java.name,
            shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // Skip saves the onboarding flag, which is what sends the splash to GetStarted in
        // onboardedGuestGoesToGetStarted.
        assertTrue(AppLocalStore.mLocalStore!!.getOnBoardingStatus)
        assertTrue(controller.get().isFinishing)
    }
}
