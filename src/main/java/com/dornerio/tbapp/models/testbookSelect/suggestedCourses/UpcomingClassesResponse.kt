package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * success and data are both nullable; curTime arrives as a String, not a parsed time, so callers
 * parse it themselves.
 */
@Keep
data class UpcomingClassesResponse(
        @field:AlternateNames("curTime")
        val curTime: String?,
        @field:AlternateNames("data")
        val data: UpcomingClassesData?,
        @field:AlternateNames("message")
        val message: String?,
        @field:AlternateNames("success")
        val success: Boolean?
)
