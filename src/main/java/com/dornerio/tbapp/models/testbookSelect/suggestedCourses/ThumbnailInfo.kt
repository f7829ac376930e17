/*
 * Holds a thumbnail's title, description and url as Gson reads them; any may be null when the JSON
 * omits it.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThumbnailInfo(
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("url")
        val url: String?
)
