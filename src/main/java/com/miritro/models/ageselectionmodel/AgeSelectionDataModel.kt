/*
 * One selectable age paired with its id; printed, it shows only the age.
 */
package com.miritro.models.ageselectionmodel

data class AgeSelectionDataModel(
    val _id: String,
    val age: String

) {
    override fun toString(): String {
        return age
    }
}
