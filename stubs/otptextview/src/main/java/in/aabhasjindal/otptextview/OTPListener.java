// Small stand-in for the OtpTextView library, written for this project.
// It has only the members the app calls (plus what those need internally).
package in.aabhasjindal.otptextview;

/** Callbacks from OtpTextView. */
public interface OTPListener {

    /** Called after every change of the entered text. */
    void onInteractionListener();

    /** Called when all 6 digits have been entered, after onInteractionListener. */
    void onOTPComplete(String otp);
}
