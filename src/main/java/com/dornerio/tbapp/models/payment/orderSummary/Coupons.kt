package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The coupon discount applied to an order.
 */
@Keep
data class Coupons(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("couponCode")
    val couponCode: String? = null
)
