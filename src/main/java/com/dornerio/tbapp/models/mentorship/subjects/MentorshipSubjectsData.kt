/*
 * Wraps a non-null list of subjects, reusing the single-subject model for each entry.
 */
package com.dornerio.tbapp.models.mentorship.subjects

import androidx.annotation.Keep
import com.dornerio.tbapp.models.mentorship.subject.MentorshipSubjectDetailData

@Keep
data class MentorshipSubjectsData(
    val subjects: List<MentorshipSubjectDetailData>
)
