/*
 * Groups twenty-one read-only values (strings, booleans and one integer) into a single record with
 * no behaviour of its own.
 */
package com.miritro.models.profileupdatemodels.profileViewModel

/**
 * Every parameter is non-nullable and has no default, so each value must be supplied, and the
 * generated equals, hashCode and copy all use all twenty-one of them.
 */
data class Data(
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
    val userType: String,
    val profile: String,
    val isNotification : Boolean,
    val isAboutYourself: Boolean,
    val deviceToken: String,
    val deviceType: String,
    val isStepsUpdated: Boolean
)
