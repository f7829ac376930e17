package com.dornerio.tbapp.models.liveVideoStreamPolling

import androidx.annotation.Keep
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import app.json.annotations.c_2

/**
 * Every field is nullable, so a poll reply missing any key still parses; data reuses the course
 * Entity type.
 */
@Keep
data class LiveStreamPollingResponse (

        @c_2("curTime")
        val curTime: String?,

        @c_2("data")
        val data: Entity?,

        @c_2("success")
        val success: Boolean?
)
