package com.miritro.models.notificationlistmodel

/**
 * Answer to deleting one notification; only its presence is checked, and message may be null.
 */
data class DeleteSingleNotificationModel(
    val message: String?
)
