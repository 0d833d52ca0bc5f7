/*
 * Holds one promise item: ids, timestamps, an image string and a video link.
 */
package com.miritro.models.todayspromisemodel

data class TodaysPromiseDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val image: String,
    val updatedAt: String,
    val youtubeVideoLink: String
)
