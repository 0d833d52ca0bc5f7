package com.miritro.models.orderidmodel

/**
 * amount is in the smallest currency unit, as handed to checkout; both fields are non-null.
 */
data class Data(
    val amount: Int,
    val id: String
)
