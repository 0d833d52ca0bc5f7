package com.miritro.models.orderidmodel

/**
 * The order the server created: amount in rupees (the screens hand checkout amount * 100 paise); both
 * fields are non-null.
 */
data class Data(
    val amount: Int,
    val id: String
)
