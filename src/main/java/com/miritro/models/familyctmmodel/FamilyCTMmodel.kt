/*
 * Holds a non-null list of Data entries, each wrapping one user's details.
 */
package com.miritro.models.familyctmmodel

data class FamilyCTMmodel(
    val data: List<Data>
)
