/*
 * Holds one live stream entry as plain values: creation and update metadata, event start and end
 * times stored as strings, status fields, YouTube video values and a deleted flag.
 */
package com.miritro.models.livevideostreammodel

data class LiveStreamVideoDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val createdBy: String,
    val updatedAt: String,
    val eventStart: String,
    val eventEnd: String,
    val status: String,
    val modificationStatus: String,
    val youtubeVideoLink: String,
    val youtubeVideo: String,
    val isDeleted: Boolean
)
