/*
 * Describes one error by its message, type, path segments and a Context.
 */
package com.miritro.models.loginmodels

data class Error(
    val context: Context,
    val message: String,
    val path: List<String>,
    val type: String
)
