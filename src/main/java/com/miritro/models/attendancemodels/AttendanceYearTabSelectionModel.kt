/*
 * Holds the selectable years as a list of plain strings.
 */
package com.miritro.models.attendancemodels

data class AttendanceYearTabSelectionModel(
    val year: List<String>
)
