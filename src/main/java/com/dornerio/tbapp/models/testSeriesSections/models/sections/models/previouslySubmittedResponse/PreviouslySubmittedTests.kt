/*
 * Wraps the list of SubmittedTest objects found under the response's data key; the list is
 * nullable, so callers must handle a missing submittedTests value.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.google.gson.annotations.SerializedName

@Keep
data class PreviouslySubmittedTests(
    @SerializedName("submittedTests")
    val submittedTests: List<SubmittedTest>?
)
