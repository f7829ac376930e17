package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep

/**
 * One section of the payments page: its type ("cards", "upi", "netbanking", "wallet", "bnpl",
 * "payInEMI", "sharePayment", "preferred"), how its options are laid out ("thumb", "vertical")
 * and its options.
 */
@Keep
data class PaymentMedium(
    val paymentUiType: String,
    val subPaymentUiType: String? = null,
    val uiLayout: String,
    val title: String,
    val cardItems: ArrayList<PaymentUI> = arrayListOf()
)
