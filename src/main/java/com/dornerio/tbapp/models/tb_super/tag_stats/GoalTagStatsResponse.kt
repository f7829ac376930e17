/*
 * Tag statistics reply read by Gson; every field is nullable, so an absent key leaves null, and
 * data holds the TagStats lists.
 */
package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoalTagStatsResponse(

    @SerializedName("curTime")
    var curTime: String?,

    @SerializedName("data")
    var data: Data?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("success")
    var success: Boolean?
)
