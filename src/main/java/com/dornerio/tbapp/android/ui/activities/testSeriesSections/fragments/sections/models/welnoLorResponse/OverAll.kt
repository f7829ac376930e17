/*
 * Groups CutOff bands under a title; sNo is read from the JSON key SNo, and Gson matches that key
 * case-sensitively.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OverAll(
    @SerializedName("cutOffs")
    val cutOffs: List<CutOff>,
    @SerializedName("SNo")
    val sNo: Int,
    @SerializedName("title")
    val title: String
)
