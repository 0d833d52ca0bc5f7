/*
 * Walks the sign-in flow screen by screen, from GetStarted through SignUp and the OTP screen to
 * either Home or the extra-details registration screen, with Robolectric against a BackendServer
 * on port 18080 started before each test. Each step builds the next activity from the intent the
 * previous one started, captured with shadowOf(...).nextStartedActivity. Network calls finish on
 * other threads, so awaitNonNull alternates running the main looper with real sleeps until a
 * condition holds or its rounds run out. Results are checked in AppLocalStore, in toasts and
 * dialogs, and in the server's own record, read back through user/view with the stored bearer
 * token.
 */
package com.miritro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.miritro.Activity.AddMoreDetailSignupActivity
import com.miritro.Activity.GetStartedActivity
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.OTPviewActivity
import com.miritro.Activity.SignUpActivity
import com.miritro.appsession.AppLocalStore
import `in`.aabhasjindal.otptextview.OtpTextView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Sign-in with mobile number and OTP as a user meets it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * lateinit because it is set in start; each test gets a new server.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Unlike RaiseIssueTest, freshApp is called inside each test rather than here.
        server = BackendServer.start(18080)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun knownUserSignsInAndReachesHome() {
        freshApp()
        val otpScreen = enterNumber(KNOWN_PHONE)
        // Firebase is unreachable here: its failure path stores the stand-in device token
        await { AppLocalStore.mLocalStore!!.firebaseToken == "00000" }
        // lastOtp reads the code the server generated for this number, so verification uses the
        // code actually sent.
        val home = verify(otpScreen, server.lastOtp(KNOWN_PHONE))
        // A known user goes straight from the OTP screen to Home.
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        val store = AppLocalStore.mLocalStore!!
        // The stored token is the server's token for this user with "Bearer " in front.
        assertEquals("Bearer " + server.tokenOf("u1001"), store.getBearerToken)
        assertEquals("u1001", store.getUserId)
        assertEquals("John Samuel", store.getUserName)
        assertEquals("CTM1001", store.getMembership)
        assertTrue(store.loginStateEnable)
        // the device token goes out with the new bearer token
        await { profile().getString("deviceToken") == "00000" }
    }

    @Test
    fun newUserSignsInRegistersAndReachesHome() {
        freshApp()
        // A new number goes to the extra-details screen instead of Home.
        val next = verify(enterNumber(NEW_PHONE), server.lastOtp(NEW_PHONE))
        assertEquals(AddMoreDetailSignupActivity::class.java.name, next.component!!.className)
        // Built from the captured intent, so whatever extras the OTP screen passed reach the
        // details screen.
        val details = Robolectric.buildActivity(AddMoreDetailSignupActivity::class.java, next).setup().get()
        // the family's membership numbers from the attendance server, the first one chosen
        val list = details.findViewById<RecyclerView>(R.id.rvChangeMembership)
        await { list.adapter?.itemCount == 2 }
        // Measuring and laying out by hand gives the list its rows; without it getChildAt would
        // find no children to inspect.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("CTM2001", list.getChildAt(0).findViewById<TextView>(R.id.tvCTM).text.toString())
        assertTrue(list.getChildAt(0).findViewById<RadioButton>(R.id.checkRadio).isChecked)
        // Picking the second row is what makes the account's membership CTM2002 below.
        list.getChildAt(1).findViewById<View>(R.id.checkRadio).performClick()

        details.findViewById<EditText>(R.id.etName).setText("Grace Paul")
        details.findViewById<View>(R.id.btContinue).performClick()
        assertEquals(HomeActivity::class.java.name, awaitNext(details).component!!.className)
        val user = profile()
        assertEquals("Grace Paul", user.getString("name"))
        assertEquals("CTM2002", user.getString("membershipId"))
        // Registration clears isNewUser on the server.
        assertFalse(user.getBoolean("isNewUser"))
        assertEquals("CTM2002", AppLocalStore.mLocalStore!!.getMembership)
        assertTrue(AppLocalStore.mLocalStore!!.loginStateEnable)
    }

    @Test
    fun numberWithoutFamilyRecordsRegistersWithoutMembership() {
        freshApp()
        val next = verify(enterNumber(NO_FAMILY_PHONE), server.lastOtp(NO_FAMILY_PHONE))
        val details = Robolectric.buildActivity(AddMoreDetailSignupActivity::class.java, next).setup().get()
        // the attendance server answers 401 (no records): Continue still registers
        val loader = details.findViewById<View>(R.id.imageViewLoader)
        // The loader is hidden once the membership request has been answered, so the test waits
        // for that before checking the screen.
        await { loader.visibility == View.GONE }
        assertEquals(View.GONE, details.findViewById<View>(R.id.llSelectMembershipView).visibility)
        // With no membership list, the name is still required: the first Continue only shows the
        // name message.
        details.findViewById<View>(R.id.btContinue).performClick()
        assertEquals(details.getString(R.string.enter_name_validation), ShadowToast.getTextOfLatestToast())
        details.findViewById<EditText>(R.id.etName).setText("Mary Thomas")
        details.findViewById<View>(R.id.btContinue).performClick()
        assertEquals(HomeActivity::class.java.name, awaitNext(details).component!!.className)
        val user = profile()
        assertEquals("Mary Thomas", user.getString("name"))
        assertFalse(user.getBoolean("isMembershipId"))
    }

    @Test
    fun mobileNumberValidationMessages() {
        freshApp()
        // Started directly, not from GetStarted, since only its validation is checked.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val number = signUp.findViewById<EditText>(R.id.etPhoneNumber)
        val button = signUp.findViewById<Button>(R.id.btContinue)
        // The button is disabled until ten characters are typed.
        assertFalse(button.isEnabled)
        // ten characters enable the button; what is sent is the trimmed text
        for ((typed, message) in listOf(
            "          " to R.string.enter_mobile_number_validation,
            "0987654321" to R.string.enter_valid_mobile_number_validation,
            " 98765432 " to R.string.enter_complete_mobile_number_validation)) {
            number.setText(typed)
            assertTrue(button.isEnabled)
            button.performClick()
            assertEquals(signUp.getString(message), ShadowToast.getTextOfLatestToast())
            // Lets the next loop's click through by moving the looper clock a second on, as click
            // in RaiseIssueTest does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        number.setText("98765")
        assertFalse(button.isEnabled)
        // None of the refused numbers started the OTP screen.
        assertNull(shadowOf(signUp).nextStartedActivity)
    }

    @Test
    fun wrongOtpShowsInvalidViewAndResendWaitsForCountdown() {
        freshApp()
        val otpScreen = enterNumber(KNOWN_PHONE)
        val sent = server.lastOtp(KNOWN_PHONE)
        // Enters a code that is never the one sent: "222222" if the sent code is "111111",
        // otherwise "111111".
        otpScreen.findViewById<OtpTextView>(R.id.otp_view).setOTP(if (sent == "111111") "222222" else "111111")
        otpScreen.findViewById<View>(R.id.btVerify).performClick()
        val invalid = otpScreen.findViewById<View>(R.id.llInvalidOtpView)
        await { invalid.visibility == View.VISIBLE }
        assertNull(shadowOf(otpScreen).nextStartedActivity)
        // A wrong code leaves the user signed out.
        assertFalse(AppLocalStore.mLocalStore!!.loginStateEnable)

        val resend = otpScreen.findViewById<View>(R.id.tvResendOtpTwo)
        resend.performClick()
        assertEquals(otpScreen.getString(R.string.otp_already_sent_validation), ShadowToast.getTextOfLatestToast())
        // Resending during the countdown is refused, and the server still holds the first code.
        assertEquals(sent, server.lastOtp(KNOWN_PHONE))

        // run the countdown out; on a phone the last tick comes a little late and reads 00:00
        val timer = otpScreen.findViewById<TextView>(R.id.tvTimer)
        // Steps the looper 100 ms at a time, up to 60 seconds, and stops moving once the timer
        // shows 00:02.
        repeat(600) { if (timer.text.toString() != "00:02") shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // Moves the system clock 1.5 s without running the looper, then runs it a second, so the
        // last tick comes late and the timer shows 00:00.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("00:00", timer.text.toString())
        // With the countdown over, resend is accepted and the server makes a new code.
        resend.performClick()
        assertEquals(otpScreen.getString(R.string.otp_sent_success), ShadowToast.getTextOfLatestToast())
        await { server.lastOtp(KNOWN_PHONE) != sent }
    }

    @Test
    fun suspendedAccountShowsDialog() {
        freshApp()
        val otpScreen = enterNumber(SUSPENDED_PHONE)
        // The right code for a suspended number: the dialog, not a new screen, is the result.
        otpScreen.findViewById<OtpTextView>(R.id.otp_view).setOTP(server.lastOtp(SUSPENDED_PHONE))
        otpScreen.findViewById<View>(R.id.btVerify).performClick()
        val dialog = awaitNonNull { ShadowDialog.getLatestDialog() }
        assertEquals(otpScreen.getString(R.string.suspended_account_message),
            dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        // No screen was started and the user stays signed out.
        assertNull(shadowOf(otpScreen).nextStartedActivity)
        assertFalse(AppLocalStore.mLocalStore!!.loginStateEnable)
    }

    @Test
    fun wrongMembershipOnRegistrationOffersToContinueWithoutIt() {
        freshApp()
        val next = verify(enterNumber(NEW_PHONE), server.lastOtp(NEW_PHONE))
        // the screen lists the family of the stored number, while the server checks the account's
        // own number: here they differ, so the membership sent is not the account's (402)
        AppLocalStore.mLocalStore!!.saveMobileNumber(KNOWN_PHONE)
        val details = Robolectric.buildActivity(AddMoreDetailSignupActivity::class.java, next).setup().get()
        await { details.findViewById<RecyclerView>(R.id.rvChangeMembership).adapter?.itemCount == 2 }
        details.findViewById<EditText>(R.id.etName).setText("Grace Paul")
        details.findViewById<View>(R.id.btContinue).performClick()

        // Waits for the dialog that has a tvH2 view, passing over any other dialog that may be the
        // latest.
        val sheet = awaitNonNull { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tvH2) != null } }
        assertEquals(details.getString(R.string.enter_membership_wrong), sheet.findViewById<TextView>(R.id.tvH2).text.toString())
        assertNull(shadowOf(details).nextStartedActivity)
        // The refused registration left the account's name empty on the server.
        assertEquals("", profile().getString("name"))

        // This button continues registration without a membership: the account gets its name, with
        // an empty membershipId and isMembershipId false.
        sheet.findViewById<View>(R.id.btLogout).performClick()
        assertEquals(HomeActivity::class.java.name, awaitNext(details).component!!.className)
        val user = profile()
        assertEquals("Grace Paul", user.getString("name"))
        assertEquals("", user.getString("membershipId"))
        assertFalse(user.getBoolean("isMembershipId"))
    }

    /** GetStarted → Continue with phone → SignUp with [phone] typed → the OTP screen it opens. */
    private fun enterNumber(phone: String): OTPviewActivity {
        val start = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        start.findViewById<View>(R.id.llButtonContinuePhone).performClick()
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        signUp.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        signUp.findViewById<View>(R.id.btContinue).performClick()
        val next = awaitNext(signUp)
        return Robolectric.buildActivity(OTPviewActivity::class.java, next).setup().get()
    }

    /**
     * Returns the intent the OTP screen starts: Home or the details screen.
     */
    private fun verify(otpScreen: OTPviewActivity, code: String): Intent {
        otpScreen.findViewById<OtpTextView>(R.id.otp_view).setOTP(code)
        otpScreen.findViewById<View>(R.id.btVerify).performClick()
        return awaitNext(otpScreen)
    }

    /**
     * Reads the account as the server holds it, using the stored bearer token; the !! fails the
     * test if no token has been stored.
     */
    private fun profile(): JSONObject {
        val request = Request.Builder().url(server.apiUrl() + "user/view")
            .header("Authorization", AppLocalStore.mLocalStore!!.getBearerToken!!).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    private fun awaitNext(activity: Activity): Intent = awaitNonNull { shadowOf(activity).nextStartedActivity }

    /**
     * Maps false to null so awaitNonNull keeps waiting until the condition holds.
     */
    private fun await(done: () -> Boolean) = awaitNonNull { if (done()) true else null }

    /** Lets requests finish while the main looper runs (its clock moving on, for the screens' delays). */
    private fun <T> awaitNonNull(get: () -> T?): T {
        // Each round runs 50 ms of looper time and then sleeps 50 ms of real time for the request
        // threads, so the wait gives up after 100 rounds, about five seconds of real time.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        // The latest toast is put in the failure message, since it often says why the expected
        // step never came.
        throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
    }
}

/**
 * Private to this file; the tests show the server treating each number differently: a new account,
 * a suspended account, and one with no family records.
 */
private const val NEW_PHONE = "9123456780"
private const val SUSPENDED_PHONE = "9876500000"
private const val NO_FAMILY_PHONE = "9000000001"
