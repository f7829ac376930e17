/*
 * Gson model for one chapter entry; every field is nullable, so a missing or null JSON key leaves
 * it null.
 */
package com.dornerio.tbapp.models.norraRio.api.chapters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Chapter(
        @field:SerializedName(value = "count")
        val count: Int?,
        @field:SerializedName(value = "id")
        val id: String?,
        @field:SerializedName(value = "title")
        val title: String?
)
