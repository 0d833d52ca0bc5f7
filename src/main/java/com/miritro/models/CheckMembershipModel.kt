package com.miritro.models

/**
 * A non-null body means the membership passed the check; message may be null.
 */
data class CheckMembershipModel(
    val message: String?
)
