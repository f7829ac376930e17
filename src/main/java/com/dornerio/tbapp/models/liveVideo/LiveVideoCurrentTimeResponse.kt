package com.dornerio.tbapp.models.liveVideo

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Every field is nullable, so a reply that omits any key still parses and each field must be
 * null-checked.
 */
@Keep
data class LiveVideoCurrentTimeResponse (

        @c_2("curTime")
        val curTime: String?,

        @c_2("data")
        val data: LiveVideoData?,

        @c_2("message")
        val message: String?,

        @c_2("success")
        val success: Boolean?
)
