/*
 * Article category model: term_id and term_taxonomy_id map to id and ttId, while name, slug and
 * parent bind by their own names.
 */
package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleCategory(
        @SerializedName(value = "term_id")
        val id: String? = "",
        @SerializedName(value = "term_taxonomy_id")
        var ttId: String? = "",
        var name: String? = "",
        var slug: String? = "",
        var parent: String? = ""
)
