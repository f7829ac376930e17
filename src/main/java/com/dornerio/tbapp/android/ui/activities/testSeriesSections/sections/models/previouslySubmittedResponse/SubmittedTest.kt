/*
 * Gson-mapped record that pairs a test's details, read from the "details" key as
 * TestSeriesSectionTest, with its result read from "summary"; that result type is imported as
 * SubmittedTestSummary because it shares this class's simple name.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest as SubmittedTestSummary

@Keep
data class SubmittedTest(
    @SerializedName("details")
    val testSeriesSectionTest: TestSeriesSectionTest,
    @SerializedName("summary")
    val summary: SubmittedTestSummary
)
