/*
 * Gson envelope for a chapter-tags reply, carrying a success flag, a message, the server time
 * string and a ChapterTagData payload.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtChapterResponse(
    @SerializedName("curTime")
    val curTime: String? = "",

    @SerializedName("data")
    val data: ChapterTagData?,

    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("message")
    val message: String? = "",
)
