package com.dornerio.tbapp.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The book product of a book details response: its id, title, prices, type and payment route; the
 * terms are filled in from a separate call.
 */
@Keep
data class ProductData(
    @SerializedName("_id")
    val id: String = "",
    val titles: String = "",
    val cost: Double = 0.0,
    val oldCost: Double = 0.0,
    val type: String = "",
    val isJuspayTrans: Boolean = false,
    var termsAndConditions: String? = null
)
