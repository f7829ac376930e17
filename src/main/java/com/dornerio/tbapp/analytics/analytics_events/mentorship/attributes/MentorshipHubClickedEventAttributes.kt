/*
 * Carries the required non-null attributes of a mentorship hub click analytics event.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipHubClickedEventAttributes(
    val goalId: String,
    val goalName: String,
    val type: String,
    val userType: String
) {
    /**
     * Values for userType: the constructor accepts any string, so only callers keep it to these
     * two.
     */
    companion object {
        const val USER_TYPE_FIRST_TIME = "first_time"
        const val USER_TYPE_RETURNING = "returning"
    }
}
