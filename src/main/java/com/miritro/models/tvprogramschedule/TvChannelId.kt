/*
 * Carries a channel's id, channelName and icon strings, held by Data.tvChannelId.
 */
package com.miritro.models.tvprogramschedule

data class TvChannelId(
    val _id: String,
    val channelName: String,
    val icon: String
)
