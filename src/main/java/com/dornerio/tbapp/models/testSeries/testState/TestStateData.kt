/*
 * Holds test state fields parsed by Gson; every field is nullable, so an absent key arrives as
 * null.
 */
package com.dornerio.tbapp.models.testSeries.testState

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * isActive has no default, so Kotlin callers must pass it even when it is null.
 */
@Keep
data class TestStateData(
    @SerializedName("currentQuestion")
    val currentQuestion: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isRefresh")
    val isRefresh: Boolean? = null,
    @SerializedName("remT")
    val remT: Int? = null
)
