package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Comments may be null rather than empty; check before iterating the list.
 */
@Keep
data class WhyTakeThisCourse(
        @field:AlternateNames("comments")
        val comments: List<String>?,
        @field:AlternateNames("text")
        val text: String?
)
