/*
 * Holds the "chapter" array; both the list and each element may be null.
 */
package com.dornerio.tbapp.models.norraRio.api.chapters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
        @field:SerializedName(value = "chapter")
        val chapter: List<Chapter?>?
)
