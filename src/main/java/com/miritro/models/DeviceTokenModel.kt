package com.miritro.models

/**
 * Device token update answer; nothing reads it beyond the null check, and message may be null.
 */
data class DeviceTokenModel(
    val message: String?
)
