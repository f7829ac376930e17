package com.dornerio.tbapp.models.currentAffair

import com.google.gson.annotations.SerializedName

/**
 * One entry of the bookmark request body: a news id and whether it is now bookmarked.
 */
data class BookmarkedNews(
    @SerializedName("_id")
    val id: String,
    @SerializedName("isBookmarked")
    val isBookmarked: Boolean
)
