package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One section of a study search: the chapters, practices and study notes found for the term, with
 * the id and version of the search that produced them.
 */
@Keep
data class SearchResponse(
    @SerializedName("results")
    val results: Results? = null,
    @SerializedName("searchId")
    val searchId: String? = null,
    @SerializedName("searchVersion")
    val searchVersion: String? = null
) {
    @Keep
    data class Results(
        @SerializedName("chapters")
        val chapters: List<Chapter>? = null,
        @SerializedName("practices")
        val practices: List<Practice>? = null,
        @SerializedName("galveVanNote")
        val galveVanNote: List<Note>? = null
    )
}
