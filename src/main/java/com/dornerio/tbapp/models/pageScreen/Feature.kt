/*
 * Describes one feature by a heading plus icon and illustration strings, each nullable since the
 * JSON may omit them.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Feature(
    @SerializedName("heading") val heading: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("illustration") val illustration: String?
)
