/*
 * Carries goal ID, goal name and event name for mentorship onboarding questionnaire analytics.
 */
package com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes

import androidx.annotation.Keep

@Keep
data class MentorshipOnboardingQuestionnaireEventAttributes(
    val goalId: String,
    val goalName: String,
    val eventName: String
)
