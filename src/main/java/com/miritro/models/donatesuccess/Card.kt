/*
 * Describes a payment card; issuer and token_iin are typed Any, so their shape is unchecked.
 */
package com.miritro.models.donatesuccess

data class Card(
    val emi: Boolean,
    val entity: String,
    val id: String,
    val international: Boolean,
    val issuer: Any,
    val last4: String,
    val name: String,
    val network: String,
    val sub_type: String,
    val token_iin: Any,
    val type: String
)
