/*
 * Pairs a ctmNo with a name; both are nullable and may be absent.
 */
package com.miritro.models.familyctmmodel

data class UserDetails(
    val ctmNo: String?,
    val name: String?
)
