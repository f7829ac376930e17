/*
 * Gson maps the reply to selecting an exam stage, which holds only a time string and a success
 * flag.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestSeriesSelectedExamStageResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("success")
    val success: Boolean
)
