/*
 * Holds test series tests, daily quiz items and an untyped list of mixed items.
 */
package com.dornerio.tbapp.models.exam.categories

import androidx.annotation.Keep
import com.dornerio.tbapp.models.dailyQuiz.DailyQuizQuizItem
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/**
 * tests is fixed after construction, while dailyQuizQuizItems and itemList can be reassigned, and
 * itemList can also be changed in place.
 */
@Keep
data class CategoriesQuizzesData(val tests: List<TestSeriesSectionTest>, var dailyQuizQuizItems: List<DailyQuizQuizItem>, var itemList: MutableList<Any>)
