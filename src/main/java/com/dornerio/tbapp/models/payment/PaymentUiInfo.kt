package com.dornerio.tbapp.models.payment

/**
 * What an info pop-up of the payments page shows: an image, an optional title and a text.
 */
data class PaymentUiInfo(
    val img: String,
    val title: String?,
    val subtitle: String
)
