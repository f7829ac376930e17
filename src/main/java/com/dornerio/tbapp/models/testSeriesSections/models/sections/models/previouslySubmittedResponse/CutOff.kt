/*
 * Holds one category with integer lowerBound and upperBound values; OverAll keeps a list of these,
 * and Gson fills each from its annotated JSON key.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CutOff(
    @SerializedName("category")
    val category: String,
    @SerializedName("lowerBound")
    val lowerBound: Int,
    @SerializedName("upperBound")
    val upperBound: Int
)
