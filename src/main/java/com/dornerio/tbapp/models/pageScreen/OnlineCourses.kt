/*
 * Gson maps a JSON object with count and title keys into these two nullable strings.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnlineCourses(
    @SerializedName("count")
    val count: String?,
    @SerializedName("title")
    val title: String?
)
