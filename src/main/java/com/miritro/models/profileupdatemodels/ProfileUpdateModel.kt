/*
 * Wraps one ProfileUpdateDataModel under a data field; equality compares that nested record.
 */
package com.miritro.models.profileupdatemodels

data class ProfileUpdateModel(
    val data: ProfileUpdateDataModel
)
