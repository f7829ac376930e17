package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A section of a test series with its subsections.
 */
@Keep
data class Section(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subsections")
    val subsections: List<Subsection>
) {
    @SerializedName("paidTestCount")
    val paidTestCount: Int = 0
    @SerializedName("freeTestCount")
    val freeTestCount: Int = 0
    @SerializedName("isPro")
    var isPro: Boolean? = null
    @SerializedName("superSectionId")
    var superSectionId: String? = null
    var index: Int? = null
    // Set when the subsection selection changed, so the subsection list redraws in full once.
    var notifyChanges: Boolean? = null
}
