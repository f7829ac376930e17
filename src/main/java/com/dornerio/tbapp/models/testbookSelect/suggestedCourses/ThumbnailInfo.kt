package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * All three fields nullable; a missing url leaves nothing to load, so guard before use.
 */
@Keep
data class ThumbnailInfo(
        @field:AlternateNames("description")
        val description: String?,
        @field:AlternateNames("title")
        val title: String?,
        @field:AlternateNames("url")
        val url: String?
)
