package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One line of a course's placement support description.
 */
@Keep
data class PlacementSupportDataItem(
    @SerializedName("name")
    val name: String? = null
)
