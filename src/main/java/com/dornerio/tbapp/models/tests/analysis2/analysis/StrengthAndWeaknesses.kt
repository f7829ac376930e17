/*
 * Groups a nullable list of Tag entries under one nullable title, read from JSON.
 */
package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StrengthAndWeaknesses(
    @SerializedName("tags")
    var tags: List<Tag>?,
    @SerializedName("title")
    var title: String?
)
