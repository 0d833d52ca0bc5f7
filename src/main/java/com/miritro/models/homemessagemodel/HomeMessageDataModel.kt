/*
 * Describes one home message by title, speaker, date, video, thumbnail, active flag and
 * timestamps, and is Serializable for Java serialization.
 */
package com.miritro.models.homemessagemodel

import java.io.Serializable

data class HomeMessageDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val date: String,
    val isActive: Boolean,
    val speakerName: String,
    val title: String,
    val updatedAt: String,
    val youtubeVideo: String,
    val thumbnail: String
) : Serializable
