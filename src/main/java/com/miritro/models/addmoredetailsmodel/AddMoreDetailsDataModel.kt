/*
 * Holds one immutable account record with phone, name, token, IP and membership fields plus status
 * flags; every field is non-null, including the strings.
 */
package com.miritro.models.addmoredetailsmodel

data class AddMoreDetailsDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val fcmToken: String,
    val isDeleted: Boolean,
    val isMembershipId: Boolean,
    val isNewUser: Boolean,
    val loggedInIp: String,
    val membershipId: String,
    val name: String,
    val phone: String,
    val userType: String
)
