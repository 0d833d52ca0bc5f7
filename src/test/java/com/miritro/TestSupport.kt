package com.miritro

import android.provider.Settings
import com.miritro.appsession.AppLocalStore
import com.miritro.appsession.SessionApp
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric keeps static fields between tests, while each test gets a new application: point the
 * local store at this test's application, and set the phone's automatic time.
 */
fun freshApp(automaticTime: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    AppLocalStore.mLocalStore = null
    SessionApp.mLocalStore = AppLocalStore.getInstance(app)
    Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, if (automaticTime) 1 else 0)
}
