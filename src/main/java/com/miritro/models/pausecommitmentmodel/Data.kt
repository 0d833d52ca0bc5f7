/*
 * Holds one commitment record as read-only values, including obeying and disobedience counts and
 * the pause and update flags.
 */
package com.miritro.models.pausecommitmentmodel

data class Data(
    val __v: Int,
    val _id: String,
    val commitmentDescription: String,
    val commitmentProgress: List<Any>,
    val createdAt: String,
    val date: String,
    val disobedience: Int,
    val duration: String,
    val isPauseCommitment: Boolean,
    val isUpdateCommitment: Boolean,
    val obeying: Int,
    val spiritualProfileId: String,
    val timeDuration: String,
    val updatedAt: String,
    val userId: String
)
