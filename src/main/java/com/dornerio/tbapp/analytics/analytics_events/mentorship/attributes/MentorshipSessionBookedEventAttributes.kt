/*
 * Carries a single required goal id string as an event's attribute payload.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipSessionBookedEventAttributes(
    val goalId: String
)
