package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Both fields default, so a missing key can't fail construction; text falls back to an empty
 * string, not null.
 */
@Keep
data class SkillLevel(
        @field:AlternateNames("image")
        val image: FeatureImage? = null,
        @field:AlternateNames("text")
        val text: String? = ""
)
