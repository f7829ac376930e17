package com.dornerio.tbapp.models.masterclassmodule.mcCategory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A category of masterclasses; hasOngoing says whether it has an ongoing series.
 */
@Keep
data class MCSuperGroup(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("hasOngoing")
    val hasOngoing: Boolean
)
