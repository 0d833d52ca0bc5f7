/*
 * Holds one membership record's fields, mostly as strings, including dates and ids; only status is
 * Boolean and __v is Int.
 */
package com.miritro.models.UpdateAndViewMembershipModel

/**
 * Every property is a non-null val, so each value must be supplied when the object is built.
 */
data class ViewMembershipDataModel(
    val __v: Int,
    val _id: String,
    val address: String,
    val cardId: String,
    val city: String,
    val createdAt: String,
    val dob: String,
    val email: String,
    val gender: String,
    val name: String,
    val phone: String,
    val picture: String,
    val someTimeComeHere: String,
    val state: String,
    val status: Boolean,
    val templeId: String,
    val templeVisit: String,
    val updatedAt: String,
    val userId: String
)
