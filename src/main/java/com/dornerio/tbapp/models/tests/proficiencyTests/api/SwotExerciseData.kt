/*
 * Gson fills the card from the "data" key and the doubts section from the "doubts" key. Either is
 * null when its key is missing, and @field: puts SerializedName on the backing field Gson reads.
 */
package com.dornerio.tbapp.models.tests.proficiencyTests.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The SWOT exercise card and its doubts section, read from remote config as JSON.
 */
@Keep
data class SwotExerciseData(
    @field:SerializedName("data")
    val data: Exercise?,
    @field:SerializedName("doubts")
    val doubts: Doubts?
) {
    /**
     * Unlike Doubts, the description here is a list of lines.
     */
    @Keep
    data class Exercise(
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("description")
        val description: List<String>?,
        @field:SerializedName("buttonTitle")
        val buttonTitle: String?,
        @field:SerializedName("buttonUrl")
        val buttonUrl: String?
    )

    /**
     * Holds a single description string.
     */
    @Keep
    data class Doubts(
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("description")
        val description: String?
    )
}
