/*
 * Ties a rank to its marks, with an optional count and per value, read by Gson from JSON.
 */
package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RankMarksData(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("marks")
    var marks: Double,
    @SerializedName("per")
    var per: Double?,
    @SerializedName("rank")
    var rank: Int,
)
