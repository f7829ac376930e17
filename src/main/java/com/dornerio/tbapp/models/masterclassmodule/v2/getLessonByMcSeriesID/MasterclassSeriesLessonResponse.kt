/*
 * Wraps one masterclass series' lessons: a success flag and an optional Data whose lessons list
 * holds MasterclassLessonItem entries.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.getLessonByMcSeriesID

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem.MasterclassLessonItem
import com.google.gson.annotations.SerializedName

/**
 * The lessons of a masterclass series.
 */
@Keep
data class MasterclassSeriesLessonResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val `data`: Data?
) {
    /**
     * lessons is nullable, like data, so an empty answer can arrive as null at either level.
     */
    @Keep
    data class Data(
        @SerializedName("lessons")
        val lessons: List<MasterclassLessonItem>?
    )
}
