package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to a payment status update: the order's status ("CHARGED" when paid) and
 * its transaction id.
 */
@Keep
data class PaymentStatusResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val paymentStatusDetails: PaymentStatusDetails
) {
    @Keep
    data class PaymentStatusDetails(
        @SerializedName("status")
        val paymentStatus: String?,
        @SerializedName("transaction")
        val transactionId: String,
        @SerializedName("firsttimepaid")
        val firstTimePaid: Boolean?
    )
}
