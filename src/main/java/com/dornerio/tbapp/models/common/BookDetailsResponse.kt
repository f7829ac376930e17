/*
 * Bundles a product, a list of Component entries and a stock-notify flag from one JSON response.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.dashboard.config.Component

/**
 * The JSON key stockNotifyEnabled maps to isNotifyMeEnabled.
 */
data class BookDetailsResponse(
    @SerializedName("product")
    var product: ProductData? = null,

    @SerializedName("sequence")
    var sequence: List<Component>? = null,

    @SerializedName("stockNotifyEnabled")
    val isNotifyMeEnabled: Boolean = false,
)
