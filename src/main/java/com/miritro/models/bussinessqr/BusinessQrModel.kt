/*
 * Holds a list of QRCodeUrl entries, which may be empty, under QR_code_url.
 */
package com.miritro.models.bussinessqr

data class BusinessQrModel(
    val QR_code_url: List<QRCodeUrl>
)
