/*
 * Uses the same three JSON keys as MainContent (logo, type and value), so the same JSON parses
 * into either class.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MainContentX(
    @SerializedName("logo") val logo: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?
)
