/*
 * Payload of the categories-quizzes reply, pairing a list of tests with daily quiz items.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examcategoriesquizzes

import androidx.annotation.Keep
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizItem
import com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes.Test

/**
 * Unlike tests, dailyQuizQuizItems is a var, so it can be replaced after parsing.
 */
@Keep
data class CategoriesQuizzesData(
    val tests: List<Test>,
    var dailyQuizQuizItems: List<DailyQuizItem>
)
