/*
 * Gson model of a titled, subtitled section holding a nullable list of Feature items, null if
 * absent.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UniqueFeature(
    @SerializedName("feature")
    val feature: List<Feature>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
)
