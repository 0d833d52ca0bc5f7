/*
 * Pairs a list of service requests with a separately stored total record count.
 */
package com.miritro.models.myservicerequestmodel

data class MyServiceRequestModel(
    val services: List<ServiceRequestDataModel>,
    val totalRecords: Int
)
