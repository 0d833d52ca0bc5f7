/*
 * Data class wrapping one WeeklyAttandenceHomeDataModel under the data field.
 */
package com.miritro.models.weeklyattendancemodel

data class WeeklyAttendanceHomeModel(
    val data: WeeklyAttandenceHomeDataModel
)
