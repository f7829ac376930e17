package com.dornerio.tbapp.models.currentAffair.dailyNews

import com.google.gson.annotations.SerializedName

/**
 * A note's title and text.
 */
data class CANote(
    @SerializedName("title")
    val title: String?,
    @SerializedName("caValue")
    val caValue: String?
)
