/*
 * Gson model pairing one test's details with its submission summary, both typed from test-series
 * section models; both are nullable, so either may be missing in the JSON.
 */
package com.dornerio.tbapp.android.ui.activities.jallaRix.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest

@Keep
data class Test(
        @SerializedName("details")
        val details: TestSeriesSectionTest?,
        @SerializedName("summary")
        val summary: SubmittedTest?
)
