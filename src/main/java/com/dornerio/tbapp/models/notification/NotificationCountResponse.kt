/*
 * Gson reads the unseen-count response into two nested classes; success and data are both
 * nullable.
 */
package com.dornerio.tbapp.models.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * How many of the student's notifications are unseen.
 */
@Keep
data class NotificationCountResponse(
    @field:SerializedName("success")
    val success: Boolean?,
    @field:SerializedName("data")
    val data: Data?
) {
    /**
     * unseen is a non-null Int, unlike the nullable fields above it.
     */
    @Keep
    data class Data(
        @field:SerializedName("unseen")
        val unseen: Int
    )
}
