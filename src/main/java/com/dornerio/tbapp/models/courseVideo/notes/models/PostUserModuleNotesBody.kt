package com.dornerio.tbapp.models.courseVideo.notes.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student's notes on one module, posted with the module's parent (chapter or course).
 */
@Keep
data class PostUserModuleNotesBody(
    @SerializedName("entityId") val entityId: String,
    @SerializedName("sid") val userId: String,
    @SerializedName("notes") val notes: List<PostNoteList>,
    @SerializedName("parentId") val parentId: String,
    @SerializedName("parentType") val parentType: String,
    @SerializedName("title") val title: String
)
