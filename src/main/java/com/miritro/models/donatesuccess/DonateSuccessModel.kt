package com.miritro.models.donatesuccess

/**
 * data holds the payment and may be null; youtubelink is a plain string that may also be null.
 */
data class DonateSuccessModel(
    val data: Data?,
    val youtubelink: String?
)
