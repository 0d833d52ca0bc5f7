/*
 * Immutable value pairing a category id string with a flag marking whether that category is the
 * default one.
 */
package com.miritro.models.categoryrequest

data class Category(
    val categoryId: String,
    val isDefault: Boolean
)
