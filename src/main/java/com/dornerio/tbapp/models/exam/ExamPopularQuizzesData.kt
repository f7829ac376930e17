/*
 * Holds the list of TestSeriesSectionTest items that makes up the popular quizzes payload.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

@Keep
data class ExamPopularQuizzesData(
    val tests: List<TestSeriesSectionTest>
)
