package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Both fields nullable; callers must handle a subject lacking id or name.
 */
@Keep
data class Subject(
        @field:AlternateNames("id")
        val id: String?,
        @field:AlternateNames("name")
        val name: String?
)
