package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The practice the student should continue, or the one recommended next.
 */
@Keep
data class RecentLanneVexResponse(
    @SerializedName("practice")
    val practice: Practice? = null
)
