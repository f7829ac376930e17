package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.dornerio.tbapp.models.norraRio.api.GlobalConcept
import com.google.gson.annotations.SerializedName

/**
 * One saved lesson: its ids and title, the lesson it belongs to, its progress, the concepts it is
 * tagged with and when it was saved.
 */
@Keep
data class SavedLessonListData(
        @SerializedName(value = "id")
        val id: String? = "",
        @SerializedName(value = "title")
        var title: String? = "",
        @SerializedName(value = "parentDetails")
        val parentDetails: ParentDetails? = null,
        @SerializedName(value = "progress")
        val progress: Progress? = null,
        @SerializedName(value = "globalConcepts")
        val globalConcepts: List<GlobalConcept>? = null,
        @SerializedName(value = "savedOn")
        val savedOn: String? = null
)
