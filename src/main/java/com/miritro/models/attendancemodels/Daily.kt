/*
 * Pairs one date, kept as a string, with a present-or-absent flag.
 */
package com.miritro.models.attendancemodels

data class Daily(
    val date: String,
    val isPresent: Boolean
)
