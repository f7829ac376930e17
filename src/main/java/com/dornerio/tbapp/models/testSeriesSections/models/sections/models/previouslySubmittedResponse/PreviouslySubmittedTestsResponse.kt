/*
 * Top-level envelope that Gson builds from the server reply, holding the success flag, message and
 * curTime string. The JSON data object maps to previouslySubmittedTests, whose submittedTests list
 * may be null.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models.previouslySubmittedResponse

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
