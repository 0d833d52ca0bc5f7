/*
 * Immutable record of one prayer request that nests a PrayerForWhomId and a PrayerId. Every field
 * is non-null except showCalvaryResponse and calvaryResponseValue, so callers must handle null
 * only for those two.
 */
package com.miritro.models.myprayerrequestmodel

data class Prayer(
    val __v: Int,
    val _id: String,
    val attachment: String,
    val createdAt: String,
    val createdBy: String,
    val description: String,
    val email: String,
    val file: String,
    val language: String,
    val name: String,
    val phone: String,
    val place: String,
    val prayerForWhomId: PrayerForWhomId,
    val prayerId: PrayerId,
    val prayerRequestId: String,
    val status: String,
    val updatedAt: String,
    val userId: String,
    val showCalvaryResponse: Boolean?,
    val calvaryResponseValue: String?
)
