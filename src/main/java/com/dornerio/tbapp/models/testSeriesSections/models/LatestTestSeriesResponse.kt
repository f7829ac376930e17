package com.dornerio.tbapp.models.testSeriesSections.models

import com.dornerio.tbapp.models.livePanel.model.TestSeries
import com.google.gson.annotations.SerializedName

/**
 * The newest test series offered to the student (api/v1/test-series/latest), shown in the same
 * list as the enrolled ones.
 */
data class LatestTestSeriesResponse(
    @SerializedName("data")
    val latestTestSeriesData: Data?
) {
    data class Data(
        @SerializedName("latestTestSeries")
        val latestTestSeriesList: List<TestSeries>?
    )
}
