/*
 * Immutable record of ids, marks, answer counts, time taken and a quiz flag; every field is
 * nullable, so readers must handle null.
 */
package com.dornerio.tbapp.models.exam.examquizzes

import androidx.annotation.Keep

@Keep
data class StudentDetails(
    val createdOn: String?,
    val tid: String?,
    val sid: String?,
    val marks: Int?,
    val correct: Int?,
    val totalAnswered: Int?,
    val timeTaken: Int?,
    val isQuiz: Boolean?
)
