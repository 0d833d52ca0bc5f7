/*
 * Wraps the issue reason records in one list held under data.
 */
package com.miritro.models.raiseissuemodel

data class RaiseIssueReasonModel(
    val data: List<RaiseIssueReasonDataModel>
)
