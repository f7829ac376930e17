package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.dornerio.tbapp.models.norraRio.api.GlobalConcept
import com.google.gson.annotations.SerializedName

/**
 * One saved entity (a video or other lesson module): its id, title and type, the lesson it belongs
 * to, its progress, the concepts it is tagged with and its duration.
 */
@Keep
data class SavedEntityListData(
        @SerializedName(value = "id")
        val id: String? = "",
        @SerializedName(value = "title")
        var title: String? = "",
        @SerializedName(value = "type")
        val type: String? = null,
        @SerializedName(value = "parentDetails")
        val parentDetails: ParentDetails? = null,
        @SerializedName(value = "progress")
        val progress: Progress? = null,
        @SerializedName(value = "globalConcepts")
        val globalConcepts: List<GlobalConcept>? = null,
        @SerializedName(value = "duration")
        val duration: Long? = null
) {
        // When the item was saved, as the server's date string.
        @SerializedName(value = "savedOn")
        var savedOn: String? = null
}
