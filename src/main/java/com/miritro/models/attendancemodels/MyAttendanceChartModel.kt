/*
 * Wraps the monthly attendance summaries in one list under a data field.
 */
package com.miritro.models.attendancemodels

data class MyAttendanceChartModel(
    val data: List<MyAttendanceChartDataModel>
)
