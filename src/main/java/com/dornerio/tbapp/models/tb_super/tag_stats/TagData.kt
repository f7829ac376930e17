/*
 * One tag entry read by Gson: count defaults to -1, and id and title default to empty strings.
 */
package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagData(
    @SerializedName("count")
    var count: Int? = -1,

    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",
)
