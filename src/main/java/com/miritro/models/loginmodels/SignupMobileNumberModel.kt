/*
 * Pairs a code and a message with untyped data and a list of Error entries.
 */
package com.miritro.models.loginmodels

data class SignupMobileNumberModel(
    val code: String,
    val `data`: Any,
    val errors: List<Error>,
    val message: String
)
