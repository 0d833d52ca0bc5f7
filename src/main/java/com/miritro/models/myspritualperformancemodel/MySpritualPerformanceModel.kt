/*
 * Groups one MySpiritualPerformanceDataModel with a list of OnGoingCommitment entries as one
 * immutable value.
 */
package com.miritro.models.myspritualperformancemodel

data class MySpritualPerformanceModel(
    val data: MySpiritualPerformanceDataModel,
    val onGoingCommitments: List<OnGoingCommitment>
)
