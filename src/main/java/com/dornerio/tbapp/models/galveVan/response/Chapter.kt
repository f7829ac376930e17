package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A chapter of a subject, with the student's progress in [summary] and the chapter's counts in
 * [meta].
 */
@Keep
data class Chapter(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("subId")
    val subId: String = "",
    @SerializedName("properties")
    val properties: Subject.Property? = null,
    @SerializedName("summary")
    val summary: Summary? = null,
    @SerializedName("meta")
    val meta: Meta? = null
) {
    /** Title of the group the chapter belongs to; search results carry it. */
    @SerializedName("groupTitle")
    var groupTitle: String? = null
}
