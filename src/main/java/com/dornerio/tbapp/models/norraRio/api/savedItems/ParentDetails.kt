package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Unlike the other fields, type has no default, so every constructor call must pass it, even if
 * only null.
 */
@Keep
data class ParentDetails(
        @AlternateNames(value = ["id"])
        val id: String? = "",
        @AlternateNames(value = ["lessonId"])
        val lessonId: String? = "",
        @AlternateNames(value = ["title"])
        var title: String? = "",
        @AlternateNames(value = ["type"])
        var type: String?,
        @AlternateNames(value = ["subjectTitle"])
        var subjectTitle: String? = ""
)
