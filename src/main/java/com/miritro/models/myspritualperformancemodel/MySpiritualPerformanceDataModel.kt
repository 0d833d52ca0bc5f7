/*
 * Immutable holder pairing the Present string with obedient and notObedient integer counts.
 */
package com.miritro.models.myspritualperformancemodel

data class MySpiritualPerformanceDataModel(
    val Present : String,
    val notObedient : Int,
    val obedient : Int
)
