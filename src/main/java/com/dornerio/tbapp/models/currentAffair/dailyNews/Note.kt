package com.dornerio.tbapp.models.currentAffair.dailyNews

import com.google.gson.annotations.SerializedName

/**
 * One note of the daily current-affairs list.
 */
data class Note(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("caNote")
    val caNote: CANote?,
    @SerializedName("servesOn")
    val servesOn: String?,
    @SerializedName("added")
    val added: Added?,
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("isBookmarked")
    val isBookmarked: Boolean,
    @SerializedName("backLink")
    val backLink: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("languages")
    val languages: List<String>?
)
