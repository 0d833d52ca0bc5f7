/*
 * Pairs a success flag with the list of step records.
 */
package com.miritro.models.newspiritualmodel.questionsmodelclass

import java.io.Serializable

data class SpiritualQuestionModel(
    val data: List<Data>,
    val success: Boolean
) : Serializable
