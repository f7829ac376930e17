package com.dornerio.tbapp.models.tests.proficiencyTests.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The benefits a proficiency test lists: a heading and one line per benefit.
 */
@Keep
data class ExtraFeatures(
    @SerializedName("title")
    val title: String?,
    @SerializedName("meta")
    val meta: List<String>?
)
