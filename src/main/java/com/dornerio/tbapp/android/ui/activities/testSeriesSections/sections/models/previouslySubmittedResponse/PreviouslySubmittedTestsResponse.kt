/*
 * Top-level reply Gson reads for previously submitted tests: a success flag, message and curTime
 * string, plus the data object, renamed here to previouslySubmittedTests.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreviouslySubmittedTestsResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val previouslySubmittedTests: PreviouslySubmittedTests,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
