/*
 * Wraps the list of test series found under the testSeries key of a dashboard response.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.testSeriesDashBoard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestSeriesListData(
    @SerializedName("testSeries")
    val testSeries: List<TestSeriesData>
)
