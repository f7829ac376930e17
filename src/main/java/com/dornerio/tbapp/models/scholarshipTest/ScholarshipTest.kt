/*
 * Top-level Gson model of a scholarship-test reply, wrapping Data with the time, message and
 * success flag.
 */
package com.dornerio.tbapp.models.scholarshipTest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * These fields are declared non-null, yet Gson can still leave them null when keys are missing.
 */
@Keep
data class ScholarshipTest(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
