package com.dornerio.tbapp.models.dnd.tag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A doubt filter tag (a subject or chapter); a subject carries its selected chapters, and none
 * means the whole subject.
 */
@Keep
data class TagFilterBody(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("children") val children: List<TagFilterBody>?
)
