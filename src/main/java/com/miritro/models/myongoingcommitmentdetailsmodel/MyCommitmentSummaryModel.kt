/*
 * Wraps a list of commitment summaries with a separate totalRecords count.
 */
package com.miritro.models.myongoingcommitmentdetailsmodel

data class MyCommitmentSummaryModel(
    val `data`: List<MyCommitmentSummaryDataModel>,
    val totalRecords: Int
)
