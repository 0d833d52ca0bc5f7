/*
 * Holds a mutable QR code URL string; as a plain class it compares by reference.
 */
package com.miritro.models

class QRcodeModel(
    var QR_code_url: String,
)
