/*
 * Names a category and embeds its Commitment details beside the category id.
 */
package com.miritro.models.aboutyourselfmodel

data class CategoryId(
    val _id: String,
    val commitment: Commitment,
    val name: String
)
