package com.dornerio.tbapp.models

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * All fields are nullable, so callers must handle a missing success flag.
 */
@Keep
data class PostResponseBody(
    @c_2("curTime")
    val curTime: String?,
    @c_2("message")
    val message: String?,
    @c_2("success")
    val success: Boolean?
)
