package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Kept so that shrinking does not rename fields bound to the "bt" and "st" keys.
 */
@Keep
data class StreamInfo(
    @field:c_2("bt")
    val bt: String?,
    @field:c_2("st")
    val st: String?
)
