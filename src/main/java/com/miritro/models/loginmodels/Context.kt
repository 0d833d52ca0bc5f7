/*
 * Groups key, label and value strings, which Error carries as its context.
 */
package com.miritro.models.loginmodels

data class Context(
    val key: String,
    val label: String,
    val value: String
)
