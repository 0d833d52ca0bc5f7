/*
 * One entry in Scheduled's friday list: an id and a time string.
 */
package com.miritro.models.tvprogramschedule

data class Friday(
    val _id: String,
    val time: String
)
