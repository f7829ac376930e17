package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Every field is nullable, so a payload without id or name still deserializes.
 */
@Keep
data class SpecificExam(
        @field:AlternateNames("id")
        val id: String?,
        @field:AlternateNames("name")
        val name: String?
)
