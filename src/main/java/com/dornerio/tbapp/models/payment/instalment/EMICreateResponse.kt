/*
 * Response of creating an instalment plan: an optional success flag and the plan's details under
 * "data".
 */
package com.dornerio.tbapp.models.payment.instalment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EMICreateResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val instalmentDetails: InstalmentDetails
)
