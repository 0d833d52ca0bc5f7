/*
 * Immutable record nested inside each Prayer, with a name and an isAdded flag.
 */
package com.miritro.models.myprayerrequestmodel

data class PrayerForWhomId(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val isAdded: Boolean,
    val name: String,
    val updatedAt: String
)
