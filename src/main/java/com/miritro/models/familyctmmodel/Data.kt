/*
 * Wraps exactly one non-null UserDetails value in an immutable data class.
 */
package com.miritro.models.familyctmmodel

data class Data(
    val userDetails: UserDetails
)
