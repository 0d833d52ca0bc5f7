package com.miritro.models

/**
 * Logout answer; callers only check that a body arrived, and message may be null.
 */
data class LogoutModel(
    val message: String?
)
