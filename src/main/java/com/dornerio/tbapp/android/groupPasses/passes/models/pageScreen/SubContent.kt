/*
 * Holds a logo, type and value string read by Gson. Every field is nullable, so callers must
 * handle absent keys.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubContent(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)
