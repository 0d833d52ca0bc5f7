/*
 * Keeps the app's session and profile values in one private SharedPreferences file behind a single
 * shared instance: tokens, user id, contact and profile fields, login and onboarding flags,
 * membership, attendance counts and the notification switch. Callers get the instance through
 * getInstance, then pair each save method with its getter, which reads the same key back. Writes
 * use apply, so the in-memory copy changes at once and later getters in the same process see the
 * new value while the disk write finishes in the background. A getter for a key that was never
 * saved returns a fixed default: an empty string, false, 0, or true for the notification switch.
 */
package com.miritro.appsession

import android.content.Context
import android.content.SharedPreferences

class AppLocalStore private constructor(context: Context) {

    /**
     * Obtained once in init and used by every getter and setter, so all of them share the same
     * file and in-memory cache.
     */
    private val mPreferences: SharedPreferences

    init {
        mPreferences = context.getSharedPreferences(
            PREF_NAME, Context.MODE_PRIVATE
        )
    }

    companion object {
        private const val PREF_NAME = "app_local_preference"
        private const val KEY_FIREBASE_TOKEN = "key_firebase_token"
        private const val KEY_AUTH_TOKEN_BEARER = "key_access_token"
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_USER_STATUS = "key_user"
        private const val KEY_IS_NEW_USER = "is_new_user"
        private const val KEY_IS_LOGGED_IN = "key_logged_in"
        private const val KEY_LAUNCHER_SEEN = "key_launcher_seen"
        private const val KEY_MOBILE_NUMBER = "key_mobile"
        private const val KEY_GENDER = "key_gender"
        private const val KEY_WELCOME = "welcome_text"
        private const val KEY_DOB = "key_dob"
        private const val KEY_EMAIL = "key_email"
        private const val KEY_ABOUT_YOUR = "is_about_your_self"
        private const val IS_ONBOARDING = "is_onboarding"
        private const val KEY_IS_HAVING_MEMBERSHIP = "having_membership"
        private const val KEY_MEMBERSHIP_ID = "membership_id"
        private const val KEY_USER_NAME = "key_user_name"
        private const val KEY_USER_SIGNED_UP = "key_user_signed_up"
        private const val KEY_SPIRITUAL_ID = "spiritualId"
        private const val IS_SPIRITUAL_NEW_USER = "spiritual_new_user"
        private const val KEY_PRESENT = "key_present"
        private const val KEY_ABSENT = "key_absent"
        private const val KEY_STATUS_ATTENDANCE_DIALOG = "key_status_at_dialog"
        private const val KEY_STATUS = "key_status"
        private const val KEY_DATE = "key_date"
        private const val NOTIFICATION_STATUS = "notification_on_off"
        /**
         * Holds the instance handed out by getInstance; it is public and mutable, so anything that
         * assigns it changes what later getInstance calls return.
         */
        var mLocalStore: AppLocalStore? = null

        /**
         * Creates the store on the first call and returns that same object afterwards, ignoring
         * the context passed on later calls; JvmStatic lets Java callers write
         * AppLocalStore.getInstance(context) without going through Companion.
         */
        @JvmStatic
        fun getInstance(context: Context): AppLocalStore? {
            if (mLocalStore == null) {
                mLocalStore = AppLocalStore(context)
            }
            return mLocalStore
        }
    }

    fun saveLauncherSeen(login: Boolean?) {
        // The !! makes a null argument throw NullPointerException before any edit starts; every
        // Boolean? setter in this class behaves the same way.
        mPreferences.edit().putBoolean(KEY_LAUNCHER_SEEN, login!!).apply()
    }

    fun saveFirebaseToken(device_token: String?) {
        // SharedPreferences treats putString with null as removing the key, so firebaseToken then
        // falls back to the empty string.
        mPreferences.edit().putString(KEY_FIREBASE_TOKEN, device_token).apply()
    }

