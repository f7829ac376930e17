/*
 * Describes one content item as a type, a value and a logo, all strings that Gson may leave null.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MainContent(
    @SerializedName("logo") val logo: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?
)
