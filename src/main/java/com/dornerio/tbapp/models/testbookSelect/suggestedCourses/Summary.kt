package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Either part may be null when the payload omits module or rating.
 */
@Keep
data class Summary(
        @field:AlternateNames("module")
        val module: Module?,
        @field:AlternateNames("rating")
        val rating: Rating?
)
