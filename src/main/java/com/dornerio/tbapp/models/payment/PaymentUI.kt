package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep

/**
 * One payment option of a medium (a bank, wallet, UPI app, card or EMI partner); ppid is the
 * payment partner id the view model looks the partner up by.
 */
@Keep
data class PaymentUI(
    val ppid: String,
    val title: String,
    val shortTitle: String = "",
    val description: String? = null,
    val shortDescription: String? = null,
    val img: String? = null
)
