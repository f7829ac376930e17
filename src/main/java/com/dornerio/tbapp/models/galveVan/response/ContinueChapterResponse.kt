package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Chapters of a subject or goal: the ones the student is in the middle of, or all of them.
 */
@Keep
data class ContinueChapterResponse(
    @SerializedName("chapters")
    val chapters: List<Chapter>? = null
)
