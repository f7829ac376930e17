package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.dornerio.tbapp.models.norraRio.api.GlobalConcept
import com.google.gson.annotations.SerializedName

/**
 * One saved note: its id and title, the lesson it belongs to and the concepts it is tagged with.
 */
@Keep
data class SavedNotesListData(
        @SerializedName(value = "id")
        val id: String? = "",
        @SerializedName(value = "title")
        var title: String? = "",
        @SerializedName(value = "parentDetails")
        val parentDetails: ParentDetails? = null,
        @SerializedName(value = "globalConcepts")
        val globalConcepts: List<GlobalConcept>? = null
) {
        // When the item was saved, as the server's date string.
        @SerializedName(value = "savedOn")
        var savedOn: String? = null
}
