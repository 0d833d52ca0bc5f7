/*
 * Close handler, usable as a click lambda, that empties the membership ID field and dismisses the
 * fragment's dialog when one is set.
 */
package com.miritro.fragments.mainfragment

import android.view.View
import android.widget.EditText

class CheckEligibilityCloseListener(private val etMemberShipId: EditText,private val fragment: HomeFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        etMemberShipId.setText("")
        fragment.dialog?.dismiss()
    }
}
