/*
 * Describes one prayer request entry as read-only values: title, description, image string, an
 * added flag and timestamps.
 */
package com.miritro.models.prayerrequestmodel

data class PrayerRequestDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val image: String,
    val isAdded: Boolean,
    val title: String,
    val updatedAt: String,
    val description: String,
)
