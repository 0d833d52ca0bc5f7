/*
 * Immutable record for one city, linked to its state through stateId and stateCode, with an
 * isAdded flag and string timestamps.
 */
package com.miritro.models.citylistmodels

data class CityListDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val isAdded: Boolean,
    val name: String,
    val stateCode: String,
    val stateId: String,
    val updatedAt: String
)
