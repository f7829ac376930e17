/*
 * Gson envelope of an order-creation call: a success flag and the created order under "data".
 */
package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductOrderResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val productOrderDetails: ProductOrderDetails
)
