/*
 * Groups a list of CategoryX entries under one id, and that list may be empty.
 */
package com.miritro.models.aboutyourselfmodel

data class Category(
    val _id: String,
    val category: List<CategoryX>
)
