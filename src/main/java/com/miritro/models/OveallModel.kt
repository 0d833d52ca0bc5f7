/*
 * Immutable record of four Int fields and a title string, compared by value.
 */
package com.miritro.models

data class OveallModel (
    val obideint: Int,
        val disobi: Int,
        val title: String,
        val totalOverall: Int,
        val outofOveall: Int,
)
