/*
 * Carries mentorship queries tab click attributes, where the subject and task IDs may be null.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipQueriesTabClickEventAttributes(
    val goalId: String,
    val subjectId: String?,
    val taskId: String?,
    val page: String
) {
    /**
     * Values for page, telling where the tab was clicked; any other string is also accepted.
     */
    companion object {
        const val PAGE_HOME = "home"
        const val PAGE_SUBJECT = "subjectPage"
        const val PAGE_TASK = "taskPage"
    }
}
