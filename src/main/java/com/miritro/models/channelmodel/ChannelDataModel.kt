/*
 * Immutable record for one channel; price and timestamps are plain strings, and tvProgramId links
 * the channel to a program by id.
 */
package com.miritro.models.channelmodel

data class ChannelDataModel(
    val __v: Int,
    val _id: String,
    val channelName: String,
    val createdAt: String,
    val icon: String,
    val price: String,
    val tvProgramId: String,
    val updatedAt: String
)
