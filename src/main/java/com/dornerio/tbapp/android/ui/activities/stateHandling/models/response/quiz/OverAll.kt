/*
 * A titled, numbered group of CutOff bands; Gson fills sNo from the capitalised JSON key "SNo".
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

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
