/*
 * Summarises one month of attendance with counts, per-day records, and the month as both text and
 * number.
 */
package com.miritro.models.attendancemodels

data class MyAttendanceChartDataModel(
    val absent: Int,
    val absentWeek: Int,
    val dailyList: List<Daily>,
    val month: String,
    val monthInNumber:Int,
    val parent: Int,
    val present: Int,
    val presentWeek: Int,
    val year: String
)
