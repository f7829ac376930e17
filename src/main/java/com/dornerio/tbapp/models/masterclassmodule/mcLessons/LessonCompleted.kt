package com.dornerio.tbapp.models.masterclassmodule.mcLessons

import androidx.annotation.Keep

/**
 * A completed-lesson row: its title, description and icon (a drawable resource, or none).
 */
@Keep
data class LessonCompleted(
    val title: String?,
    val description: String?,
    val image: Int?
)
