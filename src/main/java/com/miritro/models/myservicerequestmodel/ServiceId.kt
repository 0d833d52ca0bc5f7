/*
 * Describes a requested service: title, description, image, button text, timestamps and an added
 * flag.
 */
package com.miritro.models.myservicerequestmodel

data class ServiceId(
    val __v: Int,
    val _id: String,
    val buttonText: String,
    val createdAt: String,
    val description: String,
    val image: String,
    val isAdded: Boolean,
    val title: String,
    val updatedAt: String
)
