/*
 * Holds one schedule record: its channel, its program, weekly times, and createdAt/updatedAt
 * strings.
 */
package com.miritro.models.tvprogramschedule

data class Data(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val scheduled: Scheduled,
    val tvChannelId: TvChannelId,
    val tvProgramId: TvProgramId,
    val updatedAt: String
)
