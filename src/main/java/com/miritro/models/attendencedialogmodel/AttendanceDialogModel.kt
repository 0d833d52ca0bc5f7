package com.miritro.models.attendencedialogmodel

/**
 * data is null when there is no attendance to report, so callers check it before reading.
 */
data class AttendanceDialogModel(
    val data: Data?
)
