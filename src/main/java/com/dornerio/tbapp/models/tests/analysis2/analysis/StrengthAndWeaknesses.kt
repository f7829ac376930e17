package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Tags and title are nullable; an absent tag list is distinct from an empty one.
 */
@Keep
data class StrengthAndWeaknesses(
    @c_2("tags")
    var tags: List<Tag>?,
    @c_2("title")
    var title: String?
)
