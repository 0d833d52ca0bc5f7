/*
 * Data class for a TV program entry holding its _id and title.
 */
package com.miritro.models.tvprogramschedule

data class TvProgramId(
    val _id: String,
    val title: String
)
