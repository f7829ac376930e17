package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Every field is nullable, so a response missing either key still parses; callers must handle
 * null.
 */
@Keep
data class OnlineCourses(
    @AlternateNames("count")
    val count: String?,
    @AlternateNames("title")
    val title: String?
)
