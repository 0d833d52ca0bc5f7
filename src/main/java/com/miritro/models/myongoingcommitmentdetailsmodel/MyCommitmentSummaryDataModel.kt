/*
 * Holds one commitment summary record, nesting its progress entries as a list of CommitmentProgres
 * values.
 */
package com.miritro.models.myongoingcommitmentdetailsmodel

/**
 * A pause flag sits both here and on each progress entry, and nothing in this class keeps them in
 * step.
 */
data class MyCommitmentSummaryDataModel(
    val __v: Int,
    val _id: String,
    val commitmentDescription: String,
    val commitmentProgress: List<CommitmentProgres>,
    val createdAt: String,
    val date: String,
    val disobedience: Int,
    val duration: String,
    val isUpdateCommitment: Boolean,
    val obeying: Int,
    val spiritualProfileId: String,
    val updatedAt: String,
    val userId: String,
    val isPauseCommitment: Boolean
)
