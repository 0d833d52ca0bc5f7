package com.miritro.models.notificationlistmodel

/**
 * Answer to clearing every notification; only its presence is checked, and message may be null.
 */
data class DeleteAllNotificationModel(
    val message: String?
)
