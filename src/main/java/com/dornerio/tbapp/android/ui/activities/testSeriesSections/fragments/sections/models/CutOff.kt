/*
 * One category's score band, from lowerBound to upperBound, read by Gson from the matching JSON
 * keys.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CutOff(
    @SerializedName("category")
    val category: String,
    @SerializedName("lowerBound")
    val lowerBound: Float,
    @SerializedName("upperBound")
    val upperBound: Float
)
