package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One saved article: its id, title, content, word count, date and slug, its entity type and the
 * category terms it is filed under.
 */
@Keep
data class SavedArticleListData(
        @SerializedName(value = "id")
        val id: String? = "",
        @SerializedName(value = "title")
        var title: String? = "",
        @SerializedName(value = "terms")
        val terms: ArticleTerm? = null,
        @SerializedName(value = "wordCount")
        val wordCount: String? = null,
        @SerializedName(value = "entityType")
        val entityType: String? = null,
        @SerializedName(value = "content")
        val content: String? = null,
        @SerializedName(value = "date")
        val date: String? = null,
        @SerializedName(value = "slug")
        val slug: String? = null
)
