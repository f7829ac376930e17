package com.dornerio.tbapp.models.liveClassPolling

import androidx.annotation.Keep
import com.dornerio.tbapp.models.liveClassPolling.firebase.PublishedQuestion
import com.google.gson.annotations.SerializedName

/**
 * One live poll question as the questions endpoint sends it. duration comes from the class's
 * question info, published from the Firebase entry that announced it; isAttempted is set locally.
 */
@Keep
data class Que(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("en")
    val en: Content? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    val isAttempted: Boolean = false,
    val published: PublishedQuestion? = null
) {
    /** The question's text in one language: its options. */
    @Keep
    data class Content(
        @SerializedName("options")
        var options: List<Option>? = null
    )
}
