/*
 * Immutable record of one commitment: its _id, description text and obeying integer.
 */
package com.miritro.models.myspritualperformancemodel

data class OnGoingCommitment(
    val _id: String,
    val commitmentDescription: String,
    val obeying: Int
)
