/*
 * Holds one record's identity, device token and flag fields as immutable, non-null values, with
 * equality and copying generated by the data class.
 */
package com.miritro.models.pushnotificationstatusmodel

data class PushNotificationStatusDataModel(
    val __v: Int,
    val _id: String,
    val code: String,
    val createdAt: String,
    val deviceToken: String,
    val fcmToken: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val isMembershipId: Boolean,
    val isNewUser: Boolean,
    val isNotification: Boolean,
    val loggedInIp: String,
    val memberId: Any,
    val membershipId: String,
    val name: String,
    val phone: String,
    val userType: String
)
