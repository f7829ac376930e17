/*
 * Gson fills this reply by JSON key: a success flag and data wrapping the chapters list. Each
 * field defaults to null, so every level needs a null check.
 */
package com.dornerio.tbapp.models.savedItems.api.chapters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A subject's chapters that hold saved items, with how many each holds.
 */
@Keep
data class SubjectChaptersResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("chapters") val chapters: List<Chapter>? = null
    )

    /**
     * id comes from the JSON key _id, and count arrives as a number.
     */
    @Keep
    data class Chapter(
        @SerializedName("_id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("count") val count: Int? = null
    )
}
