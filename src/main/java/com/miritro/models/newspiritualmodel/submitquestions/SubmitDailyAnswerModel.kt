/*
 * Bundles a user id with the list of Result entries it submits.
 */
package com.miritro.models.newspiritualmodel.submitquestions

data class SubmitDailyAnswerModel(
    val results: List<Result>,
    val userId: String
)
