/*
 * Pairs logo URLs per theme, which Gson reads from the JSON keys darkTheme and lightTheme.
 */
package com.dornerio.tbapp.models.dashboard.qab

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QABLogoData(
    @field:SerializedName("darkTheme")
    var darkThemeLogoUrl: String,
    @field:SerializedName("lightTheme")
    var lightThemeLogoUrl: String,
)
