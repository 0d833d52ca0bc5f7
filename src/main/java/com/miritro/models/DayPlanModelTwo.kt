/*
 * Holds a day string and a click status flag, both of which can be reassigned.
 */
package com.miritro.models

data class DayPlanModelTwo (
    var day: String,
    var clickStatus: Boolean,
)
