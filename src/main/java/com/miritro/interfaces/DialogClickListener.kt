/*
 * Declares the callbacks a dialog uses to report a camera or gallery choice.
 */
package com.miritro.interfaces

interface DialogClickListener {
    fun onCameraClick()
    fun onGalleryClick()
}
