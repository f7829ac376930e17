package com.dornerio.tbapp.models.currentAffair.dailyNews

import com.google.gson.annotations.SerializedName

/**
 * A bookmarked note's content in the languages it is tagged with.
 */
data class BookmarkCANote(
    @SerializedName("language")
    val language: List<String>,
    @SerializedName("value")
    val value: CANote?
)
