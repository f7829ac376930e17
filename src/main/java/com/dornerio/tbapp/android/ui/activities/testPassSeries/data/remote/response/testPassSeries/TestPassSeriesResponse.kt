/*
 * Top-level reply for the series list. Its data list is nullable, so callers must check it before
 * reading.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSeries

import androidx.annotation.Keep

@Keep
data class TestPassSeriesResponse(
    val curTime: String,
    val data: ArrayList<TestPassSeriesData>?,
    val message: String,
    val success: Boolean
)
