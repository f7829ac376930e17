/*
 * Models the covered-exams response envelope: a success flag, a message and a time string around
 * the data payload. Gson fills each field by its SerializedName key and leaves it null when that
 * key is missing.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoveredExamsResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: CoveredExamsData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
