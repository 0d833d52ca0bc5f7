/*
 * Holds a list of year strings; equality compares the lists element by element.
 */
package com.miritro.models

data class YearModel(
    val year:List<String>
)
