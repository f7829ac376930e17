package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One product bundle of an order; its type ("book", "goalSubs", ...) types the order.
 */
@Keep
data class Bundle(
    @SerializedName("type")
    val type: String?
)
