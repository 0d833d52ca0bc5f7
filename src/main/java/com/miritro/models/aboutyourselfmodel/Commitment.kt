/*
 * Holds a commitment's title and frequency as plain strings, with no format enforced on either.
 */
package com.miritro.models.aboutyourselfmodel

data class Commitment(
    val frequency: String,
    val title: String
)
