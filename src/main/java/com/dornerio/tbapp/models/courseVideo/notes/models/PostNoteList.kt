package com.dornerio.tbapp.models.courseVideo.notes.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One note as posted: its type ("text" or an image), the text or image url, and the deleted flag.
 */
@Keep
data class PostNoteList(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String,
    @SerializedName("isDeleted") val isDeleted: Boolean
)
