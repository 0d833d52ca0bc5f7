package com.miritro.notificationmanager

/**
 * A single no-argument callback; SessionApp supplies instances of it for both received-message and
 * new-token events.
 */
interface NotificationCallbackListener {
    fun onNotificationReceived()
}
