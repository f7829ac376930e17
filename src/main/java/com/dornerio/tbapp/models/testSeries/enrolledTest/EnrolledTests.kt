/*
 * Wraps the TestSeries list carried as the data of EnrolledTestsResponse.
 */
package com.dornerio.tbapp.models.testSeries.enrolledTest

import androidx.annotation.Keep
import com.dornerio.tbapp.models.livePanel.model.TestSeries

@Keep
data class EnrolledTests(
    val testSeries: List<TestSeries>
)
