/*
 * Gson model for one tag, mapping the JSON key _id to Id, with its parents held as ParentsItem
 * entries; parents has no default value.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagsItem(
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("_id")
    val Id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("parents")
    val parents: List<ParentsItem>?
)
