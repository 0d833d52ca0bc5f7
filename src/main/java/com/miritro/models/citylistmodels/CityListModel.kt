/*
 * Holds the list of CityListDataModel records under a single data field; the list may be empty.
 */
package com.miritro.models.citylistmodels

data class CityListModel(
    val data: List<CityListDataModel>
)
