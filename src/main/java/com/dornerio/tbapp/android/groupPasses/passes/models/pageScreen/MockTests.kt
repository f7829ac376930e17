/*
 * Gson model holding a title and a count, the count kept as a string.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MockTests(
    @SerializedName("count")
    val count: String?,
    @SerializedName("title")
    val title: String?
)
