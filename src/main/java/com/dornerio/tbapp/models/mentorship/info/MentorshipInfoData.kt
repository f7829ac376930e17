/*
 * Holds mentor details, media strings and counters; mentorshipOnboardingRequired is the only
 * non-null field, and dueToday defaults to zero.
 */
package com.dornerio.tbapp.models.mentorship.info

import androidx.annotation.Keep

@Keep
data class MentorshipInfoData (
    val mentorName: String?,
    val mentorshipDashboardImage: String?,
    val mentorTitle: String?,
    val video: String?,
    val dueToday: Int? = 0,
    val mentorshipOnboardingRequired: Boolean,
    val mentorshipIntroImage: String?,
    val newNotifications: Boolean?
)
