/*
 * Pairs one subject's details with its task list, which may be null.
 */
package com.dornerio.tbapp.models.mentorship.subject

import androidx.annotation.Keep
import com.dornerio.tbapp.models.mentorship.task.MentorshipTaskDetailData

@Keep
data class MentorshipSubjectDetailResponse(
    val subject: MentorshipSubjectDetailData,
    val tasks: List<MentorshipTaskDetailData>?
)
