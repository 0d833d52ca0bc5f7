/*
 * Immutable prayer entry nested in each Prayer, holding a title, description, two image strings
 * and an isAdded flag.
 */
package com.miritro.models.myprayerrequestmodel

data class PrayerId(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val description: String,
    val image: String,
    val isAdded: Boolean,
    val title: String,
    val updatedAt: String,
    val webImages: String
)
