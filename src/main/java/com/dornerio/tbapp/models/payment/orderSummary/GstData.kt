package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The order's tax breakdown: one distribution per product and the total paid.
 */
@Keep
data class GstData(
    @SerializedName("distributions")
    val distributions: List<Distribution>,
    @SerializedName("total")
    val total: Double
)