    val firebaseToken: String?
        get() {
            return mPreferences.getString(KEY_FIREBASE_TOKEN, "")
        }

    fun saveAuthTokenBearer(bearerToken: String?) {
        // Stores the full header value, e.g. "abc" is stored as "Bearer abc". getBearerToken
        // returns it with the prefix, so callers must not add it again.
        mPreferences.edit().putString(KEY_AUTH_TOKEN_BEARER, "Bearer $bearerToken").apply()
    }

    val getBearerToken: String?
        get() {
            // Before any save this returns "", not "Bearer ", so an empty result means no token
            // has been stored.
            return mPreferences.getString(KEY_AUTH_TOKEN_BEARER, "")
        }

    fun saveUserId(userId: String?) {
        mPreferences.edit().putString(KEY_USER_ID, userId).apply()
    }

    val getUserId: String?
        get() {
            return mPreferences.getString(KEY_USER_ID, "")
        }

    fun welcomeTextEnable(welcome: Boolean?) {
        mPreferences.edit().putBoolean(KEY_WELCOME, welcome!!).apply()
    }

    fun getGetWelcomeTextEnable(): Boolean {
        return mPreferences.getBoolean(KEY_WELCOME, false)
    }

    fun saveMobileNumber(mobileNumber: String?) {
        mPreferences.edit().putString(KEY_MOBILE_NUMBER, mobileNumber).apply()
    }

    val getMobileNumber: String?
        get() {
            return mPreferences.getString(KEY_MOBILE_NUMBER, "")
        }

    fun saveGender(gender: String?) {
        mPreferences.edit().putString(KEY_GENDER, gender).apply()
    }

    val getGender: String?
        get() {
            return mPreferences.getString(KEY_GENDER, "")
        }

    fun saveDateOfBirth(dob: String?) {
        mPreferences.edit().putString(KEY_DOB, dob).apply()
    }

    val getDateOfBirth: String?
        get() {
            return mPreferences.getString(KEY_DOB, "")
        }

    fun saveEmail(email: String?) {
        mPreferences.edit().putString(KEY_EMAIL, email).apply()
    }

    val getEmail: String?
        get() {
            return mPreferences.getString(KEY_EMAIL, "")
        }

    /**
     * Despite the is-prefix this only writes the flag; getIsNewUser reads it back and gives false
     * until it has been saved.
     */
    fun isNewUser(isNewUser: Boolean?) {
        mPreferences.edit().putBoolean(KEY_IS_NEW_USER, isNewUser!!).apply()
    }

    val getIsNewUser: Boolean
        get() {
            return mPreferences.getBoolean(KEY_IS_NEW_USER, false)
        }

    fun saveLoginState(login: Boolean?) {
        mPreferences.edit().putBoolean(KEY_IS_LOGGED_IN, login!!).apply()
    }

    /**
     * Reads the key that saveVisit writes, so this is false until saveVisit(true) has run.
     */
    fun getGetVisitStatus(): Boolean {
        return mPreferences.getBoolean(KEY_ABOUT_YOUR, false)
    }

    fun saveVisit(status: Boolean?) {
        mPreferences.edit().putBoolean(KEY_ABOUT_YOUR, status!!).apply()
    }

    val loginStateEnable: Boolean
        get() {
            return mPreferences.getBoolean(KEY_IS_LOGGED_IN, false)
        }

    /**
     * Stored under IS_ONBOARDING and read back by getOnBoardingStatus, which defaults to false.
     */
    fun saveOnBoardingStatus(login: Boolean?) {
        mPreferences.edit().putBoolean(IS_ONBOARDING, login!!).apply()
    }

    val havingMembership: Boolean
        get() {
            return mPreferences.getBoolean(KEY_IS_HAVING_MEMBERSHIP, false)
        }

    /**
     * Only the boolean flag is kept here; the membership id itself is stored separately by
     * saveMembership, so the two can disagree if only one is updated.
     */
    fun saveHavingMembershipState(membershipStatus: Boolean?) {
        mPreferences.edit().putBoolean(KEY_IS_HAVING_MEMBERSHIP, membershipStatus!!).apply()
    }

