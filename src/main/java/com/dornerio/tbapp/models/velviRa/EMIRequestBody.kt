package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * Body of the request that creates a student's EMI plan for a product before the first payment:
 * the chosen plan (orderId), the product, the plan's frequency and mode, and the coupon and offer
 * applied to it.
 */
@Keep
data class EMIRequestBody(
    val orderId: String?,
    val studentId: String?,
    val productId: String?,
    val productTitle: String?,
    val frequency: String?,
    val emiCoupon: EMICoupon?,
    val offerId: EMIOfferId?,
    val mode: String?
)
