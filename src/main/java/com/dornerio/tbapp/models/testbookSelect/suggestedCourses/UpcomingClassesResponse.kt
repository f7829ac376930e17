/*
 * Wraps the upcoming classes reply with a success flag, a message, the server time as a string and
 * the data payload, every field nullable.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpcomingClassesResponse(
        @field:SerializedName("curTime")
        val curTime: String?,
        @field:SerializedName("data")
        val data: UpcomingClassesData?,
        @field:SerializedName("message")
        val message: String?,
        @field:SerializedName("success")
        val success: Boolean?
)
