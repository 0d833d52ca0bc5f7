/*
 * Holds one service request: who made it and who it is for, the receiver's name, age and address,
 * status and timestamps. The service comes as a full nested ServiceId object rather than an id
 * string. Dates, age and pin code are plain strings.
 */
package com.miritro.models.myservicerequestmodel

data class ServiceRequestDataModel(
    val __v: Int,
    val _id: String,
    val address: String,
    val city: String,
    val createdAt: String,
    val createdBy: String,
    val date: String,
    val dob: String,
    val gender: String,
    val landMark: String,
    val membershipId: String,
    val name: String,
    val phone: String,
    val pinCode: String,
    val receiverAge: String,
    val receiverName: String,
    val serviceId: ServiceId,
    val serviceRequestId: String,
    val state: String,
    val status: String,
    val updatedAt: String,
    val userId: String,
    val whoIsThisFor: String
)
