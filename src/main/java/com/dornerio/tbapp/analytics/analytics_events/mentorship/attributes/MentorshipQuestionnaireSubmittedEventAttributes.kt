/*
 * Carries only the goal ID and name for a mentorship questionnaire submission event.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipQuestionnaireSubmittedEventAttributes(
    val goalId: String,
    val goalName: String
)
