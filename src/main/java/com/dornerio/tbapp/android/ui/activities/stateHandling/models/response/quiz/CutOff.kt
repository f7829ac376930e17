/*
 * One named score band that Gson reads from the category, lowerBound and upperBound JSON keys.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The bounds are Double, so both whole and fractional JSON numbers parse.
 */
@Keep
data class CutOff(
    @SerializedName("category")
    val category: String,
    @SerializedName("lowerBound")
    val lowerBound: Double,
    @SerializedName("upperBound")
    val upperBound: Double
)
