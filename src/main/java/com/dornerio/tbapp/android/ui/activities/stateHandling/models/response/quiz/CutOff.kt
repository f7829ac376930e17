package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both bounds are doubles. Nothing here orders them or checks that lowerBound ≤ upperBound.
 */
@Keep
data class CutOff(
    @c_2("category")
    val category: String,
    @c_2("lowerBound")
    val lowerBound: Double,
    @c_2("upperBound")
    val upperBound: Double
)
