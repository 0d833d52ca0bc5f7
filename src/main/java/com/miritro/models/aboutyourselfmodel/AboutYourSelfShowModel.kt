/*
 * Wraps a single AboutYourSelfShowDataModel under the data property and adds no other fields.
 */
package com.miritro.models.aboutyourselfmodel

data class AboutYourSelfShowModel(
    val data: AboutYourSelfShowDataModel
)
