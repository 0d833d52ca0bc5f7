/*
 * Pairs a message with a service request identifier as immutable data compared by value.
 */
package com.miritro.models.ServiceRequestModel

data class ServiceRequestModel(val message: String, val serviceRequestId: String)
