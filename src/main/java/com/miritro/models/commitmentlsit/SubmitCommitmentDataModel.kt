/*
 * Immutable record of one submitted commitment; date, duration and timestamps are plain strings,
 * while obeying and disobedience are integers.
 */
package com.miritro.models.commitmentlsit

data class SubmitCommitmentDataModel(
    val __v: Int,
    val _id: String,
    val commitmentDescription: String,
    val commitmentId: String,
    val commitmentProgress: List<Any>,
    val createdAt: String,
    val date: String,
    val disobedience: Int,
    val duration: String,
    val obeying: Int,
    val updatedAt: String,
    val userId: String
)
