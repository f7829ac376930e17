package com.dornerio.tbapp.models.currentAffair.dailyNews

import com.google.gson.annotations.SerializedName

/**
 * Response of the daily news endpoint.
 */
data class DailyNews(
    @SerializedName("data")
    val `data`: NotesList?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?
)
