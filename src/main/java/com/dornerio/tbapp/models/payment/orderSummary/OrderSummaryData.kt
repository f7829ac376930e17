/*
 * Holds one order response: server time, a success flag and the parsed OrderDetails.
 */
package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key in its SerializedName.
 */
@Keep
data class OrderSummaryData(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val data: OrderDetails,
    @SerializedName("success")
    val success: Boolean
)
