package com.miritro

import android.os.Looper
import android.provider.Settings
import backend.BackendServer
import com.miritro.appsession.AppLocalStore
import com.miritro.appsession.SessionApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

/**
 * Lets the requests in flight finish and their answers reach the screen: runs the main looper until
 * done() holds, for about five seconds at the most.
 */
fun waitFor(done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
}

/** The seeded member of the stand-in backend (stubs/backend/README.md). */
const val KNOWN_PHONE = "9876543210"

/**
 * Signs the seeded member in through the backend's OTP routes and stores what OTPviewActivity
 * stores on success, so a test can start on a screen behind the login.
 */
fun signInKnownUser(server: BackendServer) {
    val client = OkHttpClient()
    fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(server.apiUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }
    post("auth/otp", JSONObject().put("phoneNumber", KNOWN_PHONE))
    val verified = post("auth/otp/verify",
        JSONObject().put("phoneNumber", KNOWN_PHONE).put("code", server.lastOtp(KNOWN_PHONE)))
    val data = verified.getJSONObject("data")
    AppLocalStore.mLocalStore!!.apply {
        saveOnBoardingStatus(true)
        saveAuthTokenBearer(verified.getString("token"))
        saveUserId(data.getString("userId"))
        saveUserName(data.getString("name"))
        saveMembership(data.getString("membershipId"))
        saveHavingMembershipState(data.getBoolean("isMembershipId"))
        saveMobileNumber(KNOWN_PHONE)
        saveLoginState(true)
    }
}
