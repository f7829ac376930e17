/*
 * Carries the attributes of a video buffering analytics event. Only timeStamp, networkType, medium
 * and category have defaults, so the other seven must be passed.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class VideoBufferEventAttributes(
    val entityID: String,
    val entityName: String,
    val teacherName: String,
    val productID: String,
    val productName: String,
    val productType: String,
    val timeStamp: Double = 0.0,
    val type: String,
    val networkType: String = "UNKNOWN",
    val medium: String = "",
    val category: String = "UNKNOWN"
)
