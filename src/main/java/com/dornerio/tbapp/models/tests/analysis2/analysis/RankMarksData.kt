package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Marks and rank are non-nullable with no defaults, so every entry must supply them; count and per
 * may be null.
 */
@Keep
data class RankMarksData(
    @c_2("count")
    var count: Int?,
    @c_2("marks")
    var marks: Double,
    @c_2("per")
    var per: Double?,
    @c_2("rank")
    var rank: Int,
)
