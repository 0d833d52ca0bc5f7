/*
 * Wraps a list of PrayerForWhomDataModel entries under a single data field.
 */
package com.miritro.models.prayerrequestmodel.PrayerForWhomModel

data class PrayerForWhomModel(
    val data: List<PrayerForWhomDataModel>
)
