package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One chapter of a subject.
 */
@Keep
data class ChapterResponse(
    @SerializedName("chapter")
    val chapter: Chapter? = null
)
