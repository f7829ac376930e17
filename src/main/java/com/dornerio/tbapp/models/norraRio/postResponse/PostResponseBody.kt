package com.dornerio.tbapp.models.norraRio.postResponse

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Every field is nullable, so a response missing any key still parses; callers must null-check
 * success.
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
