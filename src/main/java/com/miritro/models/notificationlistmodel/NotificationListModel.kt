/*
 * Wraps a list of notification records with a separate totalRecords count that nothing here ties
 * to the list's size.
 */
package com.miritro.models.notificationlistmodel

data class NotificationListModel(
    val data: List<NotificationListDataModel>,
    val totalRecords: Int
)
