/*
 * Data class pairing a Wednesday schedule _id with its time string.
 */
package com.miritro.models.tvprogramschedule

data class Wednesday(
    val _id: String,
    val time: String
)
