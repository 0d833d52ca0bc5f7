/*
 * Links one entry to its full CategoryId object and flags whether that entry is the default.
 */
package com.miritro.models.aboutyourselfmodel

data class CategoryX(
    val _id: String,
    val categoryId: CategoryId,
    val isDefault: Boolean
)
