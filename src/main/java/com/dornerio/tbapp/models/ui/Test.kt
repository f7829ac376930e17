package com.dornerio.tbapp.models.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/**
 * One attempted test: its details (the test item the lists show) and the summary of its submission.
 * Either may be null when its key is absent.
 */
@Keep
data class Test(
    @SerializedName("details")
    val details: TestSeriesSectionTest?,
    @SerializedName("summary")
    val summary: SubmittedTest?
)
