/*
 * Wraps the list of donation entries held in its data field.
 */
package com.miritro.models.donatemodels

data class DonageModel(
    val data: List<DonateDataModel>
)
