package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Proof of past selections a course page shows: how many students were selected, some of their
 * photos, and the selection list the page offers for download.
 */
@Keep
data class SelectionProof(
    @SerializedName("title")
    val title: String?,
    @SerializedName("count")
    val count: Int,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("description")
    val description: String?,
    var selectionCurriculum: Curriculum? = null
)
