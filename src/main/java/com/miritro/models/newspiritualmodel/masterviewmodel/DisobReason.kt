/*
 * Entry with a nullable link and nullable titles, plus a non-null isShow flag.
 */
package com.miritro.models.newspiritualmodel.masterviewmodel

data class DisobReason(
    val link: String?,
    val title: String?,
    val titleTelugu: String?,
    val isShow : Boolean
)
