/*
 * Holds the "bannerApp" string that Gson reads into the field; it stays null when the key is
 * absent.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureImage(
    @field:SerializedName("bannerApp")
    val bannerApp: String? = null
)
