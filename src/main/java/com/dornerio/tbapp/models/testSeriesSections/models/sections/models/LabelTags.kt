/*
 * Gson maps a label whose id and title come from JSON keys of the same name.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LabelTags(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
