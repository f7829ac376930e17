package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One product of an order with its share of the amount, and the EMI instalments it covers.
 */
@Keep
data class Distribution(
    @SerializedName("title")
    val title: String?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("emiInstallments")
    var emiInstallments: List<Int>?
)
