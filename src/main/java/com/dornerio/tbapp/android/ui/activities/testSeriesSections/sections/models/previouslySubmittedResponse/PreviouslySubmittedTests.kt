/*
 * Holds the submittedTests list from the response's data object; the list is nullable, so a
 * missing key reads as null.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreviouslySubmittedTests(
    @SerializedName("submittedTests")
    val submittedTests: List<SubmittedTest>?
)
