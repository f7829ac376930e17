package com.dornerio.tbapp.models.norraRio.api.chapters

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Every field is nullable, so a chapter missing count, id or title still deserializes without
 * failing.
 */
@Keep
data class Chapter(
        @field:AlternateNames(value = ["count"])
        val count: Int?,
        @field:AlternateNames(value = ["id"])
        val id: String?,
        @field:AlternateNames(value = ["title"])
        val title: String?
)
