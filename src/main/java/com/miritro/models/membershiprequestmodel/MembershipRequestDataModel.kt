/*
 * Plain value holder for one membership request: personal details, the templeId, the userId and a
 * status flag, with every field non-null.
 */
package com.miritro.models.membershiprequestmodel

data class MembershipRequestDataModel(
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
