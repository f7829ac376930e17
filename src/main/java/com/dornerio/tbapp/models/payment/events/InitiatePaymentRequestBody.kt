package com.dornerio.tbapp.models.payment.events

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.PageInfo

/**
 * The "payment initiated" event sent to the backend: the payment and order, how and what is
 * paid, the page it was started from and the student.
 */
@Keep
data class InitiatePaymentRequestBody(
    val paymentId: String,
    val orderId: String,
    val paymentMethod: String,
    val currency: String,
    val productPrice: Int,
    val couponCode: String,
    val productId: String,
    val pageInfo: PageInfo,
    val cartQuantity: Int,
    val discountApplied: String,
    val userId: String
)
