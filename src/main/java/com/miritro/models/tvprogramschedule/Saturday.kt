/*
 * One entry in Scheduled's saturday list: an id and a time string.
 */
package com.miritro.models.tvprogramschedule

data class Saturday(
    val _id: String,
    val time: String
)
