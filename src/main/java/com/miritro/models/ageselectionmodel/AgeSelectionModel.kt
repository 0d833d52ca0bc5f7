/*
 * Groups the age options into one list held in a data field.
 */
package com.miritro.models.ageselectionmodel

data class AgeSelectionModel(
    val data: List<AgeSelectionDataModel>
)
