package com.dornerio.tbapp.mentorship.domain.models.cardUiData

import androidx.annotation.Keep

import com.dornerio.tbapp.libs.DateUtil

/**
 * One subject card of the mentorship plan: its task count, start or completion date, progress and
 * status.
 */
@Keep
data class MentorshipSubjectCardData(
    val subjectId: String,
    val subjectName: String,
    val tasksCount: Int,
    val startDate: String,
    val completedOn: String? = null,
    val percentCompleted: Int? = null,
    val status: SubjectStatus,
) : MentorshipCardUiData() {

    // Uses the completion date when present, otherwise the start date; empty if formatting fails.
    val formattedDueDate: String
        get() = DateUtil.companion.formatServerDateString(completedOn ?: startDate, "MMMM \u2018yy")

    enum class SubjectStatus {
        ONGOING, UPCOMING, COMPLETED;
    }
}
