/*
 * Wraps one sub-question string as an immutable value with generated equality and copy.
 */
package com.miritro.models

data class SubQuestionModel(
    val subQuestion:String
)
