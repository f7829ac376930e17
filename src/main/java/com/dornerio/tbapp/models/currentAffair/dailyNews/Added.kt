package com.dornerio.tbapp.models.currentAffair.dailyNews

import com.google.gson.annotations.SerializedName

/**
 * When a note was added.
 */
data class Added(
    @SerializedName("on")
    val on: String?
)
