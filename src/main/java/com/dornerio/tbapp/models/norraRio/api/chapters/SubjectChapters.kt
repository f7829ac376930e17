package com.dornerio.tbapp.models.norraRio.api.chapters

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Response wrapper for subject chapters; success, message, curTime and data can each be absent, so
 * every field is nullable.
 */
@Keep
data class SubjectChapters(
        @field:AlternateNames(value = ["curTime"])
        val curTime: String?,
        @field:AlternateNames(value = ["data"])
        val `data`: Data?,
        @field:AlternateNames(value = ["message"])
        val message: String?,
        @field:AlternateNames(value = ["success"])
        val success: Boolean?
)
