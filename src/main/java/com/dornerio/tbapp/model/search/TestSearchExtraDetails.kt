/*
 * Per-user search state: submitted tests, resumable test strings and registration lists; each
 * field stays null when its JSON key is absent.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest

data class TestSearchExtraDetails(
    @SerializedName("submissions")
    val submissions: List<SubmittedTest>?,
    @SerializedName("resumableTests")
    val resumableTests: List<String>?,
    @SerializedName("registeredData")
    val registeredData: TestSearchRegisteredData?
)
