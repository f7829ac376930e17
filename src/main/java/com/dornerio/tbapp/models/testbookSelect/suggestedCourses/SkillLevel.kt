/*
 * Holds a skill level read by Gson: an optional image, and text that stays empty when the JSON
 * omits its key.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SkillLevel(
        @field:SerializedName("image")
        val image: FeatureImage? = null,
        @field:SerializedName("text")
        val text: String? = ""
)
