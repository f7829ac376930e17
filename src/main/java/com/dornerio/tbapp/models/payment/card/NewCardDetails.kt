package com.dornerio.tbapp.models.payment.card

/**
 * A card entered on the new-card form: its number, expiry month and year, and CVV.
 */
data class NewCardDetails(
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String
)
