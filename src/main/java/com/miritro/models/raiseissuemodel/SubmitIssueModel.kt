/*
 * Carries an issue's message text and a link string, both non-null.
 */
package com.miritro.models.raiseissuemodel

data class SubmitIssueModel(
    val message: String,
    val youtubelink: String
)
