/*
 * Holds one immutable record of personal details, two answers and string timestamps; as a data
 * class, it gets value equality and copy.
 */
package com.miritro.models.aboutyourselfmodel

data class UpdateAboutYourselfDataModel(
    val __v: Int,
    val _id: String,
    val age: String,
    val answerOne: String,
    val answerTwo: String,
    val areaOfImprovement: String,
    val createdAt: String,
    val gender: String,
    val isAboutYourself: Boolean,
    val maritalStatus: String,
    val profession: String,
    val updatedAt: String,
    val userId: String
)
