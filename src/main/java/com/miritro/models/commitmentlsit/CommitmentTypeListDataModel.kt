/*
 * Immutable record of one commitment type, with timestamps kept as plain strings.
 */
package com.miritro.models.commitmentlsit

data class CommitmentTypeListDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val isAdded: Boolean,
    val title: String,
    val updatedAt: String
)
