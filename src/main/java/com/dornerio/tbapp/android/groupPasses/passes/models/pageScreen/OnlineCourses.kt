/*
 * Has the same JSON shape as MockTests, a string count and a title, but is a separate type.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OnlineCourses(
        @SerializedName("count")
        val count: String?,
        @SerializedName("title")
        val title: String?
)
