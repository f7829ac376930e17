package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * countInt is a non-null Int with no default, unlike ActiveGlobalPasses.countInt, which defaults
 * to 0.
 */
@Keep
data class MockTests(
    @AlternateNames("count") val count: String?,
    @AlternateNames("countInt")
    val countInt: Int,
    @AlternateNames("title") val title: String?
)
