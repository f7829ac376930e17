/*
 * Gson model holding the nullable list of tags read from "tags".
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChapterTagData(
    @SerializedName("tags")
    val tags: List<TagsItem>?,
)
