/*
 * Wraps a list of state records under a single data field.
 */
package com.miritro.models.statelistmodels

data class StateListModel(
    val data: List<StateListDataModel>
)
