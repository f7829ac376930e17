/*
 * Gson-mapped suggested-targets response envelope; the JSON "data" object fills targetsData,
 * beside time, message and success flag.
 */
package com.dornerio.tbapp.model.suggestedTargets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuggestedTargetsResponse(
    val curTime: String,
    @SerializedName("data")
    val targetsData: TargetsData,
    val message: String,
    val success: Boolean,
)
