/*
 * Groups a title and subtitle with a list of Feature entries. The list itself is null when the
 * feature key is absent.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UniqueFeature(
    @SerializedName("feature")
    val feature: List<Feature>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?
)
