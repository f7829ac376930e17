/*
 * Gson model for the doubt tags reply. The JSON key "data" maps to doubtData, and DoubtTagRepo
 * reads subject and other tags from it.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtTagResponse(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("data")
    val doubtData: DoubtData?
)
