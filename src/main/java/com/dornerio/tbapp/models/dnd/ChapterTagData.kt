/*
 * Gson model for a tags array, where the list and each of its entries may be null.
 */
package com.dornerio.tbapp.models.dnd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.dnd.doubtTag.TagsItem

@Keep
data class ChapterTagData(
    @SerializedName("tags")
    val tags: List<TagsItem?>?
)
