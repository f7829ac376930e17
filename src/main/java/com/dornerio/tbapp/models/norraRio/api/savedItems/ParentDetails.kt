/*
 * Describes the parent of a saved entry by ids, title, type and subject title; only type lacks a
 * default, so code building one must always pass it.
 */
package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentDetails(
        @SerializedName(value = "id")
        val id: String? = "",
        @SerializedName(value = "lessonId")
        val lessonId: String? = "",
        @SerializedName(value = "title")
        var title: String? = "",
        @SerializedName(value = "type")
        var type: String?,
        @SerializedName(value = "subjectTitle")
        var subjectTitle: String? = ""
)
