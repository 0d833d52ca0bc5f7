/*
 * Holds one service entry: display texts, image string, added flag, identifiers and timestamps.
 */
package com.miritro.models.servicesmodels

data class ServiceDataModel(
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
