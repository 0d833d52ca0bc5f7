/*
 * Wraps a list of PrayerRequestDataModel entries under a single data field.
 */
package com.miritro.models.prayerrequestmodel

data class PrayerRequestModel(
    val data: List<PrayerRequestDataModel>
)
