package com.miritro.models.otpverificationmodels

/**
 * token and data are both nullable; callers null-check data before reading the user from it.
 */
data class OtpVerificationModel(
    val data: Data?,
    val token: String?
)
