/*
 * Wraps one integer page number; being a data class, equal numbers compare equal.
 */
package com.miritro.models

data class PageNumberModel(
    val pageNumber: Int
)
