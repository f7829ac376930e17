/*
 * Gson model for one parent entry of a tag, read from the JSON keys id, type and title.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentsItem(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
