/*
 * Carries the goal ID and event name for a mentorship notification click.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipNotificationClickEventAttributes(
    val goalId: String,
    val eventName: String
)
