/*
 * Shows a two-page horizontal onboarding pager with a dot indicator and moves from the first page
 * to the second on its own after five seconds. Every timed move posts the same Runnable on one
 * Handler, and posts happen only while active is true. onStart sets active and onStop clears it
 * and cancels all pending posts. The skip control records onboarding as done in the local store
 * and hands off to GetStartedActivity.
 */
package com.miritro.Activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.miritro.adapter.OnBoardingViewPager2Adapter
import com.miritro.appsession.AppLocalStore
import com.miritro.base.BaseActivity
import com.miritro.databinding.ActivityOnBoardingBinding
import com.miritro.fragments.onboardingfragment.OnBoardingFirstFragment
import com.miritro.fragments.onboardingfragment.OnBoardingSecongFragment
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents
import com.google.android.material.tabs.TabLayoutMediator

class OnBoardingActivity : BaseActivity() {
    /**
     * Mirrors the last value passed to setVisible.
     */
    private var visibleFragment=false
    /**
     * True between onStart and onStop. Every auto-advance post checks it, so a stopped screen
     * queues no moves.
     */
    private var active=false
    private lateinit var onBoardingViewPager2Adapter: OnBoardingViewPager2Adapter
    private lateinit var _onBoardingActivityBinding: ActivityOnBoardingBinding
    /**
     * Last page reported by onPageSelected, starting at 0 for the first page. onStart reads it to
     * decide whether to restart the timer.
     */
    private var selectedPage = 0
    private val autoAdvanceHandler = Handler()
    /**
     * All posts share this one Runnable, so a single removeCallbacks cancels every pending move.
     * It smooth-scrolls to index 1, the last page, so a repeated run leaves the pager where it
     * already is.
     */
    private val advanceToSecondPage = Runnable {
        _onBoardingActivityBinding.viewpager.setCurrentItem(1,true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this._onBoardingActivityBinding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(_onBoardingActivityBinding.root)
        MixPanelEvents.viewAppear(this,MixPanelEvenName.ON_BOARDING);
        // Lets the layout draw behind the status bar while keeping its insets stable.
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        setViewPager();


        // The status is saved after the next activity is started but before finish.
        // AppLocalStore.mLocalStore is asserted non-null, so a missing store throws here.
        this._onBoardingActivityBinding.tvSkip.setOnClickListener {
            val i = Intent(this, GetStartedActivity::class.java)
            startActivity(i)
            AppLocalStore.mLocalStore!!.saveOnBoardingStatus(true)
            finish()
        }
    }

    private fun setViewPager() {
        onBoardingViewPager2Adapter =
            OnBoardingViewPager2Adapter(supportFragmentManager, lifecycle)
        // Page indices follow add order, with index 0 as the first fragment and index 1 as the
        // second; the auto-advance checks rely on these indices.
        onBoardingViewPager2Adapter.addFragment(OnBoardingFirstFragment())
        onBoardingViewPager2Adapter.addFragment(OnBoardingSecongFragment())
        this._onBoardingActivityBinding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        this._onBoardingActivityBinding.viewpager.adapter = onBoardingViewPager2Adapter
        // The configure lambda leaves every tab blank, so the TabLayout shows one plain indicator
        // per page, kept in step with swipes.
        TabLayoutMediator(
            this._onBoardingActivityBinding.dot3,
            this._onBoardingActivityBinding.viewpager
        ) { tab, position ->


        }.attach()


        _onBoardingActivityBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires repeatedly during a scroll. Position 0 means the left edge is still on the
            // first page, including mid-swipe toward page 1.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == 1) {
                    if (active) {

                    }

                }
                if (position == 0) {
                    // Every scroll event on page 0 queues another delayed move, so several may
                    // fire; each targets page 1, and onStop removes them all.
                    if (active) {
                        // Move on to the second page after 5 seconds
                        autoAdvanceHandler.postDelayed(advanceToSecondPage, 5000)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedPage = position
                if (position == 1) {
                    if (active) {

                    }
                }
                // Landing on page 0, for example after swiping back from page 1, queues a fresh
                // move to page 1 five seconds later.
                if (position == 0) {
                    if (active) {
                        autoAdvanceHandler.postDelayed(advanceToSecondPage, 5000)

                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (active) {

                    }
                }

                // Like the page callbacks, this post checks active; it is cancelled in onStop.
                if (state == ViewPager2.SCROLL_STATE_IDLE && active) {
                    // Removing before posting leaves a single pending move from this path, so the
                    // five-second count restarts each time a drag or settle ends.
                    autoAdvanceHandler.removeCallbacks(advanceToSecondPage)
                    autoAdvanceHandler.postDelayed(advanceToSecondPage, 5000)

                }

            }
        })
    }

    /**
     * Restarts the timer when the user returns while page 0 is showing. Removing first keeps only
     * one pending post.
     */
    override fun onStart() {
        super.onStart()
        active = true;
        if (selectedPage == 0) {
            autoAdvanceHandler.removeCallbacks(advanceToSecondPage)
            autoAdvanceHandler.postDelayed(advanceToSecondPage, 5000)
        }
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        visibleFragment = visible
    }

    /**
     * After active is cleared here, no scroll callback can post again until the next onStart.
     */
    override fun onStop() {
        super.onStop()
        active = false;
        autoAdvanceHandler.removeCallbacks(advanceToSecondPage)

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }
}
