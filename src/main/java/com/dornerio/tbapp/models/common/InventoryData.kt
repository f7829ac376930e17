/*
 * Mutable stock count for one SKU, read and written by Gson.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

data class InventoryData(
    @SerializedName("sku") var sku: String,
    @SerializedName("quantity") var quantity: Int
)
