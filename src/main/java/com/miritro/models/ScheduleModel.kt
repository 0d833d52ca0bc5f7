/*
 * Groups a rank, a nullable movie name, a year and a budget in mutable fields, compared by
 * reference.
 */
package com.miritro.models

class ScheduleModel(
    var rank: String,
    var movieName: String?,
    var year: Int,
    var budgetInMillions: Int
)
