package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * count defaults to -1, not 0; it is also nullable.
 */
@Keep
data class TagData(
    @c_2("count")
    var count: Int? = -1,

    @c_2("id")
    var id: String = "",

    @c_2("title")
    var title: String = "",
)
