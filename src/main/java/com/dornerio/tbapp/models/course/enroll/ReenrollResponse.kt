package com.dornerio.tbapp.models.course.enroll

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * All fields are nullable, so callers must handle absent success or message.
 */
@Keep
data class ReenrollResponse(
    @c_2("curTime") val curTime: String?,
    @c_2("message") val message: String?,
    @c_2("success") val success: Boolean?
)
