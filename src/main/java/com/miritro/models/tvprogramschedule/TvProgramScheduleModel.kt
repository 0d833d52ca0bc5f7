/*
 * Data class wrapping a schedule response as a list of Data entries.
 */
package com.miritro.models.tvprogramschedule

data class TvProgramScheduleModel(
    val data: List<Data>
)
