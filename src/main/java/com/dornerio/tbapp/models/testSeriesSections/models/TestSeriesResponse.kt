/*
 * Gson maps a test series reply: the JSON "data" object fills testSeries, next to curTime and
 * success.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestSeriesResponse(
    @SerializedName("curTime")
    val curTime: String,

    @SerializedName("data")
    val testSeries: TestSeries,

    @SerializedName("success")
    val success: Boolean

)
