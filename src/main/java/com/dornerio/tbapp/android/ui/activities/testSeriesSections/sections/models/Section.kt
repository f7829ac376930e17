/*
 * Gson fills qCount, maxM and minM from JSON; each is nullable, so a missing key reads as null.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Section(
    @SerializedName("qCount")
    val qCount: Int?,
    @SerializedName("maxM")
    val maxM: Int?,
    @SerializedName("minM")
    val minM: Int?)
