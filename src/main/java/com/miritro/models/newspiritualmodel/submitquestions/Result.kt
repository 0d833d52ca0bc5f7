/*
 * Holds one question id, its boolean result and a sub-question result id.
 */
package com.miritro.models.newspiritualmodel.submitquestions

data class Result(
    val questionId: String,
    val questionOneResult: Boolean,
    val subQuestionResultId: String
)
