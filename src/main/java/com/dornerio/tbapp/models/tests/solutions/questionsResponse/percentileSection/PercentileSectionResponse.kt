package com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Sectional test result: one entry per section with the student's, the topper's and the average
 * figures.
 */
@Keep
data class PercentileSectionResponse(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val data: Data?,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = ""
) {
    @Keep
    data class Data(
        @SerializedName("sectionalResult")
        val sectionalResult: List<Section?>?
    )
}
