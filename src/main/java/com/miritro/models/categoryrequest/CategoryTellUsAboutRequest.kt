/*
 * Wraps a list of Category values, each carrying an id and a default flag, into one request value.
 */
package com.miritro.models.categoryrequest

data class CategoryTellUsAboutRequest(
    val category: List<Category>
)
