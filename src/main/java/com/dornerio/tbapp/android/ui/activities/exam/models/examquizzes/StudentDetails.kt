/*
 * Holds marks, correct and answered counts, time taken and a quiz flag; all fields may be null.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class StudentDetails(
    val createdOn: String?,
    val tid: String?,
    val sid: String?,
    val marks: Int?,
    val correct : Int?,
    val totalAnswered: Int?,
    val timeTaken: Int?,
    val isQuiz: Boolean?
)
