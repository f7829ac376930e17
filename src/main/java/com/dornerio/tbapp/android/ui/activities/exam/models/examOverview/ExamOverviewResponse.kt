/*
 * Top-level overview reply that Gson fills; the JSON key data maps onto overViewData, which wraps
 * OverView.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examOverview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamOverviewResponse(
        val curTime: String,
        @SerializedName("data")
        val overViewData: OverviewData,
        val message: String,
        val success: Boolean
)
