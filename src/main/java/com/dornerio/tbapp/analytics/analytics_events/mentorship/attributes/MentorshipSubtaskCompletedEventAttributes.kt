/*
 * Bundles seven required strings identifying a subtask, its parent task and subject, and an event
 * name, as one event's attributes.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipSubtaskCompletedEventAttributes(
    val subtaskName: String,
    val subtaskId: String,
    val taskId: String,
    val taskName: String,
    val subjectId: String,
    val subjectName: String,
    val eventName: String
)
