package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * isSelected, customTags and promotionalLessonIds have no JSON key annotation; "titles" and
 * "title" are separate keys.
 */
@Keep
data class TagStats(
    @c_2("count")
    var count: Int? = -1,

    @c_2("_id")
    var id: String = "",

    @c_2("titles")
    var titles: String = "",

    var isSelected: Boolean = false,

    @c_2("title")
    var title: String = "",

    var customTags: List<TagData>? = null,

    var promotionalLessonIds: List<String>? = null
)
