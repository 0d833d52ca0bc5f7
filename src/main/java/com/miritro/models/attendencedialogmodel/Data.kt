/*
 * Holds absent and present counts plus a status string, compared by value.
 */
package com.miritro.models.attendencedialogmodel

data class Data(
    val absent: Int,
    val present: Int,
    val status: String
)
