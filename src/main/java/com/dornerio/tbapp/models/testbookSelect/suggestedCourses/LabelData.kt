package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName

/**
 * A course's label from the "labels" map, keyed by course id. background is not sent: the
 * repositories pick a drawable from condition and set it.
 */
@Keep
data class LabelData(
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("condition")
    val condition: String? = null,
    @DrawableRes
    var background: Int? = null
)
