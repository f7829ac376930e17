package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student's submissions in one test series section. The lookup maps are not part of the JSON:
 * TestSeriesRepo fills them from testSubmissions after parsing.
 */
@Keep
data class SubmittedTestsResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val testSubmissions: TestSubmissions
) {
    var submittedTestsHashMap: HashMap<String, SubmittedTest>? = null
    var registeredTestHashMap: HashMap<String, Boolean>? = null
    var resumableTestHashMap: HashMap<String, Boolean>? = null
}
