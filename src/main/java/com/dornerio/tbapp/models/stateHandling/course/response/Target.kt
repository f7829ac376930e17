package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Fields are nullable because any key may be missing; isPrimary null is neither true nor false.
 */
@Keep
data class Target(
    @field:c_2("_id")
    val id: String?,
    @field:c_2("isPrimary")
    val isPrimary: Boolean?,
    @field:c_2("title")
    val title: String?
)
