/*
 * Holds the acquirer's authorisation code as a single string field.
 */
package com.miritro.models.donatesuccess

data class AcquirerData(
    val auth_code: String
)
