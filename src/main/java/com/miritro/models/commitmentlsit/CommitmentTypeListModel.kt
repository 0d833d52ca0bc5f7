/*
 * Wraps the list of commitment type records in a single data field.
 */
package com.miritro.models.commitmentlsit

data class CommitmentTypeListModel(
    val data: List<CommitmentTypeListDataModel>
)
