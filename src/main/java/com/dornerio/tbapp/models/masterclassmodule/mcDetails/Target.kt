package com.dornerio.tbapp.models.masterclassmodule.mcDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A target (exam) a masterclass series or lesson is for.
 */
@Keep
data class Target(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("title")
    val title: String?
)
