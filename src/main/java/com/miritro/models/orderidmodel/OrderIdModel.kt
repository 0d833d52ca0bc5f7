package com.miritro.models.orderidmodel

/**
 * Wraps exactly one order; data is non-null.
 */
data class OrderIdModel(
    val data: Data
)
