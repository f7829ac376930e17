/*
 * Gson model pairing a language with a value, read from keys of those names.
 */
package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Title(
    @field:SerializedName("language")
    val language: String?,
    @field:SerializedName("value")
    val value: String?
)
