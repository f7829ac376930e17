/*
 * Groups a mentor's availability, profile and contact fields; every field is nullable, so any
 * value may be missing.
 */
package com.dornerio.tbapp.models.mentorship.mentor

import androidx.annotation.Keep

@Keep
data class MentorshipYourMentorData(
    val available: Boolean?,
    val profile: MentorProfile?,
    val name: String?,
    val nextAvailableTime: String?,
    val baseURL: String?,
    val waLink: String?,
    val message: String?
)
