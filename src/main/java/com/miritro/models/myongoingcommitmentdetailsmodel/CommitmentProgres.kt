/*
 * Holds one progress entry of a commitment as immutable values with structural equality.
 */
package com.miritro.models.myongoingcommitmentdetailsmodel

data class CommitmentProgres(
    val _id: String,
    val commitmentScale: Int,
    val isCommitmentSticking: Boolean,
    val isPauseCommitment: Boolean,
    val timeDuration: String
)
