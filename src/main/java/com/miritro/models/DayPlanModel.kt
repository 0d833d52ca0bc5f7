/*
 * Data class with one mutable plan name that can be reassigned in place.
 */
package com.miritro.models

data class DayPlanModel (
    var planName: String
)
