/*
 * Pairs service entries with a total count that is not checked against the list's size.
 */
package com.miritro.models.servicesmodels

data class ServiceModel(
    val data: List<ServiceDataModel>,
    val totalRecords: Int
)
