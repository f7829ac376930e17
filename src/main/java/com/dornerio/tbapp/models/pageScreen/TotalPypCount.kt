/*
 * Gson model of a total with a text count, an Int count and a title; a missing countInt stays 0.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TotalPypCount(
    @SerializedName("count")
    val count: String?,
    @SerializedName("countInt")
    val countInt: Int,
    @SerializedName("title")
    val title: String?,
)
