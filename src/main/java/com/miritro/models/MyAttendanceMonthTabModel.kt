/*
 * Data class wrapping one mutable month name string, compared by value.
 */
package com.miritro.models

data class MyAttendanceMonthTabModel (
    var monthName: String
)
