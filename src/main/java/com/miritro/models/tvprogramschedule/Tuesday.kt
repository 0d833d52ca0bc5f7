/*
 * One entry in Scheduled's tuesday list: an id and a time string.
 */
package com.miritro.models.tvprogramschedule

data class Tuesday(
    val _id: String,
    val time: String
)
