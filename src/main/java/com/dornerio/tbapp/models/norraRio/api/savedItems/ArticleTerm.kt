/*
 * Holds the categories listed under the capitalised "Category" key, and is null unless a list is
 * supplied.
 */
package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleTerm(
        @SerializedName(value = "Category")
        val categories: ArrayList<ArticleCategory>? = null
)
