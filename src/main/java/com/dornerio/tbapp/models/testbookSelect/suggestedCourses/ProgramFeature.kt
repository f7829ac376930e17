/*
 * Pairs an optional FeatureImage with text; a missing "text" key keeps the empty-string default
 * rather than null.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProgramFeature(
    @field:SerializedName("image")
    val image: FeatureImage? = null,
    @field:SerializedName("text")
    val text: String? = ""
)
