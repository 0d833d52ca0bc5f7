package com.miritro.apputils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks made before every request. The callers show their own message when there is
 * no connection; the four names are the forms the screens and the Repository call.
 */
object NetworkUtil {
    fun networkStatusCheck(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun isNetWorkAvailable(context: Context): Boolean = networkStatusCheck(context)

    fun isNetworkAvailableCheck(context: Context): Boolean = networkStatusCheck(context)

    fun networkStatus(context: Context): Boolean = networkStatusCheck(context)
}
