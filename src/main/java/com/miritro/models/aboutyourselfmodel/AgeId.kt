/*
 * Pairs an age id with its age label, and stores both as strings.
 */
package com.miritro.models.aboutyourselfmodel

data class AgeId(
    val _id: String,
    val age: String
)
