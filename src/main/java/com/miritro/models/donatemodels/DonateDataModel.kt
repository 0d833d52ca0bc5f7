/*
 * Describes one donation entry: title, description, icon, index, added and deleted flags,
 * timestamp strings.
 */
package com.miritro.models.donatemodels

data class DonateDataModel(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val description: String,
    val icon: String,
    val isAdded: Boolean,
    val title: String,
    val updatedAt: String,
   val index : Int,
    val isDeleted: Boolean

)
