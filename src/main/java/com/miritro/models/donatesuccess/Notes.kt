package com.miritro.models.donatesuccess

/**
 * Free-form payment notes; only the payer's name is kept, and it may be null.
 */
data class Notes(
    val name: String?
)
