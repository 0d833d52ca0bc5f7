/*
 * Holds one issue reason: its name, added flag, identifiers and timestamp strings.
 */
package com.miritro.models.raiseissuemodel

data class RaiseIssueReasonDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val isAdded: Boolean,
    val name: String,
    val updatedAt: String
)
