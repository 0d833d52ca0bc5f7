package com.miritro.models.otpverificationmodels

/**
 * The two flags are non-null Booleans; membershipId, name and userId may be null.
 */
data class Data(
    val isMembershipId: Boolean,
    val isNewUser: Boolean,
    val membershipId: String?,
    val name: String?,
    val userId: String?
)
