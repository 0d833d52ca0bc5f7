/*
 * Holds a user profile record as read-only values; dates stay raw strings and flags are non-null
 * Booleans, so nothing is parsed here.
 */
package com.miritro.models.profileupdatemodels

data class ProfileUpdateDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val dob: String,
    val email: String,
    val fcmToken: String,
    val gender: String,
    val isDeleted: Boolean,
    val isMembershipId: Boolean,
    val isNewUser: Boolean,
    val loggedInIp: String,
    val membershipId: String,
    val name: String,
    val phone: String,
    val userType: String
)
