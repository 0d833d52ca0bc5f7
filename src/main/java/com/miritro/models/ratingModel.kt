/*
 * Holds one rating as a mutable String; as a data class it gets value equality and copy.
 */
package com.miritro.models

data class ratingModel(
    var rating: String,
)
