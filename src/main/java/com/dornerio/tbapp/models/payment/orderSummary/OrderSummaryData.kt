package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Wraps one order response. The order itself sits under the "data" key.
 */
@Keep
data class OrderSummaryData(
    @c_2("curTime")
    val curTime: String,
    @c_2("data")
    val data: OrderDetails,
    @c_2("success")
    val success: Boolean
)
