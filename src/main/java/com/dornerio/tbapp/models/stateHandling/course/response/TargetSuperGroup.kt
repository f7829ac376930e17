/*
 * Gson model with the same fields as Target: id from JSON key _id, isPrimary and title.
 */
package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TargetSuperGroup(
    @field:SerializedName("_id")
    val id: String?,
    @field:SerializedName("isPrimary")
    val isPrimary: Boolean?,
    @field:SerializedName("title")
    val title: String?
)
