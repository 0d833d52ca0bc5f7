/*
 * One entry in Scheduled's monday list: an id and a time string.
 */
package com.miritro.models.tvprogramschedule

data class Monday(
    val _id: String,
    val time: String
)
