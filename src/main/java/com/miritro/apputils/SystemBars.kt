package com.miritro.apputils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the navigation bar so the splash fills the screen; a swipe from the edge shows it again
 * for a moment.
 */
fun hideSystemUI(activity: Activity) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller?.hide(WindowInsetsCompat.Type.navigationBars())
    controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/**
 * True when the device draws an on-screen navigation bar that the content may lie under.
 */
fun hasNavBar(activity: Activity): Boolean {
    val id = activity.resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return id > 0 && activity.resources.getBoolean(id)
}

/**
 * Keeps the view's content above the navigation bar by giving it a bottom margin of the bar's
 * height, once the window insets are known.
 */
fun setMargins(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val params = v.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.layoutParams = params
        }
        insets
    }
}
