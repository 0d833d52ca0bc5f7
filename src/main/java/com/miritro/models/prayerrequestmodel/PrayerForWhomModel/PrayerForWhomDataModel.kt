/*
 * Holds one list entry's id, name, added flag and timestamp strings as immutable values.
 */
package com.miritro.models.prayerrequestmodel.PrayerForWhomModel

data class PrayerForWhomDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val isAdded: Boolean,
    val name: String,
    val updatedAt: String
)
