/*
 * Gson maps a section's figures from the keys qCount, maxM and minM. Each is nullable, and maxM is
 * a Float while minM is an Int.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Section(
    @SerializedName("qCount")
    val qCount: Int?,
    @SerializedName("maxM")
    val maxM: Float?,
    @SerializedName("minM")
    val minM: Int?
)
