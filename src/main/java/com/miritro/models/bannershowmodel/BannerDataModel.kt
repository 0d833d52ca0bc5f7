/*
 * Carries a banner's title, details, button name and link, visibleOn list, and timestamps kept as
 * plain strings, compared by value.
 */
package com.miritro.models.bannershowmodel

data class BannerDataModel(
    val __v: Int,
    val _id: String,
    val buttonLink: String,
    val buttonName: String,
    val createdAt: String,
    val details: String,
    val title: String,
    val updatedAt: String,
    val visibleOn: List<String>
)
