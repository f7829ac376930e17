package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Pairs a text value with its language; either may be null when its key is missing.
 */
@Keep
data class Title(
    @field:c_2("language")
    val language: String?,
    @field:c_2("value")
    val value: String?
)
