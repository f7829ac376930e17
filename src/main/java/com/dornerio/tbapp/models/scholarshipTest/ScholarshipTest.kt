package com.dornerio.tbapp.models.scholarshipTest

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Fields are non-nullable, unlike PostResponseBody, so each key is expected present.
 */
@Keep
data class ScholarshipTest(
    @c_2("curTime")
    val curTime: String,
    @c_2("data")
    val data: Data,
    @c_2("message")
    val message: String,
    @c_2("success")
    val success: Boolean
)