    fun saveMembership(membershipId: String?) {
        mPreferences.edit().putString(KEY_MEMBERSHIP_ID, membershipId).apply()
    }

    val getMembership: String?
        get() {
            return mPreferences.getString(KEY_MEMBERSHIP_ID, "")
        }

    val getOnBoardingStatus: Boolean
        get() {
            return mPreferences.getBoolean(IS_ONBOARDING, false)
        }

    fun saveUserSignedUp(login: Boolean?) {
        mPreferences.edit().putBoolean(KEY_USER_SIGNED_UP, login!!).apply()
    }

    fun saveUserName(userName: String?) {
        mPreferences.edit().putString(KEY_USER_NAME, userName).apply()
    }

    val getUserName: String?
        get() {
            return mPreferences.getString(KEY_USER_NAME, "")
        }

    /**
     * Reads the flag written by saveUserSignedUp, false if that was never called.
     */
    fun isUserSignedUp(): Boolean {
        return mPreferences.getBoolean(KEY_USER_SIGNED_UP, false)
    }

    fun savePresentValue(present: Int) {
        mPreferences.edit().putInt(KEY_PRESENT, present).apply()
    }

    val getPresentValue: Int
        get() {
            return mPreferences.getInt(KEY_PRESENT, 0)
        }

    /**
     * Stores the absent count under KEY_ABSENT even though the parameter is named present;
     * getAbsent reads it back and gives 0 if it was never saved.
     */
    fun saveAbsentValue(present: Int) {
        mPreferences.edit().putInt(KEY_ABSENT, present).apply()
    }

    val getAbsent: Int
        get() {
            return mPreferences.getInt(KEY_ABSENT, 0)
        }

    fun saveYesDialogVisible(status: Boolean) {
        mPreferences.edit().putBoolean(KEY_STATUS_ATTENDANCE_DIALOG, status).apply()
    }

    /**
     * Typed Boolean? but getBoolean with a false default never yields null, so callers always get
     * true or false.
     */
    val getYesDialogVisible: Boolean?
        get() {
            return mPreferences.getBoolean(KEY_STATUS_ATTENDANCE_DIALOG, false)
        }

    /**
     * The parameter is non-null, so this setter can overwrite the status but never clear the key;
     * getStatus gives "" only before the first save.
     */
    fun saveStatusValue(status: String) {
        mPreferences.edit().putString(KEY_STATUS, status).apply()
    }

    val getStatus: String?
        get() {
            return mPreferences.getString(KEY_STATUS, "")
        }

    val getNotificationStatus: Boolean
        get() {
            // The only boolean here whose default is true, so notifications count as on until
            // setNotificationStatus(false) has been called.
            return mPreferences.getBoolean(NOTIFICATION_STATUS, true)
        }

    fun setNotificationStatus(status: Boolean?) {
        mPreferences.edit().putBoolean(NOTIFICATION_STATUS, status!!).apply()
    }

    /**
     * The date string is stored exactly as given; no format is imposed or checked, and getDate
     * returns "" if nothing was saved.
     */
    fun saveDate(date: String?) {
        mPreferences.edit().putString(KEY_DATE, date).apply()
    }

    val getDate: String?
        get() {
            return mPreferences.getString(KEY_DATE, "")
        }

    /**
     * This function writes the flag and the property of the same name below reads it; Kotlin
     * allows the pair because one is called with an argument and the other is accessed as a
     * property.
     */
    fun isSpiritualNewUser(status: Boolean?) {
        mPreferences.edit().putBoolean(IS_SPIRITUAL_NEW_USER, status!!).apply()
    }

    val isSpiritualNewUser: Boolean
        get() {
            return mPreferences.getBoolean(IS_SPIRITUAL_NEW_USER, false)
        }
}
