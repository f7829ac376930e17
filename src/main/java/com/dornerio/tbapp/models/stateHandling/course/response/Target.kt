/*
 * Gson model holding an id read from JSON key _id, an isPrimary flag and a title.
 */
package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Target(
    @field:SerializedName("_id")
    val id: String?,
    @field:SerializedName("isPrimary")
    val isPrimary: Boolean?,
    @field:SerializedName("title")
    val title: String?
)
