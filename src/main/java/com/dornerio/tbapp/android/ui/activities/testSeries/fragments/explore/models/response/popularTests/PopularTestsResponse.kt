/*
 * Outer JSON envelope of the popular tests reply: success flag, message, server time string and
 * data payload, each null when its key is absent.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopularTestsResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val `data`: PopularTestsData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
