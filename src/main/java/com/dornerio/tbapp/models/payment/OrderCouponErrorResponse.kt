package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed order; errorDetails.errorCode is "INVALID_COUPON" when the coupon
 * was refused.
 */
@Keep
data class OrderCouponErrorResponse(
    @SerializedName("error")
    val errorDetails: ErrorDetails
) {
    @Keep
    data class ErrorDetails(
        @SerializedName("code")
        val errorCode: String?
    )
}
