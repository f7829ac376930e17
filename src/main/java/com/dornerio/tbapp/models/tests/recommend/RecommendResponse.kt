package com.dornerio.tbapp.models.tests.recommend

import androidx.annotation.Keep
import com.dornerio.tbapp.models.coursesCategory.Course
import com.google.gson.annotations.SerializedName

/**
 * Content recommended after a test.
 */
@Keep
data class RecommendResponse(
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
        @SerializedName("items")
        val items: Items?
    )

    @Keep
    data class Items(
        @SerializedName("premiumClasses")
        val premiumClasses: List<Course>?
    )
}
