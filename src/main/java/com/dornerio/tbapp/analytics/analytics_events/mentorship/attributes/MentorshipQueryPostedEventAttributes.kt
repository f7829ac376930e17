/*
 * Carries goal ID, goal title and the posted query's ID for mentorship analytics.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipQueryPostedEventAttributes(
    val goalId: String,
    val goalTitle: String,
    val queryId: String
)
