/*
 * Immutable record of one notification's fields, all non-null, with the creation, update and date
 * values kept as plain strings rather than parsed times.
 */
package com.miritro.models.notificationlistmodel

data class NotificationListDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val date: String,
    val image: String,
    val isMarkAsRead: Boolean,
    val title: String,
    val updatedAt: String,
    val userId: String,
    val notificationType: String,
    val itemId: String,
    val status: String,
    val body: String,
)
