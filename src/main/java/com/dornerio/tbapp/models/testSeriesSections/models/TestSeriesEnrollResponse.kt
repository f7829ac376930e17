/*
 * Result of an enroll request: a success flag plus curTime, kept as the raw string from the JSON.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TestSeriesEnrollResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("success")
    val success: Boolean
)
