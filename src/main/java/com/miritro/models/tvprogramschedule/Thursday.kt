/*
 * One entry in Scheduled's thursday list: an id and a time string.
 */
package com.miritro.models.tvprogramschedule

data class Thursday(
    val _id: String,
    val time: String
)
