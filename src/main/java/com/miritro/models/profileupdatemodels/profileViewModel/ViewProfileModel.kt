package com.miritro.models.profileupdatemodels.profileViewModel

/**
 * Wraps one profile; data is non-null, so a parsed body always carries a Data.
 */
data class ViewProfileModel(
    val data: Data
)
