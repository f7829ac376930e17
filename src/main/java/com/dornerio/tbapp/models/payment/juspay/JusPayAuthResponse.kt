/*
 * Gson envelope that pairs a success flag with the student's gateway customer details under
 * "data".
 */
package com.dornerio.tbapp.models.payment.juspay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JusPayAuthResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val jusPayStudentDetails: JusPayStudentDetails
)
