/*
 * Immutable data class holding one membership id string, compared by value.
 */
package com.miritro.models

data class ChangeMembershipModel (
    val membershipId: String
)
