/*
 * Gson-mapped response wrapper holding state and super group counts; every field is nullable.
 */
package com.dornerio.tbapp.models.onboarding.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TargetCategoriesCount(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
){
    /**
     * Holds the two counts; either may be null.
     */
    @Keep
    data class Data(
        @SerializedName("stateCount")
        val stateCount: Int?,
        @SerializedName("superGroupCount")
        val superGroupCount: Int?
    )
}
