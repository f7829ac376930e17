package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep

/**
 * The urgency strip of a product on sale: whether the "bookUrgencyStrip" component shows, until
 * when the sale runs and the strip's text.
 */
@Keep
data class SaleDetails(
    val isVisible: Boolean,
    val validTill: String?,
    val label: String
)
