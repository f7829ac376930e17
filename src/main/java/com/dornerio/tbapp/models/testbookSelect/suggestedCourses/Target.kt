package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The JSON key is "_id", mapped to id; isPrimary is nullable, so absent means neither true nor
 * false.
 */
@Keep
data class Target(
        @field:AlternateNames("_id")
        val id: String?,
        @field:AlternateNames("isPrimary")
        val isPrimary: Boolean?,
        @field:AlternateNames("title")
        val title: String?
)
