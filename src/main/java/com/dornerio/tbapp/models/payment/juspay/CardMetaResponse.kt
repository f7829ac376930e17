/*
 * Gson model of a card lookup: a success flag and, under "data", the card's issuing bank, brand,
 * type and optional country and image.
 */
package com.dornerio.tbapp.models.payment.juspay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What the card's first digits tell (the fields AllPaymentsRepo's cardFieldsQuery asks for).
 */
@Keep
data class CardMetaResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val metaDetails: CardMetaDetails
) {
    /**
     * Only country and img are declared nullable; id, type, bank and brand are declared non-null.
     */
    @Keep
    data class CardMetaDetails(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("bank")
        val bank: String,
        @SerializedName("brand")
        val brand: String,
        @SerializedName("country")
        val country: String?,
        @SerializedName("img")
        val img: String?
    )
}
