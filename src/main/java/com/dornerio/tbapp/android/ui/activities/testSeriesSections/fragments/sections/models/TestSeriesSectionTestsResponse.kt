/*
 * Envelope of a section-tests response: curTime, a success flag and a message around the "data"
 * payload, which Gson maps into testSeriesSectionTests.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TestSeriesSectionTestsResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val testSeriesSectionTests: TestSeriesSectionTests,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
