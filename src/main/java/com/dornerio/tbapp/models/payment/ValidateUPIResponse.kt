package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The check of a UPI id (vpa): status is "VALID" for an id that can be collected from.
 */
@Keep
data class ValidateUPIResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val validateUPIDetails: ValidateUPIDetails
) {
    @Keep
    data class ValidateUPIDetails(
        @SerializedName("vpa")
        val vpa: String,
        @SerializedName("status")
        val status: String?,
        @SerializedName("customer_name")
        val customerName: String?
    )
}
