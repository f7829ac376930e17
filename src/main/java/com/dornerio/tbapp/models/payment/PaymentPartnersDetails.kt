package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The payment options offered for a purchase: the order of the mediums, the pay-later, UPI and
 * card mediums and each partner by its payment partner id.
 */
@Keep
data class PaymentPartnersDetails(
    @SerializedName("sequence")
    val sequence: List<String>?,
    @SerializedName("bnpl")
    val bnpl: PaymentMedium?,
    @SerializedName("upi")
    val upi: PaymentMedium? = null,
    @SerializedName("cards")
    val cards: PaymentMedium? = null,
    @SerializedName("paymentPartner")
    val paymentPartner: PaymentPartner
)
