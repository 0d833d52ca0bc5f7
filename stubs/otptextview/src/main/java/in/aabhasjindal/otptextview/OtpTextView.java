// Small stand-in for the OtpTextView library, written for this project.
// It has only the members the app calls (plus what those need internally).
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * An OTP entry view: one EditText that accepts at most 6 digits. showError and showSuccess
 * colour the digits red or green; resetState restores the normal colour.
 */
public class OtpTextView extends FrameLayout {
    private static final int OTP_LENGTH = 6;
    private static final int ERROR_COLOR = Color.rgb(211, 47, 47);
    private static final int SUCCESS_COLOR = Color.rgb(46, 125, 50);

    private final EditText editText;
    private final ColorStateList normalTextColors;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[] {
                DigitsKeyListener.getInstance("0123456789"),
                new InputFilter.LengthFilter(OTP_LENGTH)
        });
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine(true);
        normalTextColors = editText.getTextColors();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                String otp = s.toString();
                otpListener.onInteractionListener();
                if (otp.length() == OTP_LENGTH) {
                    otpListener.onOTPComplete(otp);
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener listener) {
        this.otpListener = listener;
    }

    /** The digits entered so far (empty if none). */
    public String getOtp() {
        return editText.getText().toString();
    }

    /** Replaces the entered digits; the listener is told as for typing. */
    public void setOTP(String otp) {
        editText.setText(otp == null ? "" : otp);
        editText.setSelection(editText.getText().length());
    }

    public void showError() {
        editText.setTextColor(ERROR_COLOR);
    }

    public void showSuccess() {
        editText.setTextColor(SUCCESS_COLOR);
    }

    public void resetState() {
        editText.setTextColor(normalTextColors);
    }
}
