/*
 * Immutable pair of a title and a youtubeLink string, compared by value.
 */
package com.miritro.models

data class GetMotivationModel (
    val title: String,
    val youtubeLink: String
)
