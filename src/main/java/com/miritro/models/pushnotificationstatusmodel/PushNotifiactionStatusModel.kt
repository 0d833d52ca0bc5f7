/*
 * Wraps one push notification status record under a single data property.
 */
package com.miritro.models.pushnotificationstatusmodel

data class PushNotifiactionStatusModel(
    val data: PushNotificationStatusDataModel
)
