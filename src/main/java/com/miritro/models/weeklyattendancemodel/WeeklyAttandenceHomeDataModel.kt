/*
 * Data class holding absent and present counts with a status string.
 */
package com.miritro.models.weeklyattendancemodel

data class WeeklyAttandenceHomeDataModel(
    val absent: Int,
    val present: Int,
    val status: String
)
