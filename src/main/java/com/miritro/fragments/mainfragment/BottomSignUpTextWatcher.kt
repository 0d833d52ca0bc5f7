/*
 * Keeps a Continue button enabled only while the watched text is non-empty: Android calls
 * onTextChanged before afterTextChanged, so each edit first disables the button and resets its
 * label and background, then afterTextChanged re-enables it if text remains.
 */
package com.miritro.fragments.mainfragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import com.miritro.R

class BottomSignUpTextWatcher (private val btContinue: Button) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if(s.length > 0) {
            btContinue.isEnabled = true
            btContinue.setBackgroundResource(R.drawable.button_background_blue)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        btContinue.setBackgroundResource(R.drawable.button_background_blue_disable)
        btContinue.setText(R.string.text_continue)
        btContinue.isEnabled = false
    }
}
