/*
 * Holds one membership record in fourteen immutable fields, an Int __v and thirteen non-null
 * Strings, so every value must be given at construction; createdAt, updatedAt and dob are kept as
 * plain strings.
 */
package com.miritro.models.UpdateAndViewMembershipModel

data class UpdateMembershipDataModel(
    val __v: Int,
    val _id: String,
    val address: String,
    val cardId: String,
    val createdAt: String,
    val dob: String,
    val email: String,
    val gender: String,
    val name: String,
    val phone: String,
    val someTimeComeHere: String,
    val templeVisit: String,
    val updatedAt: String,
    val userId: String
)
