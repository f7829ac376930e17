/*
 * Payload of the quiz-categories reply, holding only a list of categories.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class ExamQuizzesCategoriesData(
    val categories: List<Category>
)
