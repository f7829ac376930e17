/*
 * Carries a count twice, as text and as an integer, plus a title, each bound to its JSON key.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActiveGlobalPasses(
    @SerializedName("count") val count: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("countInt") val countInt: Int? = 0
)
