/*
 * Models a response envelope, read by Gson from the named keys, carrying a success flag, a
 * message, a time string and the update data.
 */
package com.dornerio.tbapp.models.examPages.recentUpdates

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LatestExamUpdatesResponse(

    @SerializedName("curTime")
    val curTime: String,

    @SerializedName("data")
    val data: LatestExamsUpdateData,

    @SerializedName("message")
    val message: String,

    @SerializedName("success")
    val success: Boolean
)
