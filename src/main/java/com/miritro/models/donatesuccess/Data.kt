package com.miritro.models.donatesuccess

/**
 * One payment. amount is in the smallest currency unit and created_at in epoch seconds, both
 * non-null Ints; card and acquirer_data are null when the payment method does not provide them.
 */
data class Data(
    val acquirer_data: AcquirerData?,
    val amount: Int,
    val card: Card?,
    val contact: String?,
    val created_at: Int,
    val description: String?,
    val email: String?,
    val invoice_id: String?,
    val method: String?,
    val notes: Notes?,
    val status: String?
)
