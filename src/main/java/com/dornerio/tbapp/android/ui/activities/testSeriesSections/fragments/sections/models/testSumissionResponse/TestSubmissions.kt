package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The "data" of a SubmittedTestsResponse: the submitted tests, and the ids of the tests the student
 * has registered for or can resume (either list may be absent).
 */
@Keep
data class TestSubmissions(
    @SerializedName("submittedTests")
    val submittedTests: List<SubmittedTest>,
    @SerializedName("registeredTests")
    val registeredTests: List<String>?,
    @SerializedName("resumableTests")
    val resumableTests: List<String>?
)
