/*
 * Top-level wrapper holding one Data payload with a message string and a success flag.
 */
package com.miritro.models.newspiritualmodel.masterviewmodel

data class MasterViewModel(
    val data: Data,
    val message: String,
    val success: Boolean
)
