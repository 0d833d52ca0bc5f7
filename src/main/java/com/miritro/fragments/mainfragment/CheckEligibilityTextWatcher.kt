/*
 * Enables the Continue button only while the watched text is non-empty, and hides the
 * low-attendance view on each edit.
 */
package com.miritro.fragments.mainfragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.miritro.R

class CheckEligibilityTextWatcher (private val btContinue: Button,private val llLowAttendanceView: LinearLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if(s.length > 0) {
            btContinue.isEnabled = true
            btContinue.setBackgroundResource(R.drawable.button_background_blue)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs before afterTextChanged on each edit, so the button is disabled here and re-enabled
     * there only if text remains; the low-attendance view stays hidden until something else shows
     * it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
        llLowAttendanceView.visibility = View.GONE
        btContinue.isEnabled = false
    }
}
