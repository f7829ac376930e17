/*
 * Wraps the JSON "Category" array as a nullable list of category items.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlogTerm(
    @SerializedName("Category")
    val category: List<CategoryItem>?
)
