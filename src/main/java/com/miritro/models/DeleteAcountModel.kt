package com.miritro.models

/**
 * Account deletion answer; callers only check that a body arrived, and message may be null.
 */
data class DeleteAcountModel(
    val message: String?
)
