/*
 * Each entry pairs an id and image URL string with a type string.
 */
package com.miritro.models.bussinessqr

data class QRCodeUrl(
    val _id: String,
    val imageUrl: String,
    val type: String
)
