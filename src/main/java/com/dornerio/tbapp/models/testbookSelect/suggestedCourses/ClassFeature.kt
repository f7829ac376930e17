/*
 * Pairs a text string with a list of Feature entries, matched by Gson to the same-named JSON keys.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import com.dornerio.tbapp.model.course.Feature
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassFeature(
    @SerializedName("features")
    val features: List<Feature?>?,
    @SerializedName("text")
    val text: String?
)
