package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.dornerio.tbapp.models.norraRio.api.GlobalConcept
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionData
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.TipsAndTricksData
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
        @SerializedName(value = "entityType")
        var entityType: String? = null
        @SerializedName(value = "entityId")
        var entityId: String? = null
        @SerializedName(value = "data")
        var data: SavedQuestionData? = null
        @SerializedName(value = "updatedOn")
        var updatedOn: String? = null
        @SerializedName(value = "languages")
        var languages: List<String>? = null
        @SerializedName(value = "tips")
        var tips: List<TipsAndTricksData>? = null
        @SerializedName(value = "ttId")
        var ttId: String? = null
        @SerializedName(value = "wordCount")
        var wordCount: String? = null
        @SerializedName(value = "date")
        var date: String? = null
        @SerializedName(value = "content")
        var content: String? = null
        @SerializedName(value = "slug")
        var slug: String? = null
}
