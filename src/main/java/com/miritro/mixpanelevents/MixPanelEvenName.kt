/*
 * Holds fixed labels for screens, dialogs and user actions as string properties on a companion
 * object, so callers read them through the class name without creating an instance. Each constant
 * pairs an upper-case key with a readable label, and the caller always receives the label text.
 * Renaming a key leaves every label unchanged, while editing a string changes what every caller
 * gets.
 */
package com.miritro.mixpanelevents

class MixPanelEvenName {

    /**
     * These are plain val properties rather than const val, so Kotlin callers read
     * MixPanelEvenName.HOME_VIEW directly, while Java callers go through
     * MixPanelEvenName.Companion.getHOME_VIEW().
     */
    companion object {
        val HOME_VIEW = "Home Screen"
        /**
         * The key and label differ here: SIGN_UP yields "Mobile Number Screen", so a search by
         * label text reaches this key only through its value.
         */
        val SIGN_UP = "Mobile Number Screen"
        val OTP_VIEW = "OTP Screen"
        val GET_STARTED = "GET Stared Screen"
        val GIVE_TO_GOD = "Give to God Screen"
        val SERVICE_VIEW = "Service Screen"
        val TV_PROGRAM_VIEW = "TV Program Screen"
        val PRAYER_REQUEST = "Prayer Request Screen"
        val PRAYER_REQUEST_USER_DETAILS = "Prayer Request User Details"
        val PROFILE_VIEW = "Profile Screen"
        val PROFILE_VIEW_EDIT = "Profile Edit"
        val PROFILE_VIEW_EDIT_SUCCESS = "Profile Edit Success"
        val MY_MEMBERSHIP_CARD = "My Membership Card Screen"
        val EDIT_MEMBERSHIP_CARD = "Edit Membership Screen"
        val EDIT_MEMBERSHIP_CARD_SUCCESS = "Edit Membership Success"
        val MY_ATTENDANCE = "Attendance Screen"
        val TELL_US_ABOUT = "Tell-Us-About Screen"
        val CREATE_NEW_COMMITMENT = "Create New Commitment"
        val COMMITMENT_SUCCESS = "Commitment Success Screen"
        val COMMITMENT_LIST = "Ongoing Commitment List"
        val PRAYER_REQUEST_SUBMIT = "Prayer Request Submit"
        /**
         * SERVICE_REQUEST_TWO and SERVICE_REQUEST_SUCCESS carry address-details and submit labels,
         * not wording that follows their keys.
         */
        val SERVICE_REQUEST_TWO = "Service User Address Details"
        val SERVICE_REQUEST_SUCCESS = "Service Request Submit"
        val CHECK_ELEGIBILITY = "Check Eligibility Dialog"
        val TODAY_PROMISE = "Today's Promise Screen"
        val VIDEO_LIST = "This Week Video List Screen"
        val VIDEO_PLAY_LIST = "This Week Video Play List"
        val VIEW_SCHEDULE = "TV Program Schedule"
        /**
         * NOTIFICATION_ENABLE labels the toggle itself with a combined text, while the two _DONE
         * keys below give a separate label for each outcome.
         */
        val NOTIFICATION_ENABLE = "Notification Enable/Disable"
        val NOTIFICATION_ENABLE_DONE = "Notification Enable"
        val NOTIFICATION_DISABLE_DONE = "Notification Disable"
        /**
         * The four TV_PROGRAM_ labels share the "TV Program" prefix, so they group together when
         * labels are sorted or filtered by text.
         */
        val TV_PROGRAM_USER_DETAILS = "TV Program User Details"
        val TV_PROGRAM_SPONSERSHIP = "TV Program Sponsorship Details"
        val TV_PROGRAM_QR = "TV Program QR Details"
        val TV_PROGRAM_PAYMENT_SUCCESS = "TV Program Payment Success"
        val CHANNEL_SELECT = "Channel List Dialog"
        val APPLY_MEMBERSHIP = "Apply Membership Screen"
        val APPLY_MEMBERSHIP_USER_DETAILS = "Apply Membership User Details"
        val APPLY_MEMBERSHIP_PERSONAL_DETAILS = "Apply Membership Personal Details"
        val APPLY_MEMBERSHIP_SUCCESS = "Apply Membership Success"
        val FULL_SCREEN_VIEW = "View PDF/IMAGE/VIDEO Screen"
        val SETTING_VIEW = "Setting Screen"
        val LOGOUT_VIEW = "Logout Dialog"
        val TEMPLE_LIST = "View Temple"
        val RAISE_ISSUE = "Raise Issue Screen"
        val RAISE_ISSUE_SUCCESS = "Raise Issue Success"
        val QR_CODE_VIEW = "QR-Code Screen"
        val NOTIFICATION_VIEW = "Notification Screen"
        val FREE_BENEFITS = "Free Benefits Dialog"
        val ON_BOARDING = "OnBoarding Screen"
        val ADD_MORE_DETAILS = "Add More Details Screen"
        /**
         * The prayer and service request lists use one label per status, and
         * MY_PRAYER_REQUEST_APPROVED maps to the word Active, not Approved.
         */
        val MY_PRAYER_REQUEST = "My All Prayer Request"
        val MY_PRAYER_REQUEST_APPROVED = "My Active Prayer Request"
        val MY_PRAYER_REQUEST_COMPLETED = "My Completed Prayer Request"
        val MY_PRAYER_REQUEST_CANCELLED = "My Cancelled Prayer Request"
        val MY_SERVICE_REQUEST = "My All Service Request"
        val MY_SERVICE_REQUEST_ACTIVE = "My Active Service Request"
        val MY_SERVICE_REQUEST_ACCEPTED = "My Accepted Service Request"
        val MY_SERVICE_REQUEST_COMPLETE = "My Completed Service Request"
        val MY_SERVICE_REQUEST_CANCELLED = "My Cancelled Service Request"
        val CHANGE_MOBILE_NUMBER = "Change Mobile Number Screen"
        /**
         * These two keys use mixed case, unlike the rest, so callers must reference them by
         * exactly this spelling.
         */
        val User_Signup = "User Signup"
        val User_Login = "User Login"
        val CHANGE_MOBILE_NUMBER_STEP_TWO = "Change Mobile Number Step Two"
        val CHANGE_MOBILE_NUMBER_SUCCESS = "Change Mobile Number Submit"
        /**
         * The DONATE_ keys carry "Give to God" labels that match GIVE_TO_GOD rather than their own
         * key wording.
         */
        val DONATE_USER_DETAILS = "Give to God User Details"
        val DONATE_AMOUNT_DETAILS = "Give to God Amount Details"
        val DONATE_QR_DETAILS = "Give to God QR Details"
        val DONATE_PAYMENT_SUCCESS = "Give to God Payment Success"
        val DELETE_COMMITMENT = "Delete Commitment"
        val PAUSE_COMMITMENT = "Pause Commitment"
        val UPDATE_SUCCESS_COMMITMENT = "Update Commitment Success"
        val UPDATE_COMMITMENT = "Update Commitment"
        val RATING_COMMITMENT = "Commitment Rating"
        val TELL_US_ABOUT_UPDATE = "Tell Us About Update"
        val DELETE_USER = "Delete User"
        val DELETE_USER_SUCCESS = "Delete User Success"
        val GUEST_USER = "Guest User"
        val TOTAL_ACTIVE_USER = "Total Active User"
        val MY_SPIRITUAL = "My Spiritual Fitness"

    }
}
