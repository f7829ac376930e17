/*
 * Four task counts default to zero when omitted, but an explicit null is still accepted.
 */
package com.dornerio.tbapp.models.mentorship.info

import androidx.annotation.Keep

@Keep
data class MentorshipHomeTasksOverview (
    val dueToday: Int? = 0,
    val completed: Int? = 0,
    val ongoing: Int? = 0,
    val overdue: Int? = 0
)
