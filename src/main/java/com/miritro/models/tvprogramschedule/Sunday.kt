/*
 * One entry in Scheduled's sunday list: an id and a time string.
 */
package com.miritro.models.tvprogramschedule

data class Sunday(
    val _id: String,
    val time: String
)
