/*
 * Holds one TV program entry: ids, timestamps, title, description, person, channel number and
 * initial.
 */
package com.miritro.models.tvprogrammodels

data class TvProgramDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val description: String,
    val isAdded: Boolean,
    val person: String,
    val title: String,
    val tvChannel: Int,
    val updatedAt: String,
    val firstInitial:String,
)
