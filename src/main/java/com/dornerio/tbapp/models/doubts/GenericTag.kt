package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A filter chip's tag: its id and the title shown.
 */
@Keep
data class GenericTag(
    @SerializedName("_id") val _id: String = "",
    @SerializedName("title") val title: String = ""
)
