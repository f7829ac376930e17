package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only id, type, title and count come from JSON; tagType, parentTag and ancestorTag are set in the
 * app afterwards, which also rewrites the names and ids of the tags it posts.
 */
@Keep
data class DoubtTag(
    @SerializedName("_id")
    var id: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("title")
    var name: String?,

    @SerializedName("count")
    var count: Int?,

    var tagType: String = "",

    var parentTag: ParentsItem? = null,

    var ancestorTag: DoubtTag? = null
) {
    /**
     * The first three values match the type strings of the JSON groups; the rest are app-side
     * values for tagType.
     */
    companion object {
        const val DOUBT_TYPE_SUBJECT = "subject"
        const val DOUBT_TYPE_CHAPTER = "chapter"
        const val DOUBT_TYPE_OTHER = "other"
        const val DOUBT_TAG_SELECTED = "SELECTED"
        const val DOUBT_TAG_SEARCH = "SEARCH"
        const val DOUBT_TAG_SUGGESTION = "SUGGESTION"
        const val DOUBT_TAG_RELATED = "RELATED"
        const val DOUBT_TAG_OTHER = "OTHER"
    }
}
