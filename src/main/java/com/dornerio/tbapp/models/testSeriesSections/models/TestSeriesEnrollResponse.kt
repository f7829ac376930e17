package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * curTime is held as a String, not parsed; success is a non-null Boolean.
 */
@Keep
data class TestSeriesEnrollResponse(
    @c_2("curTime")
    val curTime: String,
    @c_2("success")
    val success: Boolean
)
