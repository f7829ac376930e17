/*
 * Holds a list of test series section tests, which can be replaced after creation.
 */
package com.dornerio.tbapp.models.exam.examScreen

import androidx.annotation.Keep

import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

@Keep
data class RecommendedTestExamScreen(
        var tests: List<TestSeriesSectionTest>
)
