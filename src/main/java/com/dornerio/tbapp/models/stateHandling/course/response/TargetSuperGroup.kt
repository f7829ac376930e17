package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Same shape as Target, mapped separately; isPrimary may be null when the key is absent.
 */
@Keep
data class TargetSuperGroup(
    @field:c_2("_id")
    val id: String?,
    @field:c_2("isPrimary")
    val isPrimary: Boolean?,
    @field:c_2("title")
    val title: String?
)
