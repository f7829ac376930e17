/*
 * Analytics payload for live poll failures: stage and error are required, entityName defaults to
 * "NA", and the other fields default to empty strings.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class LivePollFailureAttributes(
    val stage: String,
    val error: String,
    val entityId: String = "",
    val entityName: String? = "NA",
    val quesId: String? = "",
    val quesType: String? = "",
    val state: String = "",
)
