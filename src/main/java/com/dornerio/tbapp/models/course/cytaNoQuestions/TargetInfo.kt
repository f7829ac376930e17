/*
 * Holds a target's id, read from the JSON key _id, and an optional title.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TargetInfo(
    @SerializedName("_id")
    val id: String,
    @SerializedName("title")
    val title: String?
)
