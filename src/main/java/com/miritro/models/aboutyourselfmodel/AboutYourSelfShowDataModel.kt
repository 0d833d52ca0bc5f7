/*
 * Holds one about-yourself record, which nests the age, category and profession objects and keeps
 * createdAt and updatedAt as plain strings.
 */
package com.miritro.models.aboutyourselfmodel

data class AboutYourSelfShowDataModel(
    val __v: Int,
    val _id: String,
    val ageId: AgeId,
    val category: Category,
    val createdAt: String,
    val gender: String,
    val isAboutYourself: Boolean,
    val maritalStatus: String,
    val professionId: ProfessionId,
    val updatedAt: String,
    val userId: String
)
