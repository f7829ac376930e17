package com.dornerio.tbapp.models.payment

/**
 * The "more" entry that ends a cut list of payment options.
 */
data class MorePaymentPartnerUI(
    val title: String
)
