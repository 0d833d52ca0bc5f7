/*
 * Wraps a single Int named data; equality and hashing use only this field.
 */
package com.miritro.models

data class NotificationCountModel (
    val data: Int
)
