/*
 * Pairs a profession id with its title, which is the form held in
 * AboutYourSelfShowDataModel.professionId.
 */
package com.miritro.models.aboutyourselfmodel

data class ProfessionId(
    val _id: String,
    val title: String
)
