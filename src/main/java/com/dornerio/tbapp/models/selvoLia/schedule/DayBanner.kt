/*
 * Holds nullable app and web banner strings read from the JSON keys "app" and "web".
 */
package com.dornerio.tbapp.models.selvoLia.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DayBanner(
    @SerializedName("app")
    val app: String?,
    @SerializedName("web")
    val web: String?,
)
