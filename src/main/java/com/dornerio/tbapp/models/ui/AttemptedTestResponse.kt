package com.dornerio.tbapp.models.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The attempted-tests answer the student API's attempted and test-submission requests give
 * (`StudentApi.getLivePanelAttempted`, `getTestSubmissionsByTarget`, `getTestSubmissionsByGoal`):
 * the server time and the page of tests, each with its details and submission summary.
 */
@Keep
data class AttemptedTestResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: AttemptedTestsData?,
    @SerializedName("success")
    val success: Boolean?
)

/** The page of attempted tests. */
@Keep
data class AttemptedTestsData(
    @SerializedName("tests")
    val tests: List<Test?>?
)
