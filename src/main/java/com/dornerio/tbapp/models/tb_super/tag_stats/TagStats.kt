/*
 * One tag statistic read from the keys count, _id, titles and title, with count defaulting to -1;
 * isSelected and isEmpty have no SerializedName, so Gson maps them by field name.
 */
package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagStats(
    @SerializedName("count")
    var count: Int? = -1,

    @SerializedName("_id")
    var id: String = "",

    @SerializedName("titles")
    var titles: String = "",

    var isSelected: Boolean = false,

    @SerializedName("title")
    var title: String = "",

    var customTags: List<TagData>? = null,

    var promotionalLessonIds: List<String>? = null,

    var isEmpty: Boolean = false
)
