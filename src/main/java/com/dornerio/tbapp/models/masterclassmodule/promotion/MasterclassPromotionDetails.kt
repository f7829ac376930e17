/*
 * Wraps what a lesson promotes; success, data and every nested field are nullable, so each reader
 * checks them before use.
 */
package com.dornerio.tbapp.models.masterclassmodule.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What a masterclass lesson promotes: the promotion type and the products it points to.
 */
@Keep
data class MasterclassPromotionDetails(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: Data?
) {
    /**
     * type names the kind of promotion; products lists what it points to, or is null when absent.
     */
    @Keep
    data class Data(
        @SerializedName("type")
        val type: String?,
        @SerializedName("products")
        val products: List<Product>?
    )

    /**
     * One promoted product, keyed by _id, with its title and product type.
     */
    @Keep
    data class Product(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?
    )
}
