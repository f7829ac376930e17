/*
 * Pairs a count text and a title with countInt, which is a non-null Int and so reads as 0 when the
 * JSON omits it.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MockTests(
    @SerializedName("count") val count: String?,
    @SerializedName("countInt")
    val countInt: Int,
    @SerializedName("title") val title: String?
)
