/*
 * Same shape as ChapterTagData: a nullable tags list parsed by Gson.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("tags")
    val tags: List<TagsItem>?
)
