/*
 * Payload of the popular-quizzes reply, holding only a list of tests.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class ExamPopularQuizzesData(
    val tests: List<Test>
)
