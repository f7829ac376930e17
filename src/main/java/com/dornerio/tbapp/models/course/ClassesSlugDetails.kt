package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The page slugs of the classes pages: each entry's url, the page it opens and the class slug
 * (prefix and suffix) it is found by.
 */
@Keep
data class ClassesSlugDetails(
    @SerializedName("data")
    val data: List<SlugDetail>
) {
    @Keep
    data class SlugDetail(
        @SerializedName("url")
        val url: String?,
        @SerializedName("pageId")
        val pageId: String,
        @SerializedName("classSlug")
        val classSlug: ClassSlug
    )

    @Keep
    data class ClassSlug(
        @SerializedName("prefix")
        val prefix: String?,
        @SerializedName("suffix")
        val suffix: String?
    )
}
