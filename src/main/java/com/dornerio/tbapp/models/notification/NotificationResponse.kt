/*
 * Gson reads the response down success, data, notifications and results; every level is nullable,
 * so readers check each step before reaching the list.
 */
package com.dornerio.tbapp.models.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of the student's notification groups.
 */
@Keep
data class NotificationResponse(
    @field:SerializedName("success")
    val success: Boolean?,
    @field:SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @field:SerializedName("notifications")
        val notifications: Notifications?
    )

    /**
     * results holds the page's Result items.
     */
    @Keep
    data class Notifications(
        @field:SerializedName("results")
        val results: List<Result>?
    )
}
