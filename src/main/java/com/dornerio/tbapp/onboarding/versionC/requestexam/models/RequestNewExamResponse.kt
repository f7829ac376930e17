package com.dornerio.tbapp.onboarding.versionC.requestexam.models

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Top-level new-exam request response; every field is nullable, so callers must handle any key
 * being absent.
 */
@Keep
data class RequestNewExamResponse(
    @c_2("curTime")
    val curTime: String?,
    @c_2("data")
    val data: Data?,
    @c_2("message")
    val message: String?,
    @c_2("success")
    val success: Boolean?
)
