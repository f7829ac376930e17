/*
 * Carries the display data for one subjective subtask submission: dates kept as strings, nullable
 * marks obtained out of a total, its submission status and optional feedback.
 */
package com.dornerio.tbapp.mentorship.domain.models.elnoNix

import androidx.annotation.Keep

import mentorship.subtask.SubmissionStatus

@Keep
data class SubjectiveSubtaskData(
    val subtaskName: String,
    val submittedOn: String,
    val dueOn: String,
    val marksObtained: Double?,
    val totalMarks: Double,
    val link: String,
    val fileSize: String,
    val state: SubmissionStatus,
    val feedback: String?,
    val resourceLink: String?
)
