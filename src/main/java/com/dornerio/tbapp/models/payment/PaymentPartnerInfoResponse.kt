/*
 * Gson model of the payment options response; its "data" holds the mediums and partners on offer.
 */
package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only message is declared nullable; success and data are not.
 */
@Keep
data class PaymentPartnerInfoResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val payPartnerInfoDetails: PaymentPartnersDetails
)
