package com.dornerio.tbapp.models.liveVideo

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both fields are nullable; currentTime is a Double, unlike the String curTime of the enclosing
 * reply.
 */
@Keep
data class LiveVideoData(
        @c_2("currentTime")
        val currentTime: Double?,

        @c_2("id")
        val id: String?
)
