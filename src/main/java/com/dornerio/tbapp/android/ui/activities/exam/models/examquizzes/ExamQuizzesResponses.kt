/*
 * Groups category and popular quiz responses with an untyped item list into one value.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class ExamQuizzesResponses(

    val examQuizzesCategoriesResponse: ExamQuizzesCategoriesResponse,

    val examPopularQuizzesResponse: ExamPopularQuizzesResponse,

    val items: List<Any>
)
