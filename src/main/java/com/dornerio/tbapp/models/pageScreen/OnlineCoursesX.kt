package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Counts arrive as strings, not numbers, so any arithmetic or comparison needs parsing and a null
 * check first.
 */
@Keep
data class OnlineCoursesX(
    @AlternateNames("courseCount")
    val courseCount: String?,
    @AlternateNames("logo")
    val logo: String?,
    @AlternateNames("examCount")
    val examCount: String?,
    @AlternateNames("mainContents")
    val mainContents: List<MainContent>?,
    @AlternateNames("subContent")
    val subContent: List<SubContent>?
)
