/*
 * Holds one mentor's profile data; @Keep stops code shrinking from removing or renaming the class.
 */
package com.dornerio.tbapp.models.mentorship.mentor

import androidx.annotation.Keep

@Keep
data class MentorProfile(
    val profilePic: String?,
    val specialization: String,
    val description: String,
    val experience: Long?,
    val studentMentored: Long?,
    val studentSelected: Long?,
    val serviceId: Long,
    val creatorId: Long
)
