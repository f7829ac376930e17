/*
 * Holds question tallies per outcome (correct, incorrect, partial, skipped, skip option chosen) as
 * floats that Gson fills from JSON.
 */
package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to 0, so an absent JSON key reads as 0, while an explicit null still gives
 * null.
 */
@Keep
data class Questions(
    @SerializedName("correct")
    var correct: Float? = 0F,
    @SerializedName("incorrect")
    var incorrect: Float? = 0F,
    @SerializedName("partial")
    var partial: Float? = 0F,
    @SerializedName("skipped")
    var skipped: Float? = 0F,
    @SerializedName("skipOptionSelected")
    var skipOptionSelected: Float? = 0F,
)
