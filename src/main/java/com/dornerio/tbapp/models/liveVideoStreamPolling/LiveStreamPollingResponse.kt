/*
 * Gson-mapped polling response whose data field is parsed as a course Entity, alongside a nullable
 * curTime and success flag.
 */
package com.dornerio.tbapp.models.liveVideoStreamPolling

import androidx.annotation.Keep
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.google.gson.annotations.SerializedName

@Keep
data class LiveStreamPollingResponse (

        @SerializedName("curTime")
        val curTime: String?,

        @SerializedName("data")
        val data: Entity?,

        @SerializedName("success")
        val success: Boolean?
)
