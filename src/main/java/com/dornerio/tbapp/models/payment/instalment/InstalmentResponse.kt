package com.dornerio.tbapp.models.payment.instalment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's pending instalments for a course.
 */
@Keep
data class InstalmentResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("details")
    val details: List<InstalmentDetails>? = null
)
