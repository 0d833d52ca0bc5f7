/*
 * Pairs one submitted commitment record with a message string and a youtubelink string.
 */
package com.miritro.models.commitmentlsit

data class SubmitCommitmentModel(
    val data: SubmitCommitmentDataModel,
    val message: String,
    val youtubelink: String
)
