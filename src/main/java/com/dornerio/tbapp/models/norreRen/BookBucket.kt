package com.dornerio.tbapp.models.norreRen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A group of books a goal's subscriber may choose from, up to maxAllowed of them.
 */
@Keep
data class BookBucket(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("books") val books: List<Book>? = null,
    @SerializedName("maxAllowed") val maxAllowed: Int = 0
) {
    @Keep
    data class Book(
        @SerializedName("_id") val id: String = "",
        @SerializedName("title") val title: String = ""
    )
}
