/*
 * Wraps a TestStateData payload with curTime and a success flag, as a Gson-mapped response.
 */
package com.dornerio.tbapp.models.testSeries.testState

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * None of the three fields has a default, so Kotlin callers pass each one.
 */
@Keep
data class TestStateResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: TestStateData?,
    @SerializedName("success")
    val success: Boolean?
)
