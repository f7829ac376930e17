/*
 * The top-level reply that Gson parses: the JSON "data" key fills examEntitiesData, and the other
 * keys match the property names.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExamEntitiesResponse(
    val curTime: String,

    @SerializedName("data")
    val examEntitiesData: ExamEntitiesData,

    val message: String,
    val success: Boolean
)
